/*
 * Initialises the process at startup in a fixed order: first utilities and log upload, then the
 * shared app context and the login module, then IM configuration and message providers, then the
 * call SDK. For a session restored from UserSession it also connects the call SDK, logs in to IM
 * and opens the Netty connection. Finally it registers background detection and ProcessKillGuard.
 */
package com.valvatec.social;

import app.common.LogUploader;
import app.im2.ImConfig;
import app.im2.ImConnectionManager;
import app.im.ChatProviderRegistry;
import com.solrodex.im.ui.conversation.MyConversationActivity;
import app.telmenia.ProcessKillGuard;
import app.telmenia.ReInitGuard;
import base.BaseModuleApp;
import call.sdk.CallSdkManager;
import com.valvatec.utils.BackgroundDetectManager;
import com.zebra.login.UserSession;
import kotlin.Unit;
import netty.NettyClient;
import router.Router;

/**
 * The application: sets up logging, the module hooks, the IM connection and the lifecycle guards.
 */
public class SocialApplication extends ReInitGuard {

    @Override
    public void onCreate() {
        super.onCreate();
        com.blankj.utilcode.util.Utils.init(this);
        LogUploader.getInstance().init(this);
        BaseModuleApp.sAppContext = this;
        BaseModuleApp loginApp = Router.getService(BaseModuleApp.class, "login_app");
        if (loginApp != null) {
            loginApp.onCreate();
        }
        ImConfig.INSTANCE.init(this, "YOUR_IM_APP_KEY");
        ImConfig.INSTANCE.configureRongConfig();
        ImConfig.INSTANCE.registerConversationActivity(MyConversationActivity.class);
        ChatProviderRegistry.INSTANCE.registerProviders();
        CallSdkManager.INSTANCE.init();
        // imToken is null when no user is saved, so the call SDK connects only for a logged-in
        // user who has a saved token.
        String imToken = UserSession.getUserInfo() == null ? null : UserSession.getSavedImToken();
        if (imToken != null) {
            CallSdkManager.INSTANCE.connect(imToken);
        }
        ImConnectionManager.INSTANCE.init();
        if (UserSession.getUserInfo() != null) {
            // The Java lambda returns Unit.INSTANCE to satisfy the Kotlin callback type; the
            // connection result is not used here.
            ImConnectionManager.INSTANCE.login(imToken, connected -> Unit.INSTANCE);
            NettyClient.getInstance().connect();
        }
        BackgroundDetectManager.getInstance().register(this);
        registerActivityLifecycleCallbacks(new ProcessKillGuard());
    }
}
