// Stand-in for the face-liveness SDK's error codes (code and message format).
package util;

public enum ErrorCode {
    ILLEGAL_PARAMETER(1001, "ILLEGAL_PARAMETER: %s"),
    NETWORK_ERROR(1002, "NETWORK_ERROR"),
    NO_CAMERA_PERMISSION(1003, "NO_CAMERA_PERMISSION"),
    MOBILE_PHONE_NOT_SUPPORT(1004, "MOBILE_PHONE_NOT_SUPPORT"),
    REQUEST_FREQUENTLY(1005, "REQUEST_FREQUENTLY"),
    LIVENESS_UNKNOWN_ERROR(1006, "LIVENESS_UNKNOWN_ERROR: %s"),
    LICENSE_ERROR(1007, "LICENSE_ERROR");

    public final int code;
    public final String message;

    ErrorCode(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
