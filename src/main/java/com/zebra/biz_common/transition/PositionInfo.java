/*
 * Carries a rectangle as four float edges between Android components through a Parcel; the fields
 * are final, so a value never changes after construction.
 */
package com.zebra.biz_common.transition;

import android.os.Parcel;
import android.os.Parcelable;

public class PositionInfo implements Parcelable {

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public static PositionInfo create(float left, float top, float right, float bottom) {
        return new PositionInfo(left, top, right, bottom);
    }

    public PositionInfo(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int bitMaskFlag) {
        dest.writeFloat(this.left);
        dest.writeFloat(this.top);
        dest.writeFloat(this.right);
        dest.writeFloat(this.bottom);
    }

    public PositionInfo(Parcel in) {
        this.left = in.readFloat();
        this.top = in.readFloat();
        this.right = in.readFloat();
        this.bottom = in.readFloat();
    }

    /**
     * Required by Parcelable so the platform can rebuild single instances and arrays of them from
     * a Parcel.
     */
    public static final Creator<PositionInfo> CREATOR = new Creator<PositionInfo>() {
        @Override
        public PositionInfo createFromParcel(Parcel source) {
            return new PositionInfo(source);
        }

        @Override
        public PositionInfo[] newArray(int size) {
            return new PositionInfo[size];
        }
    };
}
