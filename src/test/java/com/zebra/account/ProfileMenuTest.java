/*
 * Robolectric tests of the lower parts of ProfileFragment. Each test signs in with a fixed number,
 * shows the fragment in a plain AppCompatActivity through showMeTab, and then drives the menu
 * rows, the garden entry, the task guide, sign-in or the guide popups. Popups are found as views
 * added to the activity's content frame. Hiding and then showing the fragment with onHiddenChanged
 * is how the tests make it check its guides. Results are checked against the router's page
 * classes, a WebView URL extra, or values the server stores for the user.
 */
package com.zebra.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.zebra.account.databinding.DialogGuideRealPersonVerifyBinding;
import com.zebra.account.databinding.DialogGuideUploadAvatarBinding;
import com.zebra.account.databinding.FragmentProfileBinding;
import com.zebra.account.dialog.GuideRealPersonVerifyDialog;
import com.zebra.account.dialog.GuideUploadAvatarDialog;
import com.zebra.account.dialog.GuideUploadAvatarSelectorDialog;
import com.zebra.account.reward.TaskGuideFragment;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.common.webview.WebViewActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.SoftReference;

import apptest.AppTest;
import router.Router;

/** The "me" tab beyond its header: menu rows, the daily guides, the task-guide entry, signing in; the garden entry. */
@RunWith(RobolectricTestRunner.class)
public class ProfileMenuTest extends AppTest {

    /**
     * host stays null until showMeTab runs. closeHost checks for null so that a test failing
     * before showMeTab does not fail again in teardown.
     */
    private ActivityController<AppCompatActivity> host;
    private ProfileFragment fragment;
    private FragmentProfileBinding view;

    /**
     * Signing in is left to each test so it can change the user before the tab is shown. The theme
     * must be set before setup creates the activity.
     */
    private void showMeTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        host.setup();
        fragment = new ProfileFragment();
        FragmentUtils.add(host.get().getSupportFragmentManager(), fragment, android.R.id.content);
        view = fragment.getMBinding();
    }

    @After
    public void closeHost() {
        if (host != null) host.pause().stop().destroy();
    }

    /**
     * The adapter must hold exactly these six rows, in this order. Each row is laid out, clicked
     * and matched to the router's class for its path.
     */
    @Test
    public void eachMenuRowOpensItsPage() {
        signIn("13760000121");
        showMeTab();
        RecyclerView menu = view.actionList;
        String[] pages = {"/invite", "/reward_center", "/verify_center", "/newcomer_guide", "/feedback_activity", "/setting"};
        assertEquals(pages.length, menu.getAdapter().getItemCount());
        for (int i = 0; i < pages.length; i++) {
            click(laidOutRow(menu, i));
            assertEquals(pages[i], Router.findPage(pages[i]).getName(), awaitStarted().getComponent().getClassName());
        }
    }

    /**
     * The system config is fetched and awaited before the tab is shown, and the tab must then show
     * the garden entry. The callback does nothing because only the stored config is needed. A down
     * and an up 50 ms apart at (50, 50) tap the entry.
     */
    @Test
    public void theGardenEntryOpensTheGardenPage() {
        signIn("13760000125");
        SystemConfigManager.getInstance().fetchConfig(new SoftReference<SystemConfigManager.ConfigCallback>(config -> { }));
        await(() -> SystemConfigManager.getInstance().config != null);
        showMeTab();
        assertEquals(View.VISIBLE, view.gardenView.getVisibility());
        long now = SystemClock.uptimeMillis();
        view.gardenView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.gardenView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        String url = awaitStarted().getStringExtra(WebViewActivity.EXTRA_NOTIFICATION);
        assertTrue(url, url.contains("/garden/home"));
    }

    /**
     * The task guide is a child fragment that appears after the tab is shown, so the test waits
     * for it. The sign-in icon becomes usable once its image has loaded. Tapping it must set the
     * user's last sign day to today's ISO date and the balance to 5.
     */
    @Test
    public void aManGetsTheTaskGuideEntryAndTheSignInIconSignsHimIn() {
        signIn("13760000122");
        showMeTab();
        assertEquals(View.VISIBLE, view.taskGuideFrame.getVisibility());
        await(() -> !fragment.getChildFragmentManager().getFragments().isEmpty());
        TaskGuideFragment guide = (TaskGuideFragment) fragment.getChildFragmentManager().getFragments().get(0);
        click(guide.mBinding.layout);
        assertEquals(Router.findPage("/reward_center").getName(), awaitStarted().getComponent().getClassName());

        await(() -> view.signInIcon.getVisibility() == View.VISIBLE && view.signInIcon.getDrawable() != null);
        click(view.signInIcon);
        await(() -> java.time.LocalDate.now().toString().equals(me.lastSignDay) && me.balance == 5);
    }

    /**
     * Gender 0 is set both on the server's user and on the local session user before the tab is
     * shown. The hide-then-show pair makes the guide appear. After it has led to the verify
     * centre, a second pair must add no new view to the content frame, so the guide is not shown
     * again.
     */
    @Test
    public void anUnverifiedWomanIsGuidedOnceADayToTheVerifyCentre() {
        UserInfo user = signIn("13760000123");
        me.info.addProperty("gender", 0);
        user.gender = 0;
        showMeTab();
        fragment.onHiddenChanged(true);
        fragment.onHiddenChanged(false);
        ViewGroup content = host.get().findViewById(android.R.id.content);
        GuideRealPersonVerifyDialog guide = popup(GuideRealPersonVerifyDialog.class);
        assertTrue(guide != null && guide.isShow());
        click(DialogGuideRealPersonVerifyBinding.bind(guide.getPopupImplView()).tvUpload);
        assertEquals(Router.findPage("/verify_center").getName(), awaitStarted().getComponent().getClassName());

        int shown = content.getChildCount();
        fragment.onHiddenChanged(true);
        fragment.onHiddenChanged(false);
        assertEquals(shown, content.getChildCount());
    }

    /**
     * An 8×8 PNG is written to the cache directory and handed to the selector's callback as a file
     * Uri, as if the user had picked it. The test passes once the server stores a photo and the
     * selector has closed.
     */
    @Test
    public void aManWithoutAPortraitIsGuidedToUploadOneAsHisAvatar() throws Exception {
        signIn("13760000124");
        showMeTab();
        fragment.onHiddenChanged(true);
        fragment.onHiddenChanged(false);
        GuideUploadAvatarDialog guide = popup(GuideUploadAvatarDialog.class);
        assertTrue(guide != null && guide.isShow());
        click(DialogGuideUploadAvatarBinding.bind(guide.getPopupImplView()).tvUpload);
        GuideUploadAvatarSelectorDialog selector = popup(GuideUploadAvatarSelectorDialog.class);
        assertTrue(selector != null && selector.isShow());

        File picked = new File(host.get().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        selector.getCallback().invoke(Uri.fromFile(picked));
        await(() -> !me.photos.isEmpty() && !selector.isShow());
    }

    /**
     * Scans the content frame's children from the last one backwards, so the most recently added
     * matching popup is returned. Returns null when none matches.
     */
    private <T> T popup(Class<T> type) {
        ViewGroup content = host.get().findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--)
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        return null;
    }
}
