package com.valvatec.social;

import app.common.LogUploader;
import app.telmenia.ProcessKillGuard;
import app.telmenia.ReInitGuard;
import base.BaseModuleApp;
import com.valvatec.utils.BackgroundDetectManager;
import router.Router;

/**
 * The application: sets up logging, the module hooks and the lifecycle guards.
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
        BackgroundDetectManager.getInstance().register(this);
        registerActivityLifecycleCallbacks(new ProcessKillGuard());
    }
}
