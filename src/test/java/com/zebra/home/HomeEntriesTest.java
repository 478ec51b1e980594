/*
 * Tests entries on the home tab of the main screen against the in-process API server, using the
 * MainScreenTestBase helpers openMain, view, popup and smsLogin. Each test signs in a user of its
 * own, shapes that user's server record or adds other users to the store, opens the main screen,
 * and waits for the view, dialog or started intent that the entry should produce. Before a tap,
 * starts left over from opening the screen are drained with nextStarted, so that awaitStarted
 * returns the tap's own intent. The moment test reuses HomeFeedTest's list and row helpers.
 */
package com.zebra.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valvatec.social.MainScreenTestBase;
import com.zebra.account.teenager.TeenagerModeTipDialog;
import com.zebra.home.dialog.SuperExposureTipDialog;
import com.zebra.home.suggest_list.SuggestAdapter;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.model.MomentListReqBean;
import com.zebra.moment.model.MomentPublishReq;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import apiserver.ApiServer;
import apiserver.Store;
import router.Router;
import router.ServiceFactory;

/**
 * Home tab entries: the quick task entry opens the task center; a verified woman's super exposure (tip dialog once
 * the start-up chain allows it, and the exposure countdown); a row's good-post thumbnail opens that moment; the hello
 * banner greets a newly online user.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeEntriesTest extends MainScreenTestBase {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;

    @Before
    public void signedIn() {
        // The counter is post-incremented, so the first test signs in with a number ending in 10,
        // the next in 11, and so on.
        signIn("137210003" + (10 + signIns++));
    }

    @Test
    public void theQuickTaskEntryOpensTheTaskCenter() {
        openMain();
        while (nextStarted() != null) ;
        click(view("bg_quick_task"));
        assertEquals(Router.findPage("/reward_center").getName(), awaitStarted().getComponent().getClassName());
    }

    @Test
    public void aVerifiedWomanIsToldOfHerSuperExposureAndSeesItCountDown() {
        // Gender 0 plus both verification flags set make this user the verified woman that the
        // super exposure path needs.
        me.info.addProperty("gender", 0);
        me.humanVerify = true;
        me.nameVerify = true;
        openMain();
        // The teenager mode tip comes first in the start-up chain. It must be dismissed before the
        // super exposure tip may appear.
        await(() -> popup(TeenagerModeTipDialog.class) != null);
        click(popup(TeenagerModeTipDialog.class).mBinding.tvOpen);
        await(() -> popup(SuperExposureTipDialog.class) != null);
        TextView left = (TextView) view("tv_exposure_time");
        // The countdown reads minutes:seconds and has only just started. For example, "29:58"
        // matches, but "28:59" would not.
        await(() -> view("cl_exposure_time").getVisibility() == View.VISIBLE && left.getText().toString().matches("(29|30):\\d\\d"));
    }

    @Test
    public void theHelloBannerGreetsTheNewestOnlineUser() {
        // Added before the main screen opens, so the banner's first fetch already includes her.
        Store.User online = ApiServer.getStore().addUser("13721000302", "w0302", 0, 22);
        openMain();
        View banner = view("helloBanner");
        RecyclerView pages = find(banner, RecyclerView.class);
        await(() -> banner.getVisibility() == View.VISIBLE && pages.getAdapter() != null && pages.getAdapter().getItemCount() > 0);
        View first = firstPage(banner, pages);
        assertEquals("w0302", ((TextView) first.findViewById(id("tv_name"))).getText().toString());
        // Taps the greet icon on her banner page. The page is fetched again afterwards because the
        // adapter may rebind it.
        click(first.findViewById(id("iv_sollatix")));
        await(() -> firstPage(banner, pages).findViewById(id("iv_hello")).getVisibility() == View.VISIBLE);
        // The store records each greeting as "<sender uid>:<receiver uid>".
        assertTrue(ApiServer.getStore().greeted.contains(me.uid + ":" + online.uid));
    }

    /** The banner's page of its first user, laid out (a looping banner puts it at position 1). */
    private static View firstPage(View banner, RecyclerView pages) {
        // With more than one item, the looping banner keeps the first user at position 1. With a
        // single item, that user is at 0.
        int position = pages.getAdapter().getItemCount() > 1 ? 1 : 0;
        pages.scrollToPosition(position);
        // A fixed 1080 by 300 measure and layout makes the list bind the scrolled-to holder.
        // Without it, findViewHolderForAdapterPosition can return null.
        banner.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        banner.layout(0, 0, 1080, 300);
        return pages.findViewHolderForAdapterPosition(position).itemView;
    }

    private int id(String name) {
        // Resolves an id by name in the app's package. Unknown names give 0.
        return main.getResources().getIdentifier(name, "id", main.getPackageName());
    }

    @Test
    public void aGoodPostThumbnailOpensThatMoment() {
        Store.User author = ApiServer.getStore().addUser("13721000301", "w0301", 0, 24);
        // Logging in as the author makes the published moments hers.
        smsLogin(author.phone);
        // Three posts with one picture each, so the author's row can show three thumbnails, the
        // third of which is checked below.
        for (String picture : new String[]{"a.jpg", "b.jpg", "c.jpg"}) {
            MomentPublishReq post = new MomentPublishReq();
            post.content = picture;
            post.images = Arrays.asList(picture);
            ServiceFactory.create(MomentService.class).publishMoment(post).toBlocking().first();
        }
        // The first entry of the author's list is taken as the newest moment, which the first
        // thumbnail must open.
        long newest = ServiceFactory.create(MomentService.class).getMomentList(new MomentListReqBean(3, 0, 0, 1)).toBlocking().first().data.list.get(0).id;
        // Switches back to the test user before the main screen opens.
        smsLogin(me.phone);
        openMain();
        RecyclerView list = HomeFeedTest.recommendList(main);
        await(() -> HomeFeedTest.row(list, author.uid) != null);
        SuggestAdapter.VH row = HomeFeedTest.row(list, author.uid);
        // A hidden third thumbnail would mean the row had not received all three pictures.
        assertEquals(View.VISIBLE, row.binding.picture3.getVisibility());
        while (nextStarted() != null) ;
        click(row.binding.picture1);
        Intent next = awaitStarted();
        assertEquals(Router.findPage("/moment_detail").getName(), next.getComponent().getClassName());
        // The detail page must be given the newest moment's id.
        assertEquals(newest, next.getIntExtra("moment_id", 0));
    }
}
