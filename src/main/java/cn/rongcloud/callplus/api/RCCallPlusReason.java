/*
 * Call states and hang-up reasons share one numeric space. Codes below 999 describe states before
 * and during a call, and BOUNDARY_ENDED at 999 separates them from the codes of 1000 and up, which
 * give the reason a call ended. Each REMOTE_ code from 1205 to 1214 is the remote form of the 11xx
 * code 100 lower, for example 1105 and 1205 for joining RTC. valueOf(int) maps a number back to a
 * constant and stores unmatched numbers in NONE.
 */
package cn.rongcloud.callplus.api;

/**
 * 通话状态与挂断原因
 */
public enum RCCallPlusReason {

    /**
     * 默认值，-1 代表初始化状态
     */
    NONE(-1),

    /**
     * 空闲
     */
    IDLE(0),

    /**
     * 呼叫中
     */
    CALLING(100),

    /**
     * 被邀请
     */
    INVITED(101),

    /**
     * 振铃中
     */
    RINGING(102),

    /**
     * 忙线振铃
     */
    BUSY_LINE_RINGING(103),

    /**
     * 忙线等待
     */
    BUSY_LINE_WAIT(104),

    /**
     * 连接中
     */
    CONNECTING(200),

    /**
     * 通话中
     */
    ON_CALL(300),

    /**
     * 收到电话
     */
    ON_PHONE(301),

    /**
     * 电话结束
     */
    ON_PHONE_ENDED(302),

    /**
     * 设备资源不可用
     */
    ON_DEVICE_DISABLE(303),

    /**
     * 设备资源可用
     */
    ON_DEVICE_ENABLE(304),

    /**
     * 结束类原因的边界值
     */
    BOUNDARY_ENDED(999),

    /**
     * 通话正常结束
     */
    ENDED(1000),

    /**
     * 呼叫未应答超时
     */
    NO_ANSWER(1001),

    /**
     * 未接听
     */
    MISSED(1002),

    /**
     * 呼叫被取消
     */
    CANCELED(1003),

    /**
     * 呼叫被拒绝
     */
    DECLINED(1004),

    /**
     * 其他端正在呼叫
     */
    OTHER_CLIENT_CALLING(1010),

    /**
     * 其他端已接听
     */
    ACCEPT_BY_OTHER_CLIENT(1011),

    /**
     * RTC进房错误
     */
    JOIN_RTC_ERROR(1105),

    /**
     * RTC推流错误
     */
    PUBLISH_ERROR(1106),

    /**
     * RTC订阅错误
     */
    SUBSCRIBE_ERROR(1107),
    /**
     * 被服务端踢出
     */
    KICKED_BY_SERVER(1109),

    /**
     * RTC掉线错误
     */
    CONNECTION_ERROR(1110),

    /**
     * 退出登录
     */
    LOGOUT(1111),

    /**
     * 其他端登录
     */
    OTHER_CLIENT_LOGIN(1112),

    /**
     * 其他端加入了RTC
     */
    OTHER_JOINED_RTC(1113),

    /**
     * 其他端已在RTC中
     */
    OTHER_CLIENT_IN_RTC(1114),

    /**
     * 通话被其他端挂断
     */
    HANGUP_BY_OTHER_CLIENT(1151),

    /**
     * 对方RTC进房错误
     */
    REMOTE_JOIN_RTC_ERROR(1205),

    /**
     * 对方RTC推流错误
     */
    REMOTE_PUBLISH_ERROR(1206),

    /**
     * 对方RTC订阅错误
     */
    REMOTE_SUBSCRIBE_ERROR(1207),

    /**
     * 对方被服务端踢出
     */
    REMOTE_KICKED_BY_SERVER(1209),

    /**
     * 对方RTC掉线错误
     */
    REMOTE_CONNECTION_ERROR(1210),

    /**
     * 对方退出登录
     */
    REMOTE_LOGOUT(1211),

    /**
     * 对方其他端登录
     */
    REMOTE_OTHER_CLIENT_LOGIN(1212),

    /**
     * 对方其他端加入了RTC
     */
    REMOTE_OTHER_JOINED_RTC(1213),

    /**
     * 对方其他端已在RTC中
     */
    REMOTE_OTHER_CLIENT_IN_RTC(1214),

    /**
     * 不支持加密
     */
    NOT_SUPPORT_ENCRYPT(1215),

    /**
     * 加密失败
     */
    ENCRYPT_FAILED(1216)

    ;

    /**
     * 主动挂断原因集合
     */
    public static final RCCallPlusReason[] ACTIVE_HANGUP_REASON = {
            RCCallPlusReason.CANCELED,
            RCCallPlusReason.DECLINED,
            RCCallPlusReason.ENDED,
            RCCallPlusReason.BUSY_LINE_RINGING,

    };

    RCCallPlusReason(int value) {
        this.value = value;
    }

    /**
     * Not final, so setValue can change any constant's code. Because enum constants are shared,
     * the change is seen everywhere that constant is used.
     */
    private int value;

    public int getValue() {
        return this.value;
    }

    public void setValue(int val) {
        this.value = val;
    }

    /**
     * Scans every constant and compares against the currently stored values. A number that matches
     * nothing is written into NONE: valueOf(42) returns NONE, whose getValue is then 42. A later
     * valueOf(-1) matches no constant, because NONE now holds 42, so it writes -1 back into NONE.
     */
    public static RCCallPlusReason valueOf(int value) {
        for (RCCallPlusReason step : RCCallPlusReason.values()) {
            if (step.value == value) {
                return step;
            }
        }

        // none is the NONE constant itself, so setValue changes the shared constant.
        RCCallPlusReason none = NONE;
        none.setValue(value);
        return none;
    }
}
