/* Stands in for RongCloud IMLib's io.rong.common.ParcelUtils: null-safe Parcel reads and writes. */
package io.rong.common;

import android.os.Parcel;

public class ParcelUtils {
    public static void writeToParcel(Parcel out, String s) {
        out.writeInt(s == null ? 0 : 1);
        if (s != null) out.writeString(s);
    }

    public static void writeToParcel(Parcel out, int v) {
        out.writeInt(1);
        out.writeInt(v);
    }

    public static void writeToParcel(Parcel out, long v) {
        out.writeInt(1);
        out.writeLong(v);
    }

    public static void writeToParcel(Parcel out, Integer v) {
        out.writeInt(v == null ? 0 : 1);
        if (v != null) out.writeInt(v);
    }

    public static void writeToParcel(Parcel out, Long v) {
        out.writeInt(v == null ? 0 : 1);
        if (v != null) out.writeLong(v);
    }

    public static String readFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readString() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readInt() : null;
    }

    public static Long readLongFromParcel(Parcel in) {
        return in.readInt() == 1 ? in.readLong() : null;
    }
}
