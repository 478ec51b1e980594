/*
 * Carries an HTML notice string through the Rong IM message framework and converts it between JSON
 * bytes (encode and the byte[] constructor), a Parcel (writeToParcel, the Parcel constructor and
 * CREATOR) and the content field the app reads. Both conversions put the base message fields first
 * and the content after them.
 */
package com.solrodex.im.ui.conversation.message;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.common.rlog.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Content of type app:HeartEnough: a notice (HTML text) that the heart score allows more.
 */
@MessageTag(value = "app:HeartEnough", flag = 1)
public class HeartEnoughMessage extends MessageContent {
    /**
     * Starts empty, so a message built with null data, or from bytes the JSON parser rejects,
     * returns an empty string rather than null.
     */
    private String content = "";

    public HeartEnoughMessage() {
    }

    public HeartEnoughMessage(byte[] data) {
        if (data == null) return;
        try {
            JSONObject jsonObj = new JSONObject(new String(data, StandardCharsets.UTF_8));
            super.parseBaseJsonObject(jsonObj);
            // optString returns an empty string when the key is absent.
            content = jsonObj.optString("content");
        } catch (JSONException e) {
            RLog.e("HeartEnoughMessage", "JSONException " + e.getMessage());
        }
    }

    public HeartEnoughMessage(Parcel in) {
        super.readFromBaseInfoParcel(in);
        // Must read in the same order that writeToParcel writes: base info first, then content.
        content = ParcelUtils.readFromParcel(in);
    }

    public static final Parcelable.Creator<HeartEnoughMessage> CREATOR = new Parcelable.Creator<HeartEnoughMessage>() {
        @Override
        public HeartEnoughMessage createFromParcel(Parcel source) {
            return new HeartEnoughMessage(source);
        }

        @Override
        public HeartEnoughMessage[] newArray(int size) {
            return new HeartEnoughMessage[size];
        }
    };

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        JSONObject jsonObj = super.getBaseJsonObject();
        try {
            jsonObj.put("content", content);
        } catch (JSONException e) {
            RLog.e("HeartEnoughMessage", "JSONException " + e.getMessage());
        }
        return jsonObj.toString().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToBaseInfoParcel(dest);
        ParcelUtils.writeToParcel(dest, content);
    }
}
