package com.zebra.account.recharge.model;

/** A deposit order created for Alipay: its id and the parameters handed to the Alipay SDK. */
public class OrderInfo {
    public String orderId;
    public String alipayParams;
}
