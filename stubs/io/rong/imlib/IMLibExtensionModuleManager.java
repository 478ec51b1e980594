/*
 * Stands in for RongCloud IMLib's io.rong.imlib.IMLibExtensionModuleManager: the extension modules IMLib
 * loads at start-up, their message types registered with the store, and each told of login and logout.
 */
package io.rong.imlib;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IMLibExtensionModuleManager {
    private static final IMLibExtensionModuleManager INSTANCE = new IMLibExtensionModuleManager();
    private final List<IMLibExtensionModule> modules = new CopyOnWriteArrayList<>();

    public static IMLibExtensionModuleManager getInstance() {
        return INSTANCE;
    }

    /** Creates the module and registers the message types it brings. */
    public void load(IMLibExtensionModule module, Context context, String appKey) {
        modules.add(module);
        module.onCreate(context, appKey);
        if (module.getMessageContentList() != null) RongIMClient.registerMessageType(module.getMessageContentList());
    }

    public void onLogin(String userId, String token) {
        for (IMLibExtensionModule module : modules) module.onLogin(userId, token);
    }

    public void onLogout() {
        for (IMLibExtensionModule module : modules) {
            module.onConnectStatusChanged(IRongCoreListener.ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
            module.onLogout();
        }
    }
}
