package cn.rongcloud.calllib.api;

/**
 * 结束原因.
 */

public enum RCCallReason {

    NONE(-1),

    IDLE(0),
    CALLING(100),
    INVITED(101),
    RINGING(102),
    BUSY_LINE_RINGING(103),
    BUSY_LINE_WAIT(104),
    CONNECTING(200),
    ON_CALL(300),

    ON_PHONE(301),
    ON_PHONE_ENDED(302),
    ON_DEVICE_DISABLE(303),
    ON_DEVICE_ENABLE(304),


    /**
     * Values below this are in-progress states and values from 1000 up are end reasons. New end
     * reasons must stay above 999.
     */
    BOUNDARY_ENDED(999), // 下面属于结束的

    // 本地结束原因
    ENDED(1000),
    NO_ANSWER(1001),
    MISSED(1002),
    CANCELED(1003),
    DECLINED(1004),
    /**
     *另一个客户端在通话中
     */
    OTHER_CLIENT_CALLING(1010),
    /**
     *在别的设备上接听
     */
    ACCEPT_BY_OTHER_CLIENT(1011),


    JOIN_RTC_ERROR(1105),
    PUBLISH_ERROR(1106),
    SUBSCRIBE_ERROR(1107),
    ACCEPT_CARRIER(1108),
    KICKED_BY_SERVER(1109),
    CONNECTION_ERROR(1110),
    LOGOUT(1111),
    OTHER_CLIENT_LOGIN(1112),

    /**
     * 已在RTC的另一个客户端加入通话
     */
    OTHER_JOINED_RTC(1113),
    /**
     * 另一个通信客户端处于通话中
     */
    OTHER_CLIENT_IN_RTC(1114),


    // 对端结束原因
    REMOTE_JOIN_RTC_ERROR(1205),
    /**
     * Remote reasons mirror the local ones with 12xx in place of 11xx, e.g. 1105 local and 1205
     * remote.
     */
    REMOTE_PUBLISH_ERROR(1206),
    REMOTE_SUBSCRIBE_ERROR(1207),
    REMOTE_ACCEPT_CARRIER(1208),
    REMOTE_KICKED_BY_SERVER(1209),
    REMOTE_CONNECTION_ERROR(1210),
    REMOTE_LOGOUT(1211),
    REMOTE_OTHER_CLIENT_LOGIN(1212),
    /**
     * 已在RTC系统中的另一个客户端加入通话
     */
    REMOTE_OTHER_JOINED_RTC(1213),
    /**
     * 另一个通信客户端处于通话中
     */
    REMOTE_OTHER_CLIENT_IN_RTC(1214),

    /**
     * 另一台设备已挂断此次通话
     */
    HANGUP_BY_OTHER_CLIENT(1151),

    /**
     * push 通话结束
     */
    PUSH_CALL_ENDED(1152),
    ;


    /**
     * BUSY_LINE_RINGING (103) counts as an active hang-up even though it sits below the end
     * boundary.
     */
    public static final RCCallReason[] ACTIVE_HANGUP_REASON = new RCCallReason[]{
            CANCELED,
            DECLINED,
            ENDED,
            BUSY_LINE_RINGING
    };

    private final int value;

    RCCallReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * An unknown code maps to NONE (-1), never to null.
     */
    public static RCCallReason valueOf(int value) {
        for (RCCallReason reason : RCCallReason.values()) {
            if (reason.getValue() == value) {
                return reason;
            }
        }
        return RCCallReason.NONE;
    }
}
