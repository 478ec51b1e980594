// Stand-in for JVerification (JiGuang one-click login SDK), cn.jiguang.verifysdk.api: written from the app's calls.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
