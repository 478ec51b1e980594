/*
 * Holds one gallery item that can pass between Android components in a Parcel. The one-argument
 * constructor leaves isVideo false and videoUrl null, and the three-argument one sets all fields.
 * writeToParcel copies the three fields out, and the Parcel constructor, reached through CREATOR,
 * reads them back in.
 */
package com.zebra.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One gallery entry of a profile: a photo (content is its url) or a video (content is its cover,
 * videoUrl the clip).
 */
public class ProfileMedia implements Parcelable {
    public boolean isVideo;
    public String content;
    public String videoUrl;

    public ProfileMedia(String content) {
        this.content = content;
    }

    public ProfileMedia(boolean isVideo, String thumb, String videoUrl) {
        this.isVideo = isVideo;
        this.content = thumb;
        this.videoUrl = videoUrl;
    }

    protected ProfileMedia(Parcel in) {
        // Reads in exactly the order writeToParcel writes: flag byte, content, videoUrl. Changing
        // the order on one side alone shifts every later field.
        isVideo = in.readByte() != 0;
        content = in.readString();
        videoUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeString(content);
        dest.writeString(videoUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProfileMedia> CREATOR = new Creator<ProfileMedia>() {
        @Override
        public ProfileMedia createFromParcel(Parcel in) {
            return new ProfileMedia(in);
        }

        @Override
        public ProfileMedia[] newArray(int size) {
            return new ProfileMedia[size];
        }
    };
}
