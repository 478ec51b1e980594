/*
 * Holds the string keys that name the kinds of action and notice messages the app handles, such as
 * balance changes, gifts, online state, toasts and being kicked offline. Each key is a
 * compile-time constant, so callers get the value inlined; a changed value reaches a caller only
 * once that caller is recompiled.
 */
package app.common;

/**
 * Holds only constants, and all values differ, so a key read from a message matches at most one
 * field.
 */
public class ActionTypes {

    // 余额发生改变
    public static final String changeBalance = "change_balance";
    // 收到礼物
    public static final String actionReceiveGift = "action_receive_gift";
    // 动态中消息数
    public static final String actionMomentMsgCount = "action_moment_msg_count";
    // 用户完成任务
    public static final String actionTaskCompleted = "action_task_completed";
    // 系统公告
    public static final String actionSystemNotice = "action_system_notice";
    // 刷新首页
    public static final String actionHomeRefresh = "action_home_refresh";
    // 用户上线通知
    public static final String actionUserOnline = "action_user_online";
    // 用户离线通知
    public static final String actionUserOffline = "action_user_offline";
    // 通知好感度变化
    public static final String heartScore = "heart_score";
    // 上传日志
    public static final String actionUploadLog = "action_upload_log";

    /**
     * The value is the snake_case form of the field name, like the keys around it.
     */
    public static final String actionAwardFreeTimes = "action_award_free_times";
    // 画像任务
    public static final String portraitTask = "portrait_task";
    // 给别人赠送礼物
    public static final String grantUserGift = "grant_user_gift";
    // 用户的状态改变
    public static final String actionUserState = "action_user_state";

    public static final String actionNewUserTask = "action_new_user_task";
    // 显示Toast
    public static final String actionToast = "action_toast";
    // 推送带收益信息
    public static final String pushIncome = "push_income";
    // 推送收到礼物带收益信息
    public static final String pushGiftIncome = "push_gift_income";
    // 用户被踢下线
    public static final String beKicked = "be_kicked";

    public static final String activeMatch = "active_match";

    public static final String squareMax = "square_max";
    // 余额不足通知
    public static final String insufficientBalance = "insufficient_balance";
    // 余额不足并挂断通知
    public static final String insufficientBalanceHangup = "insufficient_balance_hangup";
}
