/*
 * Checks four smaller screens after signing in. The personal data page shows one server group
 * holding three cards, and leaving the newcomer guide starts the main screen. The blacklist and
 * mall pages show fixed rows whose buttons raise toasts. lastToast reads the message from the
 * toast_content view inside the toast's view, not from a plain text toast.
 */
package com.zebra.account.misc;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import android.widget.Toast;


import com.zebra.account.AccountResources;
import com.zebra.biz_common.AppResources;
import com.zebra.account.black.BlackListActivity;
import com.zebra.account.databinding.ItemMyDataParentBinding;
import com.zebra.account.mall.MallActivity;
import com.zebra.account.mydata.ui.MyDataActivity;
import com.zebra.account.newcomer.NewcomerGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.common.ResourceIds;
import apptest.AppTest;
import router.Router;

/** Personal data cards, newcomer guide, blacklist and mall placeholders. */
@RunWith(RobolectricTestRunner.class)
public class SmallScreensTest extends AppTest {

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        return ((TextView) toast.getView().findViewById(AppResources.Ids.toast_content)).getText().toString();
    }

    @Test
    public void personalDataShowsTheServersCards() {
        signIn("13760000071");
        MyDataActivity data = open("/personal_data", null);
        await(() -> data.mBinding.rv.getAdapter().getItemCount() == 1);
        // The outer list holds one group row, and that row's own nested list holds the three data
        // cards.
        ItemMyDataParentBinding group = ItemMyDataParentBinding.bind(laidOutRow(data.mBinding.rv, 0));
        assertEquals("我的数据", group.tvTitle.getText().toString());
        assertEquals(3, group.rv.getAdapter().getItemCount());
    }

    @Test
    public void leavingTheNewcomerGuideOpensTheMainScreen() {
        signIn("13760000073");
        NewcomerGuideActivity guide = open("/newcomer_guide", null);
        click(guide.findViewById(ResourceIds.ViewIds.backBtn));
        assertEquals(Router.findPage("/main_activity").getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void theBlacklistAndMallPlaceholdersShowTheirRowsAndToasts() {
        signIn("13760000074");
        BlackListActivity black = open("/black_list", null);
        // Six fixed rows are shown, and tapping the first row's switch only raises a toast.
        assertEquals(6, black.mBinding.recyclerView.getAdapter().getItemCount());
        click(laidOutRow(black.mBinding.recyclerView, 0).findViewById(AccountResources.IdRes.iv_switch));
        assertEquals("取消拉黑", lastToast());

        // The mall is opened in the same test after the blacklist. Both of its lists show seven
        // entries, and the bag button only raises a toast.
        MallActivity mall = open("/mall", null);
        assertEquals(7, mall.mBinding.rvAvatarFrames.getAdapter().getItemCount());
        assertEquals(7, mall.mBinding.rvNumbers.getAdapter().getItemCount());
        click(mall.mBinding.tvBag);
        assertEquals("道具背包", lastToast());
    }
}
