/* Stands in for RongCloud IMLib's io.rong.imlib.IRongCoreEnum: the core error and status codes. */
package io.rong.imlib;

public interface IRongCoreEnum {
    /**
     * Holds only four of the SDK's many core error codes.
     */
    enum CoreErrorCode {
        SUCCESS(0, "success"), PARAMETER_ERROR(33003, "parameter error"), RC_NET_UNAVAILABLE(30002, "not connected"),
        UNKNOWN(-1, "unknown");

        public final int code;
        private final String msg;

        CoreErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONNECT_TIMEOUT(34006), UNKNOWN(-1);

        public final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS(0), DATABASE_OPEN_ERROR(33002);

        public final int value;

        DatabaseOpenStatus(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
