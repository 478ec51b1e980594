package com.zebra.account.recharge.model;

import com.zebra.common.model.Purchase;

import java.util.List;

/** The coin products of api/payment/products, one list per pay channel. */
public class Products {
    public List<ProdList> list;

    public static class ProdList {
        public String channel;
        public List<Purchase> products;
    }
}
