package com.zebra.account.withdraw.model;

import android.text.TextUtils;

/** A withdrawal method of the user (payment 1 Alipay, 2 bank card) and what it pays out. */
public class WithdrawInfo {
    public int payment;
    public String name;
    public String account;
    public String phone;
    public String desc;
    public Double realRMB;

    public boolean hasBind() {
        return !TextUtils.isEmpty(account);
    }
}
