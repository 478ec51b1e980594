/*
 * User fields that Gson fills under the server's JSON names and that travel between screens as a
 * Parcelable. writeToParcel and readFromParcel move the same ten fields in the same order, and
 * CREATOR rebuilds an instance through the Parcel constructor. The getters derive the avatar and
 * the verification state from the raw fields.
 */
package com.zebra.biz_common.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The fields every user model shares: id, nick, portrait, gender (0 woman, 1 man), age, online
 * state and verification marks (1 = verified).
 */
public class BaseUser implements Parcelable {

    @SerializedName("uid")
    public long uid;

    @SerializedName("nick")
    public String nickName;

    @SerializedName("mySign")
    public String signature;

    @SerializedName("portrait")
    public String portrait;

    @SerializedName("portraitUrl")
    public String portraitUrl;

    @SerializedName("gender")
    public int gender;

    @SerializedName("age")
    public int age;

    @SerializedName("online")
    public int online;

    @SerializedName("namedVerify")
    public int namedVerify;

    @SerializedName("humanVerify")
    public int humanVerify;

    public BaseUser() {
    }

    public BaseUser(Parcel in) {
        readFromParcel(in);
    }

    public long getUid() {
        return uid;
    }

    public String getNick() {
        return nickName;
    }

    /** The portrait, or the portrait URL when no portrait is set. */
    public String getAvatar() {
        // A portrait that is null or empty falls back to portraitUrl, which may itself be null.
        return portrait != null && !portrait.isEmpty() ? portrait : portraitUrl;
    }

    public boolean isNameVerify() {
        return namedVerify == 1;
    }

    public boolean isHumanVerify() {
        return humanVerify == 1;
    }

    /** Verified by name and by face. */
    public boolean isFullVerify() {
        // Both marks must equal exactly 1; any other value, such as 2, counts as not verified.
        return isNameVerify() && isHumanVerify();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(nickName);
        dest.writeString(signature);
        dest.writeString(portrait);
        dest.writeString(portraitUrl);
        dest.writeInt(gender);
        dest.writeInt(age);
        dest.writeInt(online);
        dest.writeInt(namedVerify);
        dest.writeInt(humanVerify);
    }

    public void readFromParcel(Parcel in) {
        uid = in.readLong();
        nickName = in.readString();
        signature = in.readString();
        portrait = in.readString();
        portraitUrl = in.readString();
        gender = in.readInt();
        age = in.readInt();
        online = in.readInt();
        namedVerify = in.readInt();
        humanVerify = in.readInt();
    }

    /**
     * Parcelable requires this creator so the platform can rebuild BaseUser instances and arrays
     * from a Parcel.
     */
    public static final Creator<BaseUser> CREATOR = new Creator<BaseUser>() {
        @Override
        public BaseUser createFromParcel(Parcel source) {
            return new BaseUser(source);
        }

        @Override
        public BaseUser[] newArray(int size) {
            return new BaseUser[size];
        }
    };
}
