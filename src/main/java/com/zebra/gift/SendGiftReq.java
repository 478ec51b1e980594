package com.zebra.gift;

import androidx.annotation.Keep;

/**
 * Body of a gift send: the gift, how many, the receiver, the call stream (0 outside calls) and the location.
 */
@Keep
public class SendGiftReq {
    public long giftId;
    public long giftNum;
    public long rid;
    public long streamId;
    public int location;
}
