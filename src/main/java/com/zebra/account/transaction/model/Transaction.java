/*
 * Gson data holder for one transaction entry, kept intact by @Keep so JSON keys still match.
 */
package com.zebra.account.transaction.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class Transaction {

    /**
     * Read from JSON "consumeType".
     */
    @SerializedName("consumeType")
    public int type;
    public String title;
    public String value;

    /**
     * Read from JSON "ctime".
     */
    @SerializedName("ctime")
    public long timestamp;
    public String unit;
    public double amount;
    public String icon;

}
