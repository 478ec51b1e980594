/* Stands in for RongCloud IMKit's io.rong.imkit.RongIM: start-up, connection and list listeners over the in-process store. */
package io.rong.imkit;

import android.app.Application;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imlib.IRongCoreCallback;
import io.rong.imlib.IRongCoreEnum;
import io.rong.imlib.ImStore;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;

import java.util.ArrayList;
import java.util.List;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final List<RongIMClient.ConnectionStatusListener> statusListeners = new ArrayList<>();
    public static ConversationListBehaviorListener conversationListBehaviorListener;
    public static Application application;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void init(Application app, String appKey, InitOption option) {
        application = app;
        // IMLib creates the extension modules the app ships (the call library's) at start-up.
        try {
            io.rong.imlib.IMLibExtensionModuleManager.getInstance().load((io.rong.imlib.IMLibExtensionModule)
                    Class.forName("cn.rongcloud.calllib.im.GroupCallExtensionModule").getConstructor().newInstance(), app, appKey);
        } catch (ReflectiveOperationException e) {
            // no call library in this build
        }
    }

    public void setMessageAttachedUserInfo(boolean attached) {
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        if (!statusListeners.contains(listener)) statusListeners.add(listener);
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        conversationListBehaviorListener = listener;
    }

    private static void status(RongIMClient.ConnectionStatusListener.ConnectionStatus s) {
        for (RongIMClient.ConnectionStatusListener l : new ArrayList<>(statusListeners)) l.onChanged(s);
    }

    public static void connect(String token, int timeLimit, RongIMClient.ConnectCallback callback) {
        RongCoreClient.connect(token, timeLimit, new IRongCoreCallback.ConnectCallback() {
            @Override
            public void onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus status) {
                if (callback != null) callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            }

            @Override
            public void onSuccess(String userId) {
                status(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) callback.onSuccess(userId);
            }

            @Override
            public void onError(IRongCoreEnum.ConnectionErrorCode e) {
                status(RongIMClient.ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
                if (callback != null) callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            }
        });
    }

    public void logout() {
        ImStore.get().disconnect();
        io.rong.imlib.IMLibExtensionModuleManager.getInstance().onLogout();
        status(RongIMClient.ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) {
        IMCenter.getInstance().clearMessagesUnreadStatus(type, targetId, callback);
    }
}
