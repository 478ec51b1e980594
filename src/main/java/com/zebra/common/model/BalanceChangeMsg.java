/*
 * Gson-mapped notice that one kind of account value changed, chosen by the type string: coin, bean
 * or free_time. Each getter returns its field only when type matches its kind and -1 otherwise, so
 * the caller can tell which values this message carries.
 */
package com.zebra.common.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class BalanceChangeMsg {

    public static final String TYPE_COIN = "coin";
    public static final String TYPE_BEAN = "bean";
    public static final String TYPE_FREE_TIME = "free_time";

    @SerializedName("type")
    public String type;

    @SerializedName("balance")
    public double balance;

    @SerializedName("imCount")
    public int imFreeCount;
    @SerializedName("oneDiscountTime")
    public int oneDiscountMinutes;

    @SerializedName("videoTime")
    public int videoFreeMinutes;
    @SerializedName("voiceTime")
    public int voiceFreeMinutes;

    /**
     * A null or unknown type also yields -1.
     */
    public double getBalance() {
        if (TextUtils.equals(TYPE_COIN, type)) {
            return balance;
        }
        return -1;
    }

    /**
     * Beans reuse the balance field and are told apart from coins only by type.
     */
    public double getBeans() {
        if (TextUtils.equals(TYPE_BEAN, type)) {
            return balance;
        }
        return -1;
    }

    /**
     * This getter and the next three all require the free_time type, so a coin message gives -1
     * here even if imCount was sent.
     */
    public int getImFreeCount() {
        if (isFreeTimeUpdate()) {
            return imFreeCount;
        }
        return -1;
    }

    public int getOneDiscountMinutes() {
        if (isFreeTimeUpdate()) {
            return oneDiscountMinutes;
        }
        return -1;
    }
    public int getVideoFreeMinutes() {
        if (isFreeTimeUpdate()) {
            return videoFreeMinutes;
        }
        return -1;
    }
    public int getVoiceFreeMinutes() {
        if (isFreeTimeUpdate()) {
            return voiceFreeMinutes;
        }
        return -1;
    }

    public boolean isBalanceUpdate() {
        return TextUtils.equals(TYPE_COIN, type);
    }

    public boolean isFreeTimeUpdate() {
        return TextUtils.equals(TYPE_FREE_TIME, type);
    }
}
