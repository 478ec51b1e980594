package cn.rongcloud.calllib.im;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 未接通话消息中的用户信息
 */

public class CallPlusMissCallMessageUser implements Parcelable, Cloneable {

    private String userId;
    /**
     * Stays 0 when the JSON constructor gets null or fails before reading this field.
     */
    private int sessionStatus = 0;

    public CallPlusMissCallMessageUser(String userId, int sessionStatus) {
        this.userId = userId;
        this.sessionStatus = sessionStatus;
    }

    /**
     * putOpt leaves out a key whose value is null, so a null userId yields an object without
     * "userId". A JSONException is dropped and the partly filled object is returned.
     */
    public JSONObject getJSONObject() {
        JSONObject object = new JSONObject();
        try {
            object.putOpt("userId", userId);
            object.putOpt("sessionStatus", sessionStatus);
        } catch (JSONException e) {
        }
        return object;
    }

    public int getSessionStatus() {
        return sessionStatus;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "CallPlusMissCallMessageUser{" +
                "userId='" + userId + '\'' +
                ", sessionStatus=" + sessionStatus +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor: string first, then int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeInt(this.sessionStatus);
    }

    public CallPlusMissCallMessageUser(Parcel in) {
        this.userId = in.readString();
        this.sessionStatus = in.readInt();
    }

    public static final Creator<CallPlusMissCallMessageUser> CREATOR = new Creator<CallPlusMissCallMessageUser>() {
        @Override
        public CallPlusMissCallMessageUser createFromParcel(Parcel source) {
            return new CallPlusMissCallMessageUser(source);
        }

        @Override
        public CallPlusMissCallMessageUser[] newArray(int size) {
            return new CallPlusMissCallMessageUser[size];
        }
    };

    /**
     * A null object leaves userId null and sessionStatus 0. A missing "sessionStatus" after a
     * valid "userId" keeps the userId and leaves the status 0, because the exception is swallowed.
     */
    public CallPlusMissCallMessageUser(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        try {
            userId = jsonObject.getString("userId");
            sessionStatus = jsonObject.getInt("sessionStatus");
        } catch (JSONException e) {
            e.getMessage();
        }
    }
}
