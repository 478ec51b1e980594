package com.valvatec.social.history.model;

import androidx.annotation.Keep;

/**
 * One 1v1 call record: the other user, when the call started (seconds) and how it ended.
 */
@Keep
public class CallHistory {
    public long uid;
    public String nickName;
    public String portrait;
    public int online;
    public long ctime;
    /** 1 voice, 2 video. */
    public int callType;
    public String hangupName;
    public String hangupType;

    public boolean isVideoCall() {
        return callType == 2;
    }
}
