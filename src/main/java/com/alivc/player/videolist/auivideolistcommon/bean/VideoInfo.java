/*
 * Carries one list video between screens as a Parcelable: the Parcel constructor and writeToParcel
 * move the same five fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.alivc.player.videolist.auivideolistcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zebra.common.model.UserInfo;

/**
 * One video of the video list: its id and address, its likes and the user who posted it.
 */
public class VideoInfo implements Parcelable {
    private long id;
    private String url;
    public int videoLiked;
    public long videoLikeNum;
    private UserInfo userInfo;

    public VideoInfo() {
    }

    /**
     * Reads long, string, int, long, then user in exactly the order writeToParcel writes them;
     * changing the order or adding a field on one side only shifts every later read.
     */
    protected VideoInfo(Parcel in) {
        id = in.readLong();
        url = in.readString();
        videoLiked = in.readInt();
        videoLikeNum = in.readLong();
        // Uses UserInfo's class loader so the nested parcelable can be rebuilt; a null user
        // written by writeParcelable reads back as null.
        userInfo = in.readParcelable(UserInfo.class.getClassLoader());
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isVideoLiked() {
        // Only the value 1 counts as liked; 0 or any other number reads as not liked.
        return videoLiked == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(url);
        dest.writeInt(videoLiked);
        dest.writeLong(videoLikeNum);
        dest.writeParcelable(userInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VideoInfo> CREATOR = new Creator<VideoInfo>() {
        @Override
        public VideoInfo createFromParcel(Parcel in) {
            return new VideoInfo(in);
        }

        @Override
        public VideoInfo[] newArray(int size) {
            return new VideoInfo[size];
        }
    };
}
