/* Stands in for RongCloud IMLib's io.rong.imlib.RongCoreClient: connecting and history over ImStore. */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;

public abstract class RongCoreClient {
    private static final RongCoreClient INSTANCE = new RongCoreClientImpl();

    public static RongCoreClient getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, IRongCoreCallback.ConnectCallback callback) {
        connect(token, 0, callback);
    }

    /** Any non-empty token connects, as the user the token names (see ImStore.userIdOf). */
    public static void connect(String token, int timeLimit, IRongCoreCallback.ConnectCallback callback) {
        // Ignores timeLimit and calls back at once on the caller's thread, unlike the SDK, which
        // connects asynchronously and can time out.
        if (token == null || token.isEmpty()) {
            if (callback != null) callback.onError(IRongCoreEnum.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        String userId = ImStore.get().connect(token);
        IMLibExtensionModuleManager.getInstance().onLogin(userId, token);
        if (callback != null) {
            callback.onDatabaseOpened(IRongCoreEnum.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            callback.onSuccess(userId);
        }
    }

    public String getCurrentUserId() {
        return ImStore.get().currentUserId();
    }

    public IRongCoreListener.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return ImStore.get().currentUserId() == null ? IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED
                : IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public void cleanHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, boolean cleanRemote,
                                     IRongCoreCallback.OperationCallback callback) {
        // cleanRemote is ignored; the SDK also clears server history when it is true.
        ImStore.get().cleanHistory(type, targetId, recordTime);
        if (callback != null) callback.onSuccess();
    }
}
