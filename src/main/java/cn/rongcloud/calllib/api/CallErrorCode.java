package cn.rongcloud.calllib.api;

import android.text.TextUtils;

/**
 * CallError错误码信息
 */

public enum CallErrorCode {

    /**
     * UNKNOWN is the fallback for both lookups below, which can replace its -1 code and reason.
     */
    UNKNOWN("unknown error, please check the error code", -1),
    /**
     * Codes run upward from 59000 and must stay unique, because valueOf(int) returns the first
     * match.
     */
    CALL_NOT_ESTABLISHED("call not established", 59000),
    USER_LIST_CANNOT_BE_EMPTY("user list cannot be empty", 59001),
    CALL_ID_CANNOT_BE_EMPTY("callId cannot be empty", 59002),
    TRANSACTION_ID_CANNOT_BE_EMPTY("transactionId cannot be empty", 59003),
    PARAMETER_ERROR("parameter error", 59004),
    USER_ID_CANNOT_BE_EMPTY("user ID cannot be empty", 59005),
    CALL_NOT_INIT("not initialization", 59006),
    JSON_EXCEPTION("JSONException", 59007),
    CALL_ID_NOT_THE_CURRENT_CALL("callId is not the current call", 59008),
    CALL_ILLEGAL_STATE("illegalState", 59009),
    INVALID_SERVER_RESPONSE_DATA("invalid server response data", 59010),
    ROUND_TRIP_TIME_NOT_AVAILABLE("the round-trip time is not available", 59011),
    CANNOT_SET_CONFIG_DURING_A_CALL("cannot set config during a call", 59012),
    CONTEXT_OR_CONFIG_CANNOT_BE_EMPTY("context or RCRTCConfig cannot be empty", 59013),
    ENGINE_NOT_FOUND("the activated audio and video service does not take effect in time or the audio and video service is closed", 59014),
    CURRENT_USER_IS_ON_A_CALL_AND_CANNOT_START_A_NEW_CALL("the current user is on a call and cannot start a new call", 59015),
    THERE_IS_A_CALL_AND_CANNOT_START_AGAIN("there is a call and cannot start again", 59016),
    THE_CALL_HAS_BEEN_ACTIVELY_HUNG_UP("the call has been actively hung up", 59017),
    EXECUTION_METHOD_INTERRUPTED("Other operations cause the method to be interrupted", 59018),
    DEVICE_ID_NOT_EQUALS("deviceId not equals", 59019),
    CALL_SESSION_USERS_IS_EMPTY("call session users is empty", 59020),
    PARSE_INVITE_CALL_SIGNAL_FAILED("parse invite call signal failed", 59021),
    CALL_LISTENER_IS_NULL("call listener is null", 59022),
    PARSE_PULL_KV_SIGNAL_FAILED("parse pull kv signal failed", 59023),
    PULL_KV_SIGNAL_ILLEGAL("pull kv signal illegal", 59024),

    USER_STATUS_ILLEGAL_STATE("The current user is not in invited or ringing status", 59025),
    ;

    private String reason;
    private int value;

    CallErrorCode(String reason, int value) {
        this.reason = reason;
        this.value = value;
    }

    /**
     * Matches by exact reason text in declaration order, so the first constant with that text
     * wins. TextUtils.equals treats two nulls as equal. With no match it returns UNKNOWN with its
     * reason replaced by the given text.
     */
    public static CallErrorCode getCallError(String reason) {
        CallErrorCode[] codes = CallErrorCode.values();
        for (CallErrorCode code : codes) {
            if (TextUtils.equals(code.getReason(), reason)) {
                return code;
            }
        }
        CallErrorCode callErrorCode = CallErrorCode.UNKNOWN;
        callErrorCode.setReason(reason);
        return callErrorCode;
    }

    /**
     * Overloads the enum's built-in valueOf(String) with a lookup by numeric code. With no match
     * it returns UNKNOWN carrying the given number, e.g. valueOf(12345) gives UNKNOWN whose
     * getValue() is 12345.
     */
    public static CallErrorCode valueOf(int value) {
        CallErrorCode[] codes = CallErrorCode.values();
        for (CallErrorCode code : codes) {
            if (code.getValue() == value) {
                return code;
            }
        }
        CallErrorCode callErrorCode = CallErrorCode.UNKNOWN;
        callErrorCode.setValue(value);
        return callErrorCode;
    }

    public String getReason() {
        return reason;
    }

    public int getValue() {
        return value;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "CallErrorCode{" +
                "code: " + value +
                ", reason: '" + reason + '\'' +
                '}';
    }
}
