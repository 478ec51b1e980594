/* Stands in for RongCloud IMLib's io.rong.common.ParcelUtils: null-safe Parcel reads and writes. */
package io.rong.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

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

    public static <T extends Parcelable> void writeListToParcel(Parcel out, List<T> list) {
        out.writeInt(list == null ? 0 : 1);
        if (list != null) out.writeTypedList(list);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Parcelable> List<T> readListFromParcel(Parcel in, Class<T> c) {
        if (in.readInt() != 1) return null;
        try {
            Parcelable.Creator<T> creator = (Parcelable.Creator<T>) c.getField("CREATOR").get(null);
            ArrayList<T> list = new ArrayList<>();
            in.readTypedList(list, creator);
            return list;
        } catch (ReflectiveOperationException e) {
            return new ArrayList<>();
        }
    }
}
