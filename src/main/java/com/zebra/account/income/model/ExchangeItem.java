/*
 * Gson-mapped exchange option: the JSON key "bean" fills consumeDiamond, and enable() is true only
 * when status is 0.
 */
package com.zebra.account.income.model;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class ExchangeItem {

    public int coin;
    @SerializedName("bean")
    public int consumeDiamond;
    public int rmb;
    public int status;
    public String icon;
    public String productId;

    public boolean enable() {
        return status == 0;
    }
}
