/*
 * Result codes returned by API calls, each pairing a readable reason with a number: 0 for success
 * and negative numbers for failures.
 */
package cn.rongcloud.callplus.api;

/**
 * 枚举类：API调用后返回的结果码
 */
public enum RCCallPlusResultCode {

    /**
     * 正常情况
     */
    SUCCESS("success", 0),

    /**
     * 未知错误
     */
    UNKNOWN("unknown error, please check the error code", -1),

    /**
     * IM连接状态不是CONNECTED
     */
    IM_NOT_CONNECTED("IM connection status is not CONNECTED", -2),

    /**
     * im和rtc sdk版本不匹配
     */
    IM_OR_RTC_SDK_VERSION_MISMATCH("im or rtc sdk version mismatch", -3),
    ;

    private RCCallPlusResultCode(String reason, int value) {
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

    /**
     * Prints the numeric code and the reason text, not the constant name; IM_NOT_CONNECTED shows
     * as code: -2 followed by its reason.
     */
    @Override
    public String toString() {
        return "RCCallPlusResultCode{" +
            "code: " + value +
            ", reason: '" + reason + '\'' +
            '}';
    }

    /**
     * Linear scan on the number. Anything outside 0 to -3, such as 5, returns UNKNOWN, whose
     * getValue stays -1, so the original number is not kept.
     */
    public static RCCallPlusResultCode valueOf(int v) {
        for (RCCallPlusResultCode code : values()){
            if(code.value == v) {
                return code;
            }
        }

        return UNKNOWN;
    }
}
