package com.valvatec.social;

import app.common.LogUploader;
import app.im2.ImConfig;
import app.im2.ImConnectionManager;
import app.telmenia.ProcessKillGuard;
import app.telmenia.ReInitGuard;
import base.BaseModuleApp;
import call.sdk.CallSdkManager;
import com.valvatec.utils.BackgroundDetectManager;
import com.zebra.login.UserSession;
import kotlin.Unit;
import router.Router;

/**
 * The application: sets up logging, the module hooks, the IM connection and the lifecycle guards.
 */
public class SocialApplication extends ReInitGuard {

    @Override
    public void onCreate() {
        super.onCreate();
        LogUploader.getInstance().init(this);
        BaseModuleApp.sAppContext = this;
        BaseModuleApp loginApp = Router.getService(BaseModuleApp.class, "login_app");
        if (loginApp != null) {
            loginApp.onCreate();
        }
        ImConfig.INSTANCE.init(this, "YOUR_IM_APP_KEY");
        ImConfig.INSTANCE.configureRongConfig();
        CallSdkManager.INSTANCE.init();
        if (UserSession.getUserInfo() != null && UserSession.getUserInfo().imToken != null) {
            CallSdkManager.INSTANCE.connect(UserSession.getUserInfo().imToken);
        }
        ImConnectionManager.INSTANCE.init();
        if (UserSession.getUserInfo() != null) {
            ImConnectionManager.INSTANCE.login(UserSession.getUserInfo().imToken, connected -> Unit.INSTANCE);
        }
        BackgroundDetectManager.getInstance().register(this);
        registerActivityLifecycleCallbacks(new ProcessKillGuard());
    }
}
