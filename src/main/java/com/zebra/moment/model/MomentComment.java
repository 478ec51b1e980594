/*
 * Carries one comment on a moment and lets Android pass it between components as a Parcel. Only
 * id, content and userInfo are written and read back, in that order, so uid, portrait, nick and
 * time arrive at their defaults after a round trip.
 */
package com.zebra.moment.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.zebra.biz_common.model.BaseUser;
import com.zebra.common.model.UserInfo;

@Keep
public class MomentComment implements Parcelable {

    public long id;
    public long uid;
    public UserInfo userInfo;
    public String content;
    public String portrait;
    public String nick;
    public String time;

    /**
     * Reads in exactly the order writeToParcel writes (long, string, parcelable); changing one
     * side without the other misreads the stream.
     */
    public MomentComment(Parcel in) {
        id = in.readLong();
        content = in.readString();
        userInfo = in.readParcelable(BaseUser.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(content);
        dest.writeParcelable(userInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MomentComment> CREATOR = new Creator<MomentComment>() {
        @Override
        public MomentComment createFromParcel(Parcel in) {
            return new MomentComment(in);
        }

        @Override
        public MomentComment[] newArray(int size) {
            return new MomentComment[size];
        }
    };
}
