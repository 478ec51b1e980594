/* Stands in for RongCloud IMLib's io.rong.message.MediaMessageContent: a body backed by a local file or a remote url. */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class MediaMessageContent extends MessageContent {
    private Uri localPath;
    private Uri mediaUrl;

    public Uri getLocalPath() {
        return localPath;
    }

    public void setLocalPath(Uri localPath) {
        this.localPath = localPath;
    }

    public Uri getMediaUrl() {
        return mediaUrl;
    }

    public void setMediaUrl(Uri mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    @Override
    public byte[] encode() {
        JSONObject json = getBaseJsonObject();
        try {
            if (localPath != null) json.put("localPath", localPath.toString());
            if (mediaUrl != null) json.put("remoteUrl", mediaUrl.toString());
        } catch (JSONException ignored) {
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        writeToBaseInfoParcel(dest);
        dest.writeParcelable(localPath, 0);
        dest.writeParcelable(mediaUrl, 0);
    }
}
