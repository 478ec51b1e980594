package com.zebra.common.model;

import java.util.List;

/**
 * Answer of the discount check: a new free-video grant, or a one-time discount offer.
 */
public class DiscountInfo {
    public boolean gotNewFreeVideoTime;
    public OneDiscount oneDiscount;

    public static class OneDiscount {
        public Purchase wxProduct;
        public Purchase aliProduct;
        public List<String> avatars;
    }
}
