/*
 * Call-record content for RongCloud messaging, carrying duration, type and status. It is sent as
 * UTF-8 JSON, built by encode and parsed by the byte[] constructor. It is passed between
 * components as a Parcel through writeToParcel, CREATOR and the Parcel constructor. Both paths
 * handle the base-class fields first and then the three call fields. getShowStr and
 * getTrueDuration turn status and duration into display text.
 */
package com.solrodex.im.ui.conversation.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.rlog.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The tag value is the type name this content is registered and sent under; flag 1 is MessageTag's
 * persisted flag.
 */
@MessageTag(value = "app:Call", flag = 1)
public class CallMessage extends MessageContent {
    private static final String TAG = "CallMessage";
    /**
     * Holds seconds, as getTrueDuration splits it by 3600 and 60. This default and the two below
     * stay in place whenever a received JSON lacks the key.
     */
    private long duration = 0;
    private String type = "1";
    private String status = "";

    public CallMessage() {
    }

    public CallMessage(String s) {
    }

    /**
     * Decoding never throws. A null array, a failed charset conversion or malformed JSON is only
     * logged and leaves the fields at their defaults, or at whatever was read before the error.
     */
    public CallMessage(byte[] data) {
        if (data == null) {
            RLog.e(TAG, "data is null ");
            return;
        }

        String jsonStr = null;

        try {
            // The 40 KB check only logs; oversized data is still decoded.
            if (data.length >= 40 * 1024) {
                RLog.e(TAG, "CallMessage length is larger than 40KB, length :" + data.length);
            }

            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }

        if (jsonStr == null) {
            RLog.e(TAG, "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // The base-class fields are read from the same object before the call fields.
            super.parseBaseJsonObject(jsonObj);

            if (jsonObj.has("duration")) {
                // optLong also accepts numeric strings, so "75" gives 75; a value that can't be
                // read as a number gives 0.
                duration = jsonObj.optLong("duration");
            }

            if (jsonObj.has("type")) {
                type = jsonObj.getString("type");
            }

            if (jsonObj.has("status")) {
                status = jsonObj.getString("status");
            }

        } catch (JSONException e) {
            // A failure partway keeps the fields already read. For example, if reading "status"
            // fails, duration and type stay as parsed.
            RLog.e(TAG, "JSONException1 " + e.getMessage() + ", " + jsonStr);
        }
    }

    @Override
    public byte[] encode() {
        // The three call fields are added to the base JSON under the same keys the byte[]
        // constructor looks for, so encoding and decoding round-trip.
        JSONObject jsonObj = super.getBaseJsonObject();

        try {
            jsonObj.put("duration", duration);
            jsonObj.put("type", type);
            jsonObj.put("status", status);
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e(TAG, "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 encoding fails.
        return null;
    }

    // The argument is ignored; an empty message is returned.
    public static CallMessage obtain(String duration) {
        CallMessage call = new CallMessage();
        return call;
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them: base info, duration, type,
     * status. Changing one side alone shifts every later field.
     */
    public CallMessage(Parcel in) {
        super.readFromBaseInfoParcel(in);
        setDuration(ParcelUtils.readLongFromParcel(in));
        setType(ParcelUtils.readFromParcel(in));
        setStatus(ParcelUtils.readFromParcel(in));
    }

    public static final Parcelable.Creator<CallMessage> CREATOR = new Parcelable.Creator<CallMessage>() {
        @Override
        public CallMessage createFromParcel(Parcel source) {
            return new CallMessage(source);
        }

        @Override
        public CallMessage[] newArray(int size) {
            return new CallMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, duration);
        ParcelUtils.writeToParcel(dest, type);
        ParcelUtils.writeToParcel(dest, status);
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "CallMessage{" +
                "duration='" + duration + '\'' +
                ", type=" + type +
                ", status='" + status + '\'' +
                '}';
    }

    private String getEmotion(String content) {
        String reg = "\\[/u([0-9A-Fa-f]+)\\]";
        Pattern p = Pattern.compile(reg);
        Matcher m = p.matcher(content);

        int j;
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String g1 = m.group(1);
            j = 0;
            if (g1 != null) {
                j = Integer.parseInt(g1, 16);
            }

            m.appendReplacement(sb, String.valueOf(Character.toChars(j)));
        }

        m.appendTail(sb);
        return sb.toString();
    }

    public String getShowStr(boolean isSend) {
        String showStr = "";
        // status must be non-null, since a switch on a null String throws NullPointerException. A
        // status matching none of the CallStatus values returns an empty string.
        switch (status) {
            case CallStatus.CANCEL:
                // For each status except OVER, isSend picks one of two wordings: true gives the
                // first and false the second.
                showStr = isSend ? "对方已取消" : "已取消";
                break;
            case CallStatus.REFUSE:
                showStr = isSend ? "已拒绝" : "对方已拒绝";
                break;
            case CallStatus.NO_ANSWER:
                showStr = isSend ? "未应答" : "对方无应答";
                break;
            case CallStatus.BUSY:
                showStr = isSend ? "忙线未接听" : "对方目前不方便接听";
                break;
            case CallStatus.OVER:
                // OVER ignores isSend. With duration 75 this gives "通话时长 01:15".
                showStr = "通话时长 " + getTrueDuration();
                break;
        }
        return showStr;
    }

    public String getTrueDuration() {
        long hour;//时
        long minute;//分
        long second;//秒

        // Example: 3725 gives hour 1, minute 125 / 60 = 2 and second 5, which is "01:02:05". An
        // input of 75 gives 0, 1 and 15; the hour is dropped, giving "01:15".
        hour = duration / 3600;
        minute = duration % 3600 / 60;
        second = duration % 3600 % 60;
        if (hour > 0) {
            return String.format("%02d:%02d:%02d", hour, minute, second);
        }

        return String.format("%02d:%02d", minute, second);
    }

    /**
     * The status strings as they appear in the JSON, matched by getShowStr.
     */
    public interface CallStatus {
        String NO_ANSWER = "no_answer";
        String REFUSE = "refuse";
        String BUSY = "busy";
        String CANCEL = "cancel";
        String OVER = "over";
    }
}
