/*
 * Holds one message about a moment, flagged as a like by isLike, with the post id, text, media and
 * sender, and parcels all six fields so it can cross component boundaries. getImg picks the single
 * picture to show for it.
 */
package com.zebra.moment.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.common.model.UserInfo;

import java.util.List;

@Keep
public class MomentMsg implements Parcelable {

    @SerializedName("postsId")
    public long momentId;

    public boolean isLike;

    public String content;

    public String videoImg;

    public List<String> images;

    public UserInfo userInfo;

    /**
     * Read order mirrors writeToParcel: long, byte as boolean, two strings, a string list, then a
     * parcelable.
     */
    public MomentMsg(Parcel in) {
        momentId = in.readLong();
        isLike = in.readByte() != 0;
        content = in.readString();
        videoImg = in.readString();
        images = in.createStringArrayList();
        userInfo = in.readParcelable(BaseUser.class.getClassLoader());
    }

    /**
     * Prefers the video cover, then the first image, and returns an empty string rather than null
     * when neither exists; e.g. an empty videoImg with images [a, b] gives a.
     */
    public String getImg() {
        if (!TextUtils.isEmpty(videoImg)) {
            return videoImg;
        }
        if (images != null && images.size() > 0) {
            return images.get(0);
        }
        return "";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(momentId);
        // The boolean travels as one byte, 1 for true, and any non-zero byte reads back as true.
        dest.writeByte((byte) (isLike ? 1 : 0));
        dest.writeString(content);
        dest.writeString(videoImg);
        dest.writeStringList(images);
        dest.writeParcelable(userInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MomentMsg> CREATOR = new Creator<MomentMsg>() {
        @Override
        public MomentMsg createFromParcel(Parcel in) {
            return new MomentMsg(in);
        }

        @Override
        public MomentMsg[] newArray(int size) {
            return new MomentMsg[size];
        }
    };
}
