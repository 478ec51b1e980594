/*
 * Carries a missed-call message's data in two forms. JSON bytes are written by encode and read
 * back by the byte[] constructor, and Parcel data is written by writeToParcel and read by the
 * Parcel constructor through CREATOR. The JSON keys and the Parcel field order are the contracts
 * each pair must agree on, and the Parcel side reads fields in the order they were written. The
 * member list holds each participant's user ID and session status, and getReason picks from it the
 * status of the currently signed-in user.
 */
package cn.rongcloud.calllib.im;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import cn.rongcloud.calllib.api.RCCallReason;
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

@MessageTag(value = "RC:CallPlusMiss", flag = 0)
public final class RCCallPlusMissCallMessageContent extends MessageContent {

    private static final String TAG = RCCallPlusMissCallMessageContent.class.getName();

    //通话 ID
    private String mCallId;
    //通话媒体类型
    private int mMediaType = -1;
    //通话状态
    private int mCallStatus;
    //通话开始时间
    private long mStartTime;
    //同步时间
    private long mSyncTime;
    //通话成员
    private List<CallPlusMissCallMessageUser> mCallSessionUsers;
    //同步数据
    private String mSyncData;
    //私密数据标识
    private int mSecretChat;

    /**
     * putOpt leaves out a key whose value is null, so a null callId or null sync data produces no
     * key at all. The member array is written even when the list is null or empty, as []. Returns
     * null only if UTF-8 encoding is unsupported.
     */
    @Override
    public byte[] encode() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("callId", mCallId);
            json.putOpt("mediaType", mMediaType);
            json.putOpt("callStatus", mCallStatus);
            json.putOpt("startTime", mStartTime);
            json.putOpt("syncTime", mSyncTime);

