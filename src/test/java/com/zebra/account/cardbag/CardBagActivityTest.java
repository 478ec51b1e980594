/*
 * Drives the card bag screen with a nobleman card that has one hour left. It waits for both tab
 * fragments and for the single card in the first tab. It then lets the countdown tick, checks the
 * remaining-time text and taps the card's action to confirm the nobleman page starts.
 */
package com.zebra.account.cardbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.R;
import com.zebra.account.databinding.ItemCardBagBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import apptest.AppTest;
import router.Router;

/** Card bag: tabs of cards, the live countdown, the card's route button. */
@RunWith(RobolectricTestRunner.class)
public class CardBagActivityTest extends AppTest {

    @Test
    public void aNoblemanCardCountsDownAndOpensItsPage() {
        signIn("13760000051");
        me.noblemanType = 1;
        // The card has one hour left, so after the one-second idle the text reads 00:59:xx. The
        // pattern accepts any 00:5x:xx, so a few extra seconds of test run time still match.
        me.noblemanUntil = System.currentTimeMillis() + 3_600_000L;
        CardBagActivity bag = open("/card_bag", null);
        await(() -> bag.getSupportFragmentManager().getFragments().size() == 2);
        List<Fragment> pages = bag.getSupportFragmentManager().getFragments();
        RecyclerView usable = ((CardBagFragment) pages.get(0)).mBinding.rv;
        await(() -> usable.getAdapter().getItemCount() == 1);

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without these two calls.
        usable.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        usable.layout(0, 0, 1080, 1920);
        View card = usable.findViewHolderForAdapterPosition(0).itemView;
        String left = ItemCardBagBinding.bind(card).tvDesc.getText().toString();
        assertTrue(left, left.matches("00:5\\d:\\d\\d后到期"));

        click(card.findViewById(R.id.tv_action));
        assertEquals(Router.findPage("/nobleman").getName(), awaitStarted().getComponent().getClassName());
    }
}
