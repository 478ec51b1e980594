/*
 * Carries an end-of-call summary as IM message content under the "RC:CallPlusSummary" tag, in
 * three forms: fields set directly by the constructor, a UTF-8 JSON body (the byte[] constructor
 * and encode), and an Android Parcel (writeToParcel and the Parcel constructor). The JSON keys
 * written by encode must match the keys the byte[] constructor reads, and the Parcel reader must
 * read fields in exactly the order the writer writes them. The getters turn stored ints into
 * enums, and getCallPlusEndCallReason chooses between the stored end reason and another
 * participant's session status. JSON and encoding errors are reported through CallReportUtil and
 * are not thrown, so a damaged body yields a partly filled object.
 */
package cn.rongcloud.callplus.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Pair;

import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.im.CallPlusMissCallMessageUser;
import cn.rongcloud.calllib.utils.CallReportUtil;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话汇总消息
 */
@MessageTag(value = "RC:CallPlusSummary", flag = 1)
public final class RCCallPlusSummaryMessageContent extends MessageContent {
    /**
     * Prefixes the error text passed to CallReportUtil so that log lines show which class failed.
     */
    private static final String TAG = RCCallPlusSummaryMessageContent.class.getName();

    /**
     * Parcelable requires this creator; it rebuilds instances through the Parcel constructor
     * below.
     */
    public static final Parcelable.Creator<RCCallPlusSummaryMessageContent> CREATOR = new Creator<RCCallPlusSummaryMessageContent>() {
        @Override
        public RCCallPlusSummaryMessageContent createFromParcel(Parcel parcel) {
            return new RCCallPlusSummaryMessageContent(parcel);
        }

        @Override
        public RCCallPlusSummaryMessageContent[] newArray(int i) {
            return new RCCallPlusSummaryMessageContent[i];
        }
    };

    private String mCallId; // 通话 id
    private String mCallerUserId; // 主叫人 id
    private String mTargetId;
    /**
     * The -1 default makes getMediaType return null when no media type was set or parsed.
     */
    private int mMediaType = -1; // 通话类型，-1 表示未设置
    /**
     * getEndCallReason converts this raw code with RCCallPlusReason.valueOf;
     * getCallPlusEndCallReason may use it as its fallback.
     */
    private int mEndCallReason = -1; // 通话结束原因
    private long mCallStartTime; // 通话开始时间
    private long mFirstFrameTime; // 第一帧的时间
    private long mEndTime; // 通话结束时间
    /**
     * getEncryption treats only the value 1 as secret; every other value, including the default 0,
     * means not secret.
     */
    private int mSecretChat; // 是否是私密聊天：1 是
    /**
     * Stored under the JSON key "innerExtra" and returned by getSyncData.
     */
    private String mSyncData;
    private String mSecretKey; // 私密通话的密钥
    /**
     * Holds each participant's user id and session status. It is null when the JSON array is
     * empty, so readers must check for null.
     */
    private List<CallPlusMissCallMessageUser> mCallSessionUsers;

    /**
     * Stores every argument as given, with no checks; the list reference is kept as passed, so
     * later changes to that list show up in this message.
     */
    public RCCallPlusSummaryMessageContent(
            String callId,
            String callerUserId,
            String targetId,
            int mediaType,
            int endCallReason,
            long callStartTime,
            long firstFrameTime,
            long endTime,
            int secretChat,
            String syncData,
            String secretKey,
            List<CallPlusMissCallMessageUser> callSessionUsers) {
        this.mCallId = callId;
        this.mCallerUserId = callerUserId;
        this.mTargetId = targetId;
        this.mMediaType = mediaType;
        this.mEndCallReason = endCallReason;
        this.mCallStartTime = callStartTime;
        this.mFirstFrameTime = firstFrameTime;
        this.mEndTime = endTime;
        this.mSecretChat = secretChat;
        this.mSyncData = syncData;
        this.mSecretKey = secretKey;
        this.mCallSessionUsers = callSessionUsers;
    }