            JSONArray callSessionUsersArray = new JSONArray();
            if (mCallSessionUsers != null && mCallSessionUsers.size() > 0) {
                for (CallPlusMissCallMessageUser user : mCallSessionUsers) {
                    // Each member contributes its own JSON object, which the byte[] constructor
                    // reads back through its userId and sessionStatus keys.
                    callSessionUsersArray.put(user.getJSONObject());
                }
            }
            json.putOpt("callSessionUsers", callSessionUsersArray);
            // The sync data travels under the key innerExtra, not under a name matching the field.
            json.putOpt("innerExtra", mSyncData);
            json.putOpt("secretChat", mSecretChat);
        } catch (JSONException e) {
            CallReportUtil.libError("CallProcessLog",
                    "desc",
                    TAG + "->encode: " + e.getMessage());
        }
        try {
            return json.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            CallReportUtil.libError("CallProcessLog",
                    "desc",
                    TAG + "->encode->UnsupportedEncodingException: " + e.getMessage());
        }
        return null;
    }

    /**
     * Rebuilds the fields from the JSON written by encode. Missing scalar keys fall back to the
     * opt defaults: an empty string for callId and 0 for the numbers. So a message encoded with a
     * null callId decodes with callId "".
     */
    public RCCallPlusMissCallMessageContent(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CallReportUtil.libError("CallProcessLog",
                    "desc",
                    TAG + "->UnsupportedEncodingException-byte[]: " + e.getMessage());
        }

        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            mCallId = jsonObject.optString("callId");
            mMediaType = jsonObject.optInt("mediaType");
            mCallStatus = jsonObject.optInt("callStatus");
            mStartTime = jsonObject.optLong("startTime");
            mSyncTime = jsonObject.optLong("syncTime");

            // getJSONArray throws when callSessionUsers is absent or not an array. That jumps to
            // the catch and leaves mSyncData null and mSecretChat 0, because they are read
            // afterwards.
            JSONArray callSessionUsersArray = jsonObject.getJSONArray("callSessionUsers");
            // An empty array leaves mCallSessionUsers null rather than an empty list, so an
            // encoded empty list comes back as null.
            if (callSessionUsersArray != null && callSessionUsersArray.length() > 0) {
                mCallSessionUsers = new ArrayList<>(callSessionUsersArray.length());
                for (int i = 0; i < callSessionUsersArray.length(); i++) {
                    JSONObject obj = callSessionUsersArray.getJSONObject(i);
                    if (obj != null) {
                        CallPlusMissCallMessageUser user = new CallPlusMissCallMessageUser(obj.optString("userId"), obj.optInt("sessionStatus"));
                        mCallSessionUsers.add(user);
                    }
                }
            }
            // The explicit null fallback keeps a missing innerExtra as null instead of an empty
            // string, matching the null that encode omitted.
            mSyncData = jsonObject.optString("innerExtra", null);
            mSecretChat = jsonObject.optInt("secretChat");
        } catch (JSONException e) {
            CallReportUtil.libError("CallProcessLog",
                    "desc",
                    TAG + "->JSONException-byte[]: " + e.getMessage());
        }
    }

    public String getCallId() {
        return mCallId;
    }

    public List<CallPlusMissCallMessageUser> getCallSessionUsers() {
        return mCallSessionUsers;
    }

    public int getCallStatus() {
        return mCallStatus;
    }

    public int getMediaType() {
        return mMediaType;
    }

    /**
     * Starts from the ENDED reason value and returns the session status of the first member whose
     * user ID equals the current user's. TextUtils.equals accepts null IDs on either side. For
     * example, with members (A, 3) and (B, 5) and current user B it returns 5; with no match or no
     * members it returns ENDED's value.
     */
    public int getReason() {
        int reason = RCCallReason.ENDED.getValue();
        if (mCallSessionUsers == null || mCallSessionUsers.size() == 0) return reason;

        for (CallPlusMissCallMessageUser user : mCallSessionUsers) {
            if (TextUtils.equals(user.getUserId(), RongCoreClient.getInstance().getCurrentUserId())) {
                reason = user.getSessionStatus();
                break;
            }
        }
        return reason;
    }

    public int getSecretChat() {
        return mSecretChat;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public String getSyncData() {
        return mSyncData;
    }

    public long getSyncTime() {
        return mSyncTime;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[ ");
        // Each member is followed by ", ", so two members print as "[ u1, u2,  ]" and none as "[
        // ]".
        if(mCallSessionUsers != null && mCallSessionUsers.size() > 0) {
            for (CallPlusMissCallMessageUser user : mCallSessionUsers) {
                builder.append(user.toString()).append(", ");
            }
        }
        builder.append(" ]");

        return "RCCallPlusMissCallMessageContent{" +
                "CallId='" + mCallId + '\'' +
                ", MediaType=" + mMediaType +
                ", CallStatus=" + mCallStatus +
                ", StartTime=" + mStartTime +
                ", SyncTime=" + mSyncTime +
                ", mSyncData=" + mSyncData +
                ", mSecretChat=" + mSecretChat +
                ", CallSessionUsers=" + builder.toString() +
                '}';
    }


    /**
     * Must read the fields in the same order and with the same types that writeToParcel writes
     * them; reordering either side shifts every later value.
     */
    public RCCallPlusMissCallMessageContent(Parcel in) {
        mCallId = ParcelUtils.readFromParcel(in);
        mMediaType = ParcelUtils.readIntFromParcel(in);
        mCallStatus = ParcelUtils.readIntFromParcel(in);
        mStartTime = ParcelUtils.readLongFromParcel(in);
        mSyncTime = ParcelUtils.readLongFromParcel(in);
        mCallSessionUsers = ParcelUtils.readListFromParcel(in, CallPlusMissCallMessageUser.class);
        mSyncData = ParcelUtils.readFromParcel(in);
        mSecretChat = ParcelUtils.readIntFromParcel(in);
    }

    public static final Parcelable.Creator<RCCallPlusMissCallMessageContent> CREATOR = new Parcelable.Creator<RCCallPlusMissCallMessageContent>() {
        @Override
        public RCCallPlusMissCallMessageContent createFromParcel(Parcel source) {
            return new RCCallPlusMissCallMessageContent(source);
        }

        @Override
        public RCCallPlusMissCallMessageContent[] newArray(int size) {
            return new RCCallPlusMissCallMessageContent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, mCallId);
        ParcelUtils.writeToParcel(dest, mMediaType);
        ParcelUtils.writeToParcel(dest, mCallStatus);
        ParcelUtils.writeToParcel(dest, mStartTime);
        ParcelUtils.writeToParcel(dest, mSyncTime);
        ParcelUtils.writeListToParcel(dest, mCallSessionUsers);
        ParcelUtils.writeToParcel(dest, mSyncData);
        ParcelUtils.writeToParcel(dest, mSecretChat);
    }
}
