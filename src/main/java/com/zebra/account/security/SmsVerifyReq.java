package com.zebra.account.security;

/** Body of the SMS code check. */
public class SmsVerifyReq {
    public String phone;
    public String vCode;
    public int type;
}
