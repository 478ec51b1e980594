package cn.rongcloud.callplus.api;

import android.content.Context;

/**
 * The view that shows one remote user's video; tiny asks for that user's small stream.
 */
public class RCCallPlusRemoteVideoView extends RCCallPlusVideoView {
    private final String userId;
    private final boolean tiny;

    public RCCallPlusRemoteVideoView(String userId, Context context, boolean tiny) {
        super(context);
        this.userId = userId;
        this.tiny = tiny;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isTiny() {
        return tiny;
    }
}
