/*
 * Gson-mapped purchase option. The JSON key amount fills price, and the other fields map by their
 * own names: first-charge display text, coin counts and channel.
 */
package com.zebra.common.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Purchase {
    // 首充
    public String firstIcon;
    public String firstMsg;
    @SerializedName("amount")
    public double price;

    public int sendCoin;

    public int chargeFirst;
    public int totalCoin;
    public int imCount;
    public int videoSeconds;
    public int haveSend;

    public int coin;
    public String channel;
    public String productMsg;
    @SerializedName("productId")
    public String productId;
}
