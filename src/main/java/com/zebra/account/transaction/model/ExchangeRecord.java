/*
 * Plain Gson data holder for one exchange record, with display-ready text fields alongside raw
 * values; @Keep keeps its members from being stripped or renamed, so JSON keys still match.
 */
package com.zebra.account.transaction.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExchangeRecord {

    public String account;
    public String exchangeTime;
    public String exchangeTimeMsg;
    public String value;
    public String valueStr;
    /**
     * Filled from the JSON key "consumeType", not "type".
     */
    @SerializedName("consumeType")
    public int type;
    public String status;
    public String unit;
    public String doneTime;
    public String doneTimeMsg;
    public String icon;
    public String title;
    public String statusColor;
}
