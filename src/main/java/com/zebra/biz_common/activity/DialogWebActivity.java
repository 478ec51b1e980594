/*
 * Shows a WebViewActivity as a centered dialog. createIntent puts the url under the
 * "extra_notification" extra and adds FLAG_ACTIVITY_NEW_TASK, so the activity can be started from
 * a context that is not an activity. onCreate turns off the title bar and resizes webContainer.
 * finish replaces the transition with the fade_in_center and fade_out_center animations.
 */
package com.zebra.biz_common.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import com.ixdeza.widget.R;
import com.zebra.common.webview.WebViewActivity;

import util.DimenUtil;

public class DialogWebActivity extends WebViewActivity {

    public static Intent createIntent(final Context context, final String url) {
        return new Intent(context, DialogWebActivity.class)
                .putExtra("extra_notification", url)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.fade_in_center, R.anim.fade_out_center);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setShowTitleBar(false);
        super.onCreate(savedInstanceState);
        if (webContainer == null) {
            return;
        }
        // size the web container as a centered dialog
        final RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) webContainer.getLayoutParams();
        int padding = DimenUtil.dp2px(32.0F);
        // The width leaves the padding on each side and the height is three quarters of the
        // screen. For example, if dp2px(32) returns 64, a 1080-wide screen gives 1080 - 128 = 952,
        // and a 1920-high screen gives 1440.
        params.width = DimenUtil.getScreenWidth() - 2 * padding;
        params.height = (int) (DimenUtil.getScreenHeight() * 3 / 4.0F);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        webContainer.setLayoutParams(params);
    }
}
