/*
 * Shows IM dialogs directly in a bare AppCompat host through XPopup, with no screen opening them,
 * and taps their views by the ids in ResourceIds. Their callbacks are Kotlin functions, so each
 * lambda records its argument in a list and returns Unit.INSTANCE. Each test checks either the
 * next started intent or those recorded lists.
 */
package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.solrodex.im.ui.dialog.ConversationSortModeDialog;
import com.solrodex.im.ui.dialog.FraudReminderDialog;
import com.solrodex.im.ui.dialog.ImChatMoreDialog;
import com.solrodex.im.ui.dialog.SendImageHeartScoreNotEnoughDialog;
import com.zebra.common.model.UploadImage;
import com.zebra.common.webview.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.im.ResourceIds;
import apptest.AppTest;
import kotlin.Unit;
import user.status.UserStatus;

/** The IM sheets no screen opens yet: fraud reminder → H5 page, chat "more" sheet, sort mode, approved-photo picker. */
@RunWith(RobolectricTestRunner.class)
public class ImDialogsTest extends AppTest {
    /**
     * Uses the same number format as GroupChatTest but starts at 600, so its sign-ins do not reuse
     * that class's numbers.
     */
    private static int next = 600;
    private AppCompatActivity host;

    @Before
    public void aScreenIsOpen() {
        signIn(String.format("1377000%04d", next++));
        Utils.init(RuntimeEnvironment.getApplication());
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        host = controller.setup().get();
    }

    @Test
    public void theFraudReminderLinkOpensTheAntiSpoofingPage() {
        new XPopup.Builder(host).asCustom(new FraudReminderDialog(host)).show();
        click(host.findViewById(ResourceIds.ViewId.tv_get));
        Intent web = awaitStarted();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The failure message shows the intent's data and extras. The check itself only needs the
        // extras' string form to contain the page path fragment.
        assertTrue(web.getDataString() + web.getExtras(), String.valueOf(web.getExtras()).contains("anti-spoofing"));
    }

    @Test
    public void theMoreSheetOffersUnblockForABlockedPeerAndReportsThePeer() {
        List<Boolean> blackTaps = new ArrayList<>();
        // The dialog is built for peer uid 42 with the flag set to true. The test reads that flag
        // as the blocked state, so the black item must show the unblock label.
        ImChatMoreDialog more = new ImChatMoreDialog(host, 42L, true);
        more.setBlackCallback(black -> { blackTaps.add(black); return Unit.INSTANCE; });
        new XPopup.Builder(host).asCustom(more).show();
        assertEquals("取消拉黑", ((TextView) host.findViewById(ResourceIds.ViewId.tv_black)).getText().toString());
        click(host.findViewById(ResourceIds.ViewId.tv_report));
        Intent report = awaitStarted();
        // The report screen must receive the peer's uid, 42.
        assertEquals(42L, ((Number) report.getExtras().get("uid")).longValue());
        // Tapping report must not fire the black callback.
        assertTrue(blackTaps.isEmpty());
    }

    @Test
    public void onlyApprovedPhotosAreOfferedAndTappingOneSendsIt() {
        UploadImage approved = new UploadImage();
        approved.id = 5;
        // Photo 5 is approved and photo 6 is still under review. Only the approved one may get a
        // row, and tapping it must report id 5 as a long.
        approved.state = UploadImage.STATE_NORMAL;
        UploadImage reviewing = new UploadImage();
        reviewing.id = 6;
        reviewing.state = UploadImage.STATE_REVIEWING;
        List<Long> sent = new ArrayList<>();
        SendImageHeartScoreNotEnoughDialog dialog = new SendImageHeartScoreNotEnoughDialog(host, "too cold", 42L, List.of(approved, reviewing));
        dialog.setSendImgMsgCallback(id -> { sent.add(id); return Unit.INSTANCE; });
        new XPopup.Builder(host).asCustom(dialog).show();
        RecyclerView photos = host.findViewById(ResourceIds.ViewId.rv_img);
        // The photo list is laid out by hand at 1080x600 so the RecyclerView creates its rows
        // before they are counted.
        photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        photos.layout(0, 0, 1080, 600);
        assertEquals(1, photos.getChildCount());
        click(photos.getChildAt(0).findViewById(ResourceIds.ViewId.iv));
        assertEquals(List.of(5L), sent);
    }

    @Test
    public void pickingTheSortModeInUseChangesNothingAndAnotherIsReported() {
        List<UserStatus> picked = new ArrayList<>();
        ConversationSortModeDialog sort = new ConversationSortModeDialog(host, UserStatus.ONLINE);
        sort.setModeCallback(mode -> { picked.add(mode); return Unit.INSTANCE; });
        new XPopup.Builder(host).asCustom(sort).show();
        click(host.findViewById(ResourceIds.ViewId.tv_online_status));
        // Tapping the mode already in use, ONLINE, must not fire the callback.
        assertTrue(picked.isEmpty());
        ConversationSortModeDialog again = new ConversationSortModeDialog(host, UserStatus.ONLINE);
        again.setModeCallback(mode -> { picked.add(mode); return Unit.INSTANCE; });
        new XPopup.Builder(host).asCustom(again).show();
        // On a second dialog that is again opened with ONLINE, tapping the heart option must
        // report HEART exactly once.
        click(host.findViewById(ResourceIds.ViewId.tv_heart));
        assertEquals(List.of(UserStatus.HEART), picked);
    }
}
