/*
 * Stands in for RongCloud IMLib's io.rong.imlib.model.MessageContent: a message body that encodes to
 * JSON bytes, with the base fields (extra, destruct) every type carries.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessageContent implements Parcelable {
    private String extra;
    private boolean destruct;

    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    /**
     * Reads only extra and burnAfterRead, while RongCloud's version also reads base fields such as
     * the sender's user info.
     */
    public void parseBaseJsonObject(JSONObject json) {
        if (json.has("extra")) extra = json.optString("extra");
        destruct = json.optBoolean("burnAfterRead", false);
    }

    public JSONObject getBaseJsonObject() {
        JSONObject json = new JSONObject();
        try {
            if (extra != null) json.put("extra", extra);
            if (destruct) json.put("burnAfterRead", true);
        } catch (JSONException ignored) {
        }
        return json;
    }

    public void readFromBaseInfoParcel(Parcel in) {
        extra = ParcelUtils.readFromParcel(in);
        Integer d = ParcelUtils.readIntFromParcel(in);
        destruct = d != null && d == 1;
    }

    public void writeToBaseInfoParcel(Parcel out) {
        ParcelUtils.writeToParcel(out, extra);
        ParcelUtils.writeToParcel(out, destruct ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The object name of a content class, from its MessageTag. */
    public static String objectNameOf(Class<?> c) {
        MessageTag tag = c.getAnnotation(MessageTag.class);
        return tag == null ? c.getName() : tag.value();
    }
}