    /**
     * Parses the UTF-8 JSON body. Every key except the per-user fields, innerExtra and
     * secretChatKey is read with getString, getInt, getLong or getJSONArray, which throw when the
     * key is absent; innerExtra and secretChatKey become null when absent. Parsing stops at the
     * first missing or mistyped key. Fields read before it keep their values, and later ones keep
     * their defaults: -1 for media type and end reason, 0 for times and flags, null for strings
     * and the user list.
     */
    public RCCallPlusSummaryMessageContent(byte[] data) {
        String jsonStr = null;

        try {
            // UTF-8 decoding of the raw message body; the JSON parse below works on this string.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CallReportUtil.libError("RCCallPlusSummaryMessageContent", "desc",
                    new Object[]{TAG + "->UnsupportedEncodingException-byte[]: " + e.getMessage()});
        }

        try {
            // Keys are read in a fixed order; a throw at any key leaves every later field at its
            // default.
            JSONObject jsonObject = new JSONObject(jsonStr);
            this.mCallId = jsonObject.getString("callId");
            this.mCallerUserId = jsonObject.getString("callingUserId");
            this.mTargetId = jsonObject.getString("targetId");
            this.mMediaType = jsonObject.getInt("mediaType");
            this.mEndCallReason = jsonObject.getInt("endCallReason");
            this.mCallStartTime = jsonObject.getLong("callStartTime");
            this.mFirstFrameTime = jsonObject.getLong("firstFrameTime");
            this.mEndTime = jsonObject.getLong("endTime");
            this.mSecretChat = jsonObject.getInt("secretChat");
            // optString with a null fallback keeps absent extras as null instead of an empty
            // string.
            this.mSyncData = jsonObject.optString("innerExtra", null);
            this.mSecretKey = jsonObject.optString("secretChatKey", null);

            // An empty array skips the block, so mCallSessionUsers stays null rather than becoming
            // an empty list.
            JSONArray callSessionUsersArray = jsonObject.getJSONArray("callSessionUsers");
            if (callSessionUsersArray != null && callSessionUsersArray.length() > 0) {
                mCallSessionUsers = new ArrayList<>(callSessionUsersArray.length());
                for (int i = 0; i < callSessionUsersArray.length(); i++) {
                    JSONObject item = callSessionUsersArray.getJSONObject(i);
                    if (item != null) {
                        // When the keys are missing, org.json's defaults give an empty user id and
                        // a status of 0.
                        String userId = item.optString("userId");
                        int sessionStatus = item.optInt("sessionStatus");
                        CallPlusMissCallMessageUser messageUser = new CallPlusMissCallMessageUser(userId, sessionStatus);
                        mCallSessionUsers.add(messageUser);
                    }
                }
            }
        } catch (JSONException e) {
            // The failure is only logged, so callers receive an object and must tolerate missing
            // fields.
            CallReportUtil.libError("RCCallPlusSummaryMessageContent", "desc",
                    new Object[]{TAG + "->JSONException-byte[]: " + e.getMessage()});
        }
    }

    /**
     * putOpt leaves out keys whose value is null. The byte[] constructor needs every other key, so
     * all string fields except the sync data and secret key must be non-null for the message to
     * decode in full.
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.putOpt("callId", this.mCallId);
            jsonObject.putOpt("callingUserId", this.mCallerUserId);
            jsonObject.putOpt("targetId", this.mTargetId);
            // Primitive fields are boxed and never null, so their keys are always written,
            // including the -1 defaults.
            jsonObject.putOpt("mediaType", this.mMediaType);
            jsonObject.putOpt("endCallReason", this.mEndCallReason);
            jsonObject.putOpt("callStartTime", this.mCallStartTime);
            jsonObject.putOpt("firstFrameTime", this.mFirstFrameTime);
            jsonObject.putOpt("endTime", this.mEndTime);
            jsonObject.putOpt("secretChat", this.mSecretChat);
            jsonObject.putOpt("innerExtra", this.mSyncData);
            jsonObject.putOpt("secretChatKey", this.mSecretKey);

            // The array is always written, even when empty; decoding an empty array gives a null
            // list.
            JSONArray callSessionUsersArray = new JSONArray();
            if (mCallSessionUsers != null && mCallSessionUsers.size() > 0) {
                for (CallPlusMissCallMessageUser item : mCallSessionUsers) {
                    callSessionUsersArray.put(item.getJSONObject());
                }
            }
            jsonObject.putOpt("callSessionUsers", callSessionUsersArray);
        } catch (JSONException e) {
            CallReportUtil.libError("RCCallPlusSummaryMessageContent", "desc",
                    new Object[]{TAG + "->encode: " + e.getMessage()});
        }

        try {
            // If the conversion to bytes throws, the catch below logs it and returns null instead
            // of a body.
            return jsonObject.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            CallReportUtil.libError("RCCallPlusSummaryMessageContent", "desc",
                    new Object[]{TAG + "->encode->UnsupportedEncodingException: " + e.getMessage()});
            return null;
        }
    }

    /**
     * 通话 id
     */
    public String getCallId() {
        return mCallId;
    }

    /**
     * 主叫人 id
     */
    public String getCallerUserId() {
        return mCallerUserId;
    }

    public String getTargetId() {
        return mTargetId;
    }

    /**
     * 通话类型
     */
    public RCCallPlusMediaType getMediaType() {
        // -1 means unset, so it is mapped to null without calling the enum lookup.
        if (mMediaType == -1) {
            return null;
        } else {
            return RCCallPlusMediaType.getMediaType(mMediaType);
        }
    }

    /**
     * 通话结束原因
     */
    public RCCallPlusReason getEndCallReason() {
        // Every call logs the resolved reason's name as a status report.
        RCCallPlusReason reason = RCCallPlusReason.valueOf(this.mEndCallReason);
        CallReportUtil.libStatus("RCCallPlusSummaryMessageContent", "getEndCallReason", reason.name());
        return reason;
    }

    /**
     * 通话结束原因
     */
    public Pair<Boolean, RCCallPlusReason> getCallPlusEndCallReason() {
        RCCallPlusReason reason = RCCallPlusReason.NONE;
        // Placeholder only; it is replaced by the pair built after the scan.
        Pair<Boolean, RCCallPlusReason> pair = Pair.create(false, reason);

        // -2 marks that no participant other than the current user was found in the list.
        int tmpEndReason = -2; // 数据同步时结束原因出于目标用户
        if (mCallSessionUsers != null) {
            for (int i = 0; i < mCallSessionUsers.size(); i++) {
                CallPlusMissCallMessageUser user = mCallSessionUsers.get(i);
                if (user != null) {
                    // Only entries whose id differs from the logged-in user count, and the last
                    // such entry wins; for example, with [me status 3, B status 5], tmpEndReason
                    // becomes 5.
                    if (!TextUtils.equals(user.getUserId(), RongCoreClient.getInstance().getCurrentUserId())) {
                        tmpEndReason = user.getSessionStatus();
                    }
                }
            }
        }

        boolean isUseCallReason = false;
        // When no other participant was found, or that participant's status equals NO_ANSWER, the
        // message's own end reason is used and the flag is true. Otherwise the status value is
        // read as an RCCallPlusReason code and the flag is false.
        if (tmpEndReason == -2 || tmpEndReason == RCCallUserSessionStatus.NO_ANSWER.getValue()) {
            reason = getEndCallReason();
            isUseCallReason = true;
        } else {
            reason = RCCallPlusReason.valueOf(tmpEndReason);
            isUseCallReason = false;
        }
        pair = Pair.create(isUseCallReason, reason);
        // The chosen pair is logged before it is returned.
        CallReportUtil.libStatus("RCCallPlusSummaryMessageContent", "getCallPlusEndCallReason", pair.toString());
        return pair;
    }

    /**
     * 通话开始时间
     */
    public long getCallStartTime() {
        return mCallStartTime;
    }

    /**
     * 获取第一帧的时间
     *
     * @return 第一帧时间
     */
    public long getFirstFrameTime() {
        return mFirstFrameTime;
    }

    /**
     * 通话结束时间
     */
    public long getEndTime() {
        return mEndTime;
    }

    /**
     * 获取私密通话密钥
     *
     * @return 密钥
     */
    public RCCallPlusEncryption getEncryption() {
        // Builds a new encryption object on each call from the secret flag (only 1 counts) and the
        // stored key, which may be null.
        return new RCCallPlusEncryption(mSecretChat == 1, mSecretKey);
    }

    /**
     * 通话呼叫告知数据同步用户信息
     */
    public List<CallPlusMissCallMessageUser> getCallSessionUsers() {
        // Returns the internal list itself, which may be null; changes made by the caller alter
        // this message.
        return mCallSessionUsers;
    }

    /**
     * 通话呼叫告知数据同步额外扩展信息
     */
    public String getSyncData() {
        return mSyncData;
    }

    @Override
    public String toString() {
        // The user list is left out of this text, while the secret key is printed as stored.
        return "RCCallPlusSummaryMessageContent{" +
                "CallId='" +
                mCallId +
                '\'' +
                ", CallerUserId='" +
                mCallerUserId +
                '\'' +
                ", TargetId='" +
                mTargetId +
                '\'' +
                ", MediaType=" +
                mMediaType +
                ", EndCallReason=" +
                mEndCallReason +
                ", CallStartTime=" +
                mCallStartTime +
                ", FirstFrameTime=" +
                mFirstFrameTime +
                ", EndTime=" +
                mEndTime +
                ", SecretChat=" +
                mSecretChat +
                ", SyncData=" +
                mSyncData +
                ", SecretKey=" +
                mSecretKey +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order here must stay in step with the read order in the Parcel constructor, or
        // later fields will decode wrongly.
        ParcelUtils.writeToParcel(parcel, this.mCallId);
        ParcelUtils.writeToParcel(parcel, this.mCallerUserId);
        ParcelUtils.writeToParcel(parcel, this.mTargetId);
        ParcelUtils.writeToParcel(parcel, this.mMediaType);
        ParcelUtils.writeToParcel(parcel, this.mEndCallReason);
        ParcelUtils.writeToParcel(parcel, this.mCallStartTime);
        ParcelUtils.writeToParcel(parcel, this.mFirstFrameTime);
        ParcelUtils.writeToParcel(parcel, this.mEndTime);
        ParcelUtils.writeToParcel(parcel, this.mSecretChat);
        ParcelUtils.writeToParcel(parcel, this.mSyncData);
        ParcelUtils.writeToParcel(parcel, this.mSecretKey);
        // The user list is written last, after every scalar field.
        ParcelUtils.writeListToParcel(parcel, this.mCallSessionUsers);
    }

    public RCCallPlusSummaryMessageContent(Parcel parcel) {
        this.mCallId = ParcelUtils.readFromParcel(parcel);
        this.mCallerUserId = ParcelUtils.readFromParcel(parcel);
        this.mTargetId = ParcelUtils.readFromParcel(parcel);
        this.mMediaType = ParcelUtils.readIntFromParcel(parcel);
        this.mEndCallReason = ParcelUtils.readIntFromParcel(parcel);
        this.mCallStartTime = ParcelUtils.readLongFromParcel(parcel);
        this.mFirstFrameTime = ParcelUtils.readLongFromParcel(parcel);
        this.mEndTime = ParcelUtils.readLongFromParcel(parcel);
        this.mSecretChat = ParcelUtils.readIntFromParcel(parcel);
        this.mSyncData = ParcelUtils.readFromParcel(parcel);
        this.mSecretKey = ParcelUtils.readFromParcel(parcel);
        // Reads in the same order as writeToParcel writes; the list comes back as
        // CallPlusMissCallMessageUser elements.
        this.mCallSessionUsers = ParcelUtils.readListFromParcel(parcel, CallPlusMissCallMessageUser.class);
    }
}
