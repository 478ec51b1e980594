package com.solrodex.pay.model;

/** The order handed to PaymentManager.pay: the Alipay parameters or the WeChat order as JSON. */
public class PayInfo {
    public String orderStr;
}
