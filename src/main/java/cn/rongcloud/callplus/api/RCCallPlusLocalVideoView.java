package cn.rongcloud.callplus.api;

import android.content.Context;

/**
 * The view that shows the current user's camera.
 */
public class RCCallPlusLocalVideoView extends RCCallPlusVideoView {
    public RCCallPlusLocalVideoView(Context context) {
        super(context);
    }
}
