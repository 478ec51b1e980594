/*
 * Login module entry registered with the router as the singleton BaseModuleApp under key
 * "login_app". On create it subscribes to the event bus. If a normal user is stored, it restores
 * that uid into UserIdHolder; otherwise it may switch off JCollectionAuth. When a BeKickedEvent
 * arrives on the main thread, it stops matching, shows a toast and clears the session.
 */
package com.zebra.login;

import cn.jiguang.api.utils.JCollectionAuth;

import com.sankuai.waimai.router.annotation.RouterService;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import bus.EventBusHelper;
import core.UserIdHolder;

import app.AppContext;
import base.BaseModuleApp;

import toast.MemeToast;

import matching.MatchManager;

import event.Events;

import util.AppUtil;

@RouterService(
        interfaces = BaseModuleApp.class,
        key = "login_app",
        singleton = true
)
public class LoginModuleApp extends BaseModuleApp {

    public final boolean hasValidUser() {
        return UserSession.isUserNormal();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration is what lets onEvent below receive BeKickedEvent.
        EventBusHelper.register(this);
        // Only a stored user with status 1 counts; a saved user with any other status takes the
        // else branch.
        if (hasValidUser()) {
            UserIdHolder.setUserId(UserSession.getUid());
        } else {
            if (AppUtil.shouldDisableCollection(BaseModuleApp.sAppContext)) {
                JCollectionAuth.setAuth(BaseModuleApp.getAppContext(), false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.BeKickedEvent event) {
        if (BaseModuleApp.getAppContext() == null) {
            return;
        }
        // Matching is cancelled before clearSession, which in turn posts LogoutEvent.
        MatchManager.INSTANCE.cancelMatching();
        MemeToast.makeTextString(AppContext.getContext(), "请重新登录").show();
        UserSession.clearSession();
    }
}
