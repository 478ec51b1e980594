/*
 * An immutable CallPlus view of one call record, filled from either a finished RCRecord or an
 * ongoing RCNotEndedCallRecord. Both constructors copy the source's values into final fields. The
 * getters then convert the call-library enums into CallPlus enums by integer value, and return
 * NONE or null when the source value was absent. For ongoing calls the constructor supplies what
 * the source does not carry: the current IM user, an end time of zero, no end reason or
 * secret-chat info, and a call direction worked out from the call type and the caller.
 */
package cn.rongcloud.callplus.impl;

import android.text.TextUtils;

import cn.rongcloud.calllib.api.RCCallDirection;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.api.RCCallType;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCNotEndedCallRecord;
import cn.rongcloud.calllib.api.RCRecord;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.callplus.api.RCCallPlusCallRecord;
import cn.rongcloud.callplus.api.RCCallPlusDirection;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusReason;
import cn.rongcloud.callplus.api.RCCallPlusSessionStatus;
import cn.rongcloud.callplus.api.RCCallPlusType;
import cn.rongcloud.callplus.api.RCCallPlusUserSessionStatus;
import cn.rongcloud.rtc.base.RCRTCMediaType;

import java.util.List;

public class CallPlusCallRecordImpl extends RCCallPlusCallRecord {
    /**
     * The user who started the call; for ongoing private calls it is compared with mUserId to
     * decide the direction.
     */
    private final String mCallingUserId;
    private final String mCallId;
    private final String mUserId;
    private final RCCallType mCallType;
    private final RCRTCMediaType mMediaType;
    private final RCSecretChat mSecretChat;
    private final long mStartTime;
    private final long mEndTime;
    private final long mDuration;
    private final long mSyncTime;
    private final List<String> mCallUserIds;
    private final RCCallSessionStatus mCallSessionStatus;
    private final RCCallUserSessionStatus mCallUserSessionStatus;
    private final RCCallDirection mCallDir;
    private final long mSessionCreationTime;
    private final RCCallReason mEndCallReason;
    private final long firstFrameTime;
    private final String mSyncData;

    /**
     * A field-by-field copy: every value, including direction and end reason, comes from the
     * finished record. getCallUserIds later returns the same list object that
     * record.getCallUserIds returned here.
     */
    public CallPlusCallRecordImpl(RCRecord record) {
        this.mCallId = record.getCallId();
        this.mUserId = record.getUserId();
        this.mCallType = record.getCallType();
        this.mMediaType = record.getMediaType();
        this.mSecretChat = record.getSecretChat();
        this.mCallingUserId = record.getCallingUserId();
        this.mStartTime = record.getStartTime();
        this.mEndTime = record.getEndTime();
        this.mDuration = record.getDuration();
        this.mSyncTime = record.getSyncTime();
        this.mCallUserIds = record.getCallUserIds();
        this.mCallSessionStatus = record.getCallSessionStatus();
        this.mCallUserSessionStatus = record.getCallUserSessionStatus();
        this.mCallDir = record.getCallDir();
        this.mSessionCreationTime = record.getSessionCreationTime();
        this.mEndCallReason = record.getEndCallReason();
        this.firstFrameTime = record.getFirstFrameTime();
        this.mSyncData = record.getSyncData();
    }

