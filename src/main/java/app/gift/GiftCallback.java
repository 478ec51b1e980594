package app.gift;

import com.zebra.common.model.GiftInfo;

/**
 * Told when a gift of a grid page is tapped, with its position in that page.
 */
public interface GiftCallback {
    void onGiftClick(GiftInfo giftInfo, int position);
}
