package com.zebra.account.income.model;

/** Body of api/payment/atm/exchange. */
public class ExchangeGoldReq {
    public String productId;
}
