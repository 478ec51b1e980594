package cn.rongcloud.calllib.states;

/**
 * Names of the call state machine's event codes, for the call-flow log. 100xx are call actions and
 * signals, 200xx engine, RTC and completion events.
 */
public final class CallEvent {

    private CallEvent() {
    }

    public static String eventToString(int event) {
        switch (event) {
            case 10002: return "START_CALL";
            case 10003: return "ACCEPT_CALL";
            case 10004: return "HANGUP_CALL";
            case 10005: return "JOIN_CALL";
            case 10006: return "RING_CALL";
            case 10007: return "START_CALL_SUCCESS";
            case 10008: return "HANGUP_FOR_BUSY_RING";
            case 10010: return "JOIN_ROOM_SUCCESS";
            case 10011: return "JOIN_ROOM_FAILED";
            case 10013: return "REQUEST_CHANGE_MEDIA_TYPE";
            case 10014: return "CANCEL_CHANGE_MEDIA_TYPE";
            case 10015: return "RECEIVED_USER_STATUS_OTHER_DEVICE";
            case 10016: return "RECEIVED_CALL_RECORD";
            case 10017: return "RECEIVED_CALL_STATUS";
            case 10018: return "RECEIVED_USERS_INVITED";
            case 10019: return "RECEIVED_START_CALL";
            case 10020: return "RING_CALL_SUCCESS";
            case 10021: return "PULL_KV_MSG";
            case 10022: return "RECEIVED_USER_STATUS_CHANGE";
            case 10025: return "RING_CALL_FAILED";
            case 10028: return "ACCEPT_CALL_SUCCESS";
            case 10029: return "ACCEPT_CALL_FAILED";
            case 10030: return "INVITE_CALL";
            case 10032: return "REPLY_CHANGE_MEDIA_TYPE";
            case 10042: return "CALL_TIMEOUT";
            case 10050: return "PUBLISH_STREAMS";
            case 10053: return "SUBSCRIBE_STREAMS";
            case 10056: return "SUBSCRIBE_AND_UNSUBSCRIBE_STREAMS";
            case 10059: return "UNSUBSCRIBE_STREAMS";
            case 10062: return "PUSH_ACCEPT_OR_JOIN";
            case 10063: return "RECEIVED_OTHER_CLIENT_ACCEPT";
            case 10064: return "RECEIVED_CALL_MISSED_PUSH";
            case 20003: return "RTC_KICKED";
            case 20005: return "IM_CONNECTED";
            case 20009: return "REMOTE_USER_MUTE_AUDIO";
            case 20010: return "REMOTE_USER_MUTE_VIDEO";
            case 20013: return "RTC_RECEIVE_MESSAGE";
            case 20014: return "REMOTE_USER_PUBLISH";
            case 20015: return "REMOTE_USER_UNPUBLISH";
            case 20016: return "LOCAL_AUDIO_EVENT";
            case 20017: return "LOCAL_VIDEO_EVENT";
            case 20018: return "FIRST_LOCAL_VIDEO_FRAME";
            case 20019: return "FIRST_REMOTE_AUDIO_FRAME";
            case 20020: return "FIRST_REMOTE_VIDEO_FRAME";
            case 20021: return "RTC_CONNECTION_STATE";
            case 20022: return "RTC_ERROR";
            case 20024: return "REMOTE_USER_LEFT";
            case 20025: return "REMOTE_USER_OFFLINE";
            case 20026: return "REMOTE_USER_JOINED";
            case 20029: return "HANGUP_SIGNAL_DONE";
            case 20030: return "HANGUP_SIGNAL_FAILED";
            case 20031: return "HANGUP_AND_LEAVE_ROOM_SUCCESS";
            case 20032: return "HANGUP_AND_LEAVE_ROOM_FAILED";
            case 20036: return "DISCONNECT";
            case 20039: return "LEAVE_ROOM_DONE";
            case 20040: return "LEAVE_ROOM_FAILED";
            case 20049: return "OTHER_CLIENT_ENDED";
            case 20050: return "CLEAN_CALL_SESSION";
            case 20051: return "CLEAN_CALL_SESSION_SUCCESS";
            case 20057: return "SYS_STATUS_UP_SUCCESS";
            case 20058: return "SYS_STATUS_UP_FAILED";
            case 20059: return "CALL_DURATION";
            case 20060: return "CALL_RECORD_READ";
            case 20061: return "GET_CALL_TIME_INFO";
            case 20063: return "GET_CALL_TIME_STAMP_INFO";
            case 20066: return "INVITE_FINISHED";
            case 20070: return "SYS_STATUS_UP_ERROR";
            case 20071: return "INVITE_USERS";
            case 20074: return "RECEIVED_CALL_REAL_ID";
            case 20075: return "COMPENSATE_HANGUP";
            case 20076: return "COMPENSATE_END";
            default: return "EVENT_" + event;
        }
    }
}
