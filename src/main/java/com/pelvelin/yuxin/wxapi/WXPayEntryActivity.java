/*
 * Takes the WeChat Pay callback delivered through the WeChat Open SDK and forwards it to the app's
 * event bus as a PayResultEvent. Both onCreate and onNewIntent pass their intent to handleIntent,
 * which invokes onResp. onResp keeps the response and finishes the activity, and onDestroy
 * publishes the outcome. Every transition animation is switched off.
 */
package com.pelvelin.yuxin.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import events.PayResultEvent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import bus.EventBusHelper;

import logging.Logger;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI api;
    public BaseResp resp;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.e("onCreate");
        //去掉界面
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        // Sets the window to a single pixel so nothing visible appears while the response is
        // handled.
        attrs.width = attrs.height = 1;
        getWindow().setAttributes(attrs);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        try {
            api.handleIntent(getIntent(), this);
        }catch (Exception e){
            // If the intent cannot be handled, resp is left null, and onDestroy then posts a
            // failure with code -1.
            Logger.i(e);
        }
    }

    @Override
    public void onDestroy() {
        // Success requires a stored response of the pay type with errCode 0. A different errCode
        // is forwarded as is, and a missing response becomes -1.
        if (resp != null && resp.errCode == 0 && resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBusHelper.post(new PayResultEvent(true, 0));
        } else {
            EventBusHelper.post(new PayResultEvent(false, resp != null ? resp.errCode : -1));
        }
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            setIntent(intent);
            api.handleIntent(intent, this);
        }catch (Exception e){
            Logger.i(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        overridePendingTransition(0, 0);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // Discards the requested animations, so each call here turns off both transitions.
        super.overridePendingTransition(0, 0);
    }

    @Override
    public void onResp(BaseResp resp) {
        this.resp = resp;
        overridePendingTransition(0, 0);
        finish();
    }
}
