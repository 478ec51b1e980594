/*
 * Describes one uploaded image or video, read from JSON by Gson and passed between components as a
 * Parcelable. state holds the review values 0 (reviewing), 1 (approved) and -1 (rejected), or -9
 * to -7 for local, uploading and failed items. The getters pick between the full url and the
 * thumbnail, each with a fallback to the other.
 */
package com.zebra.common.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class UploadImage implements Parcelable {

    // 未审核
    public static final int STATE_REVIEWING = 0;
    // 已通过
    public static final int STATE_NORMAL = 1;
    // 已拒绝
    public static final int STATE_REJECTED = -1;

    /**
     * These client-side states sit below -1 so they never clash with the three review values
     * above.
     */
    public static final int STATE_LOCAL = -9;
    public static final int STATE_UPLOADING = -8;
    public static final int STATE_UPLOAD_FAILED = -7;

    @SerializedName("id")
    public int id;

    public String url;

    @SerializedName("photoThum")
    public String photoThum;

    @SerializedName("status")
    public int state;
    // true, 显示删除按钮
    public boolean showDelete = false;

    /**
     * transient keeps Gson from reading or writing these fields, and they are not parceled either.
     */
    public transient int position;
    public transient Uri uri;

    @SerializedName("type")
    public int type;

    /**
     * Prefers the thumbnail, then the full url. Returns an empty string rather than null when both
     * are missing.
     */
    public String getThum() {
        if (photoThum != null && !photoThum.isEmpty()) {
            return photoThum;
        }
        if (url != null && !url.isEmpty()) {
            return url;
        }
        return "";
    }

    /**
     * Mirror of getThum: full url first, thumbnail second, otherwise an empty string.
     */
    public String getUrl() {
        if (url != null && !url.isEmpty()) {
            return url;
        }
        if (photoThum != null && !photoThum.isEmpty()) {
            return photoThum;
        }
        return "";
    }

    public UploadImage() {

    }

    /**
     * Needs a non-empty url and a state of approved or reviewing; rejected items and every local
     * state are excluded.
     */
    public boolean isMomentPhotoAvailable() {
        return !TextUtils.isEmpty(url) && (state == STATE_NORMAL || state == STATE_REVIEWING);
    }

    /**
     * type 1 marks a video; any other value counts as not a video.
     */
    public boolean isVideo() {
        return type == 1;
    }

    @Override
    public String toString() {
        return "UploadImage{" +
                "id=" + id +
                ", url='" + url + '\'' +
                ", photoThum='" + photoThum + '\'' +
                ", state=" + state +
                ", position=" + position +
                ", uri=" + uri +
                ", type=" + type +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes five fields, which the Parcel constructor must read back in this same order.
     * showDelete, position and uri are left out, so a rebuilt copy has false, 0 and null for them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(photoThum);
        dest.writeInt(state);
        dest.writeInt(type);
    }

    public UploadImage(Parcel in) {
        id = in.readInt();
        url = in.readString();
        photoThum = in.readString();
        state = in.readInt();
        type = in.readInt();
    }

    public static final Creator<UploadImage> CREATOR = new Creator<UploadImage>() {
        @Override
        public UploadImage createFromParcel(Parcel source) {
            return new UploadImage(source);
        }

        @Override
        public UploadImage[] newArray(int size) {
            return new UploadImage[size];
        }
    };
}
