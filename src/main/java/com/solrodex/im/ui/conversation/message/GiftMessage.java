/*
 * Gift content for RongCloud messaging, carrying a gift id, count, name, url and receiver name. It
 * is serialized to UTF-8 JSON by encode and read back by the byte[] constructor. writeToParcel,
 * CREATOR and the Parcel constructor move it across a Parcel. Each path handles the base-class
 * fields first and then the five gift fields in one fixed order. Getters and setters expose the
 * fields; the parsing and parceling paths go through them or the fields directly.
 */
package com.solrodex.im.ui.conversation.message;

import android.os.Parcel;
import android.os.Parcelable;

import logging.Logger;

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
 * The tag value names the type this content is registered and sent under; flag 1 is MessageTag's
 * persisted flag.
 */
@MessageTag(value = "app:Gift", flag = 1)
public class GiftMessage extends MessageContent {
    private static final String TAG = "GiftMessage";
    /**
     * Numeric fields start at 0 and strings at "". A received JSON without a given key leaves that
     * default in place.
     */
    private int id = 0;
    private int num = 0;
    private String name = "";
    private String url = "";
    private String receiveName = "";

    public GiftMessage() {
    }

    public GiftMessage(String s) {
    }

    /**
     * The constructor never throws. A null array, a charset failure or malformed JSON is logged,
     * and the fields keep their defaults or the values read before the failure.
     */
    public GiftMessage(byte[] data) {
        if (data == null) {
            RLog.e("CallMessage", "data is null ");
            return;
        }

        String jsonStr = null;

        try {
            // Data of 40 KB or more is only logged, then decoded anyway.
            if (data.length >= 40 * 1024) {
                RLog.e("CallMessage", "CallMessage length is larger than 40KB, length :" + data.length);
            }

            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CallMessage", "UnsupportedEncodingException ", e);
        }
        // This log runs before the null check, so a failed conversion logs "jsonStr = null".
        Logger.log(TAG, "jsonStr = " + jsonStr);
        if (jsonStr == null) {
            RLog.e("CallMessage", "jsonStr is null ");
            return;
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            // Base-class fields come from the same object before the gift fields are read.
            super.parseBaseJsonObject(jsonObj);

            if (jsonObj.has("id")) {
                // optInt also coerces numbers and numeric strings: "3" gives 3 and 2.9 gives 2. An
                // unreadable value gives 0.
                id = jsonObj.optInt("id");
            }

            if (jsonObj.has("num")) {
                num = jsonObj.optInt("num");
            }

            if (jsonObj.has("name")) {
                name = jsonObj.getString("name");
            }

            if (jsonObj.has("url")) {
                url = jsonObj.getString("url");
            }

            if (jsonObj.has("receiveName")) {
                receiveName = jsonObj.getString("receiveName");
            }

        } catch (JSONException e) {
            // Fields parsed before the failing key keep their values. For example, an error at
            // "url" leaves id, num and name set.
            RLog.e("CallMessage", "JSONException1 " + e.getMessage() + ", " + jsonStr);
        }
    }

    @Override
    public byte[] encode() {
        // The gift fields are put under the same keys the byte[] constructor reads, so a message
        // survives an encode/decode round trip.
        JSONObject jsonObj = super.getBaseJsonObject();

        try {
            jsonObj.put("id", id);
            jsonObj.put("num", num);
            jsonObj.put("name", name);
            jsonObj.put("url", url);
            jsonObj.put("receiveName", receiveName);
        } catch (JSONException e) {
            RLog.e("CallMessage", "JSONException " + e.getMessage());
        }

        try {
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            RLog.e("CallMessage", "UnsupportedEncodingException ", e);
        }
        // Reached only when UTF-8 encoding fails.
        return null;
    }

    // The argument is ignored; an empty message is returned.
    public static GiftMessage obtain(String num) {
        GiftMessage call = new GiftMessage();
        return call;
    }

    /**
     * The read order must mirror writeToParcel exactly: base info, id, num, name, url,
     * receiveName. Reordering one side alone misreads every later field.
     */
    public GiftMessage(Parcel in) {
        super.readFromBaseInfoParcel(in);
        setId(ParcelUtils.readIntFromParcel(in));
        setNum(ParcelUtils.readIntFromParcel(in));
        setName(ParcelUtils.readFromParcel(in));
        setUrl(ParcelUtils.readFromParcel(in));
        setReceiveName(ParcelUtils.readFromParcel(in));
    }

    public static final Parcelable.Creator<GiftMessage> CREATOR = new Parcelable.Creator<GiftMessage>() {
        @Override
        public GiftMessage createFromParcel(Parcel source) {
            return new GiftMessage(source);
        }

        @Override
        public GiftMessage[] newArray(int size) {
            return new GiftMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToBaseInfoParcel(dest);
        // The write order here is the contract the Parcel constructor relies on.
        ParcelUtils.writeToParcel(dest, id);
        ParcelUtils.writeToParcel(dest, num);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, url);
        ParcelUtils.writeToParcel(dest, receiveName);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    @Override
    public String toString() {
        return "GiftMessage{" +
                "id=" + id +
                ", num=" + num +
                ", name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", receiveName='" + receiveName + '\'' +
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
}
