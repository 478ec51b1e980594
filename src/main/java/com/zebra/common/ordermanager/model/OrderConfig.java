package com.zebra.common.ordermanager.model;

import androidx.annotation.Keep;

/**
 * The price settings answer: each tier of a price list is a PriceConfig.
 */
@Keep
public class OrderConfig {

    /** One price tier: its name and description, its prices, whether it is chosen and unlocked. */
    @Keep
    public static class PriceConfig {
        public String name;
        public String describe;
        public int imPrice;
        public int videoPrice;
        public int voicePrice;
        public boolean isChecked;
        public boolean unlocked;

        public boolean isUnlocked() {
            return unlocked;
        }
    }
}
