package cn.rongcloud.callplus.api;

import cn.rongcloud.rtc.base.RTCErrorCode;

/**
 * 呼叫相关的状态码
 */
public enum RCCallPlusCode {
    /**
     * 未知错误
     */
    UNKNOWN("unknown error, please check the error code", -1),

    /**
     * 正常情况
     */
    SUCCESS("success", 0),

    /**
     * 参数错误
     */
    PARAMETER_ERROR("parameter error", 80001),

    /**
     * 当前用户正处于呼叫中，无法发起新的呼叫
     */
    ON_CALLING("the current user is on a call and cannot start a new call", 80002),

    /**
     * 当前呼叫未处于通话状态
     */
    NOT_IN_CALL("the current call is not established", 80003),

    /**
     * 非法的媒体类型
     */
    MEDIA_TYPE_INVALID("media type invalid", 80004),

    /**
     * RTC 服务未开启
     */
    RTC_SERVICE_UNAVAILABLE("rtc service unavailable", 80006),

    /**
     * 呼叫列表用户参数错误
     */
    USER_LIST_INVALID("user list invalid", 80007),

    /**
     *  callId参数非法
     */
    CALL_ID_INVALID("callId invalid", 80008),

    /**
     * transactionId参数非法
     */
    TRANSACTION_ID_INVALID("transactionId invalid", 80009),

    /**
     * userId 非法
     */
    USER_ID_INVALID("userId invalid", 80010),

    /**
     *  1v1不支持多人
     */
    SINGLE_CALL_NOT_SUPPORT_MULTI_PERSON("single call not support multi person", 80011),

    /**
     * SDK 未初始化
     */
    SDK_NOT_INITIALIZED("the SDK is not initialized", 80200),

    /**
     * 其他操作导致方法被中断
     */
    EXECUTION_METHOD_INTERRUPTED("Other operations cause the method to be interrupted", 80201),

    /**
     * 通话已被主动挂断
     */
    CALL_ABRUPT_HANGUP("the call has been actively hung up", 80202),

    /**
     * 库内部错误
     */
    INTERNAL_ERROR("internal error", 80203),

    /**
     * 切换摄像头错误
     */
    CAMERA_SWITCH_ERROR("camera switch error", 80204);

    /**
     * Values must stay distinct, because valueOf(int) returns the first constant whose value
     * matches.
     */
    private RCCallPlusCode(String reason, int value) {
        this.reason = reason;
        this.value = value;
    }

    private String reason;
    private int value;

    public String getReason() {
        return reason;
    }

    public int getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Produces, for example, RCCallPlusCode{code: 80001, reason: 'parameter error'}.
        return "RCCallPlusCode{" +
                "code: " + value +
                ", reason: '" + reason + '\'' +
                '}';
    }

    /**
     * Linear scan over the constants other than UNKNOWN, whose value is whatever the last unknown
     * number or RTC error set. -1 and any unmatched number yield UNKNOWN, and getValue then returns
     * that number.
     */
    public static RCCallPlusCode valueOf(int v) {
        for (RCCallPlusCode code : values()){
            if(code != UNKNOWN && code.value == v) {
                return code;
            }
        }

        UNKNOWN.value = v;
        return UNKNOWN;
    }

    /**
     * Any RTC error yields UNKNOWN, whatever its code. getValue and getReason then report that RTC
     * error's value and reason.
     */
    public static RCCallPlusCode valueOf(RTCErrorCode code){
        UNKNOWN.value = code.getValue();
        UNKNOWN.reason = code.getReason();
        return UNKNOWN;
    }
}
