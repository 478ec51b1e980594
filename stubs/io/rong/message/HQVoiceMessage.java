/* Stands in for RongCloud IMLib's io.rong.message.HQVoiceMessage ("RC:HQVCMsg"): a recorded voice file and its length in seconds. */
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;

@MessageTag("RC:HQVCMsg")
public class HQVoiceMessage extends MediaMessageContent {
    private int duration;

    public static HQVoiceMessage obtain(Uri localUri, int duration) {
        HQVoiceMessage m = new HQVoiceMessage();
        m.setLocalPath(localUri);
        m.duration = duration;
        return m;
    }

    public int getDuration() {
        return duration;
    }
}
