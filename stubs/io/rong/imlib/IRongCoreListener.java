/* Stands in for RongCloud IMLib's io.rong.imlib.IRongCoreListener: connection status and incoming-message listeners. */
package io.rong.imlib;

import io.rong.imlib.model.Message;

public interface IRongCoreListener {
    interface ConnectionStatusListener {
        void onChanged(ConnectionStatus status);

        /**
         * Lists fewer connection states than the SDK's enum does.
         */
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE(-1), CONNECTED(0), CONNECTING(1), UNCONNECTED(2), KICKED_OFFLINE_BY_OTHER_CLIENT(3),
            TOKEN_INCORRECT(4), CONN_USER_BLOCKED(6), SIGN_OUT(12), SUSPEND(13), TIMEOUT(14);

            private final int value;

            ConnectionStatus(int value) {
                this.value = value;
            }

            public int getValue() {
                return value;
            }
        }
    }

    interface OnReceiveMessageListener {
        boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }
}
