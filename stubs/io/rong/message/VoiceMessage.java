/* Stands in for RongCloud IMLib's io.rong.message.VoiceMessage ("RC:VcMsg"): a short voice clip. */
package io.rong.message;

import android.net.Uri;
import android.os.Parcel;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.nio.charset.StandardCharsets;

@MessageTag("RC:VcMsg")
public class VoiceMessage extends MessageContent {
    private Uri uri;
    private int duration;

    public Uri getUri() {
        return uri;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Leaves out the uri and duration, which RongCloud's VoiceMessage encodes.
     */
    @Override
    public byte[] encode() {
        return getBaseJsonObject().toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        writeToBaseInfoParcel(dest);
    }
}