    public CallPlusCallRecordImpl(RCNotEndedCallRecord callRecord) {
        this.mCallId = callRecord.getCallId();
        // An ongoing record has no owner-user field, so the signed-in IM user at construction time
        // is used.
        this.mUserId = IMManager.getInstance().getCurrentUserId();
        this.mCallType = callRecord.getCallType();
        this.mMediaType = callRecord.getMediaType();
        this.mSecretChat = null;
        this.mCallingUserId = callRecord.getCallingUserId();
        this.mStartTime = callRecord.getStartTime();
        // No end time exists yet, so zero marks it; mEndCallReason is likewise null, which
        // getEndCallReason reports as NONE.
        this.mEndTime = 0L;
        this.mDuration = callRecord.getDuration();
        this.mSyncTime = callRecord.getSyncTime();
        this.mCallUserIds = callRecord.getCallUserIds();
        this.mCallSessionStatus = callRecord.getCallSessionStatus();
        this.mCallUserSessionStatus = callRecord.getCurrentUserSessionStatus();
        // Direction rule: for a private call, the direction is CALL_OUT if the current user is
        // non-empty and equals the caller, and CALL_IN otherwise; any other call type, or a null
        // one, gives GROUP. Example: with current user "u1", caller "u1" gives CALL_OUT and caller
        // "u2" gives CALL_IN; an empty current user also gives CALL_IN.
        if (mCallType != null && mCallType == RCCallType.PRIVATE){
            if (!TextUtils.isEmpty(mUserId) && TextUtils.equals(mUserId, mCallingUserId)){
                this.mCallDir = RCCallDirection.CALL_OUT;
            }else{
                this.mCallDir = RCCallDirection.CALL_IN;
            }
        }else {
            this.mCallDir = RCCallDirection.GROUP;
        }

        this.mSessionCreationTime = callRecord.getSessionCreationTime();
        this.mEndCallReason = null;
        this.firstFrameTime = callRecord.getFirstFrameTime();
        this.mSyncData = callRecord.getSyncData();
    }

    @Override
    public RCCallPlusDirection getCallDirection() {
        // A null direction yields null rather than a default constant, unlike the status getters.
        if (mCallDir == null) {
            return null;
        }
        return RCCallPlusDirection.getCallDirection(mCallDir.getValue());
    }

    @Override
    public String getCallId() {
        return mCallId;
    }

    @Override
    public RCCallPlusSessionStatus getCallSessionStatus() {
        // An absent status maps to NONE; otherwise the CallPlus constant is found by the
        // call-library status's integer value.
        RCCallPlusSessionStatus currentStatus = RCCallPlusSessionStatus.NONE;
        if (mCallSessionStatus == null) {
            return currentStatus;
        }

        return RCCallPlusSessionStatus.getCallSessionStatus(mCallSessionStatus.getValue());
    }

    @Override
    public RCCallPlusType getCallType() {
        // A null call type yields null; otherwise the CallPlus type is looked up by integer value
        // through setValue.
        if (mCallType == null){
            return null;
        }
        return RCCallPlusType.setValue(mCallType.getValue());
    }

    @Override
    public List<String> getCallUserIds() {
        return mCallUserIds;
    }

    @Override
    public String getCallerUserId() {
        return mCallingUserId;
    }

    @Override
    public RCCallPlusUserSessionStatus getCurrentUserSessionStatus() {
        RCCallPlusUserSessionStatus currentStatus = RCCallPlusUserSessionStatus.NONE;
        if (mCallUserSessionStatus == null) {
            return currentStatus;
        }
        currentStatus = RCCallPlusUserSessionStatus.getCallUserSessionStatus(mCallUserSessionStatus.getValue());
        return currentStatus;
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    @Override
    public RCCallPlusReason getEndCallReason() {
        // Records built from an ongoing call have a null reason, so they report NONE here.
        RCCallPlusReason currentReason = RCCallPlusReason.NONE;
        if (mEndCallReason == null) {
            return currentReason;
        }

        currentReason = RCCallPlusReason.valueOf(mEndCallReason.getValue());
        return currentReason;
    }

    @Override
    public long getEndTime() {
        return mEndTime;
    }

    @Override
    public long getFirstFrameTime() {
        return firstFrameTime;
    }

    @Override
    public RCCallPlusMediaType getMediaType() {
        // A null media type yields null rather than a default constant.
        if (mMediaType == null) {
            return null;
        }
        return RCCallPlusMediaType.getMediaType(mMediaType.getValue());
    }

    @Override
    public long getSessionCreationTime() {
        return mSessionCreationTime;
    }

    @Override
    public long getStartTime() {
        return mStartTime;
    }

    @Override
    public String getSyncData() {
        return mSyncData;
    }

    @Override
    public long getSyncTime() {
        return mSyncTime;
    }

    @Override
    public String getUserId() {
        return mUserId;
    }

    @Override
    public String toString() {
        // Only the call ID is included; the other fields are left out of the text.
        final StringBuilder sb = new StringBuilder("RCCallPlusCallRecord{");
        sb.append("callId='").append(mCallId).append('}');
        return sb.toString();
    }
}
