/*
 * Stands in for RongCloud IMLib's io.rong.imlib.RongIMClient: the client facade over the in-process
 * message store (ImStore). Callbacks are answered at once on the calling thread.
 */
package io.rong.imlib;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> c : types) ImStore.get().registerType(c);
    }

    public void setMessageExpansionListener(MessageExpansionListener listener) {
        ImStore.get().expansionListener = listener;
    }

    /**
     * Hands the store's list straight to onSuccess and never calls onError, whereas RongCloud's
     * client reads its local database and can report an error code.
     */
    public void getConversationList(ResultCallback<List<Conversation>> callback) {
        callback.onSuccess(ImStore.get().conversations());
    }

    public void cancelSendMediaMessage(Message message, OperationCallback callback) {
        // Media in this store is never uploaded, so there is nothing in flight to cancel.
        if (callback != null) callback.onSuccess();
    }

    public void cancelDownloadMediaMessage(Message message, OperationCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    /**
     * Only three codes exist here, while RongCloud's ErrorCode defines many more that this stub
     * can't name.
     */
    public enum ErrorCode {
        PARAMETER_ERROR(33003, "parameter error"), RC_NET_UNAVAILABLE(30002, "not connected"), UNKNOWN(-1, "unknown");

        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public int getCode() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        private final int value;

        DatabaseOpenStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Likewise only three of RongCloud's connection error codes.
     */
    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECT_TIMEOUT(34006), UNKNOWN(-1);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode e);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode e);
    }

    public abstract static class ConnectCallback {
        public abstract void onDatabaseOpened(DatabaseOpenStatus status);

        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode e);
    }

    public interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1, "network unavailable"), CONNECTED(0, "connected"), CONNECTING(1, "connecting"),
            UNCONNECTED(2, "unconnected"), KICKED_OFFLINE_BY_OTHER_CLIENT(3, "kicked"), TOKEN_INCORRECT(4, "token incorrect"),
            CONN_USER_BLOCKED(6, "user blocked"), SIGN_OUT(12, "sign out"), SUSPEND(13, "suspend"), TIMEOUT(14, "timeout");

            private final int value;
            private final String message;

            ConnectionStatus(int value, String message) {
                this.value = value;
                this.message = message;
            }

            public int getValue() {
                return value;
            }

            public String getMessage() {
                return message;
            }
        }
    }

    public interface MessageExpansionListener {
        void onMessageExpansionUpdate(Map<String, String> expansion, Message message);

        void onMessageExpansionRemove(List<String> keys, Message message);
    }
}
