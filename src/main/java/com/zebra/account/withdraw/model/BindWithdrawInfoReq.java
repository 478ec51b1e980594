/*
 * Request body that binds a withdrawal account: its type, account and phone.
 */
package com.zebra.account.withdraw.model;

/** Body of api/payment/atm/edit. */
public class BindWithdrawInfoReq {
    public int type;
    public String account;
    public String phone;
}
