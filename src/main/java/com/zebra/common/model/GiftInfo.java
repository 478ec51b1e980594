/*
 * Plain data holder for a gift: coin prices, display urls, counts, bag and selection flags, and
 * sender and receiver uids, all mapped by field name.
 */
package com.zebra.common.model;

import androidx.annotation.Keep;

@Keep
public class GiftInfo {
    public String cornerUrl;
    public float coin;
    public float originalCoin;
    public String dynamicUrl;
    public long giftId;
    public long num;
    public boolean bag = false;
    public String name;
    public String url;
    public boolean giftSelected;
    public long giftNum;
    public long senderUid;
    public long receiverUid;
}
