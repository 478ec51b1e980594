/*
 * Withdrawal pre-order body: the withdraw type, the chosen product id and the channel.
 */
package com.zebra.account.withdraw.model;

/** Body of api/payment/atm/preorder. */
public class WithdrawReq {
    public int atmType;
    public String productId;
    public String channel;
}
