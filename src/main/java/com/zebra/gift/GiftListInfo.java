package com.zebra.gift;

import androidx.annotation.Keep;

import com.zebra.common.model.GiftInfo;

import java.util.List;

/**
 * A list of gifts, with the bag flags the panel reads.
 */
@Keep
public class GiftListInfo {
    public List<GiftInfo> list;
    /** 1 when the bag holds gifts the user has not seen yet. */
    public int bagDot;
    /** 1 when the user has a bag at all. */
    public int bagShow;

    public boolean showBagDot() {
        return bagDot == 1;
    }

    public boolean showBag() {
        return bagShow == 1;
    }
}
