package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.Utils;
import com.lxj.xpopup.XPopup;
import com.solrodex.im.ui.dialog.ConversationSortModeDialog;
import com.solrodex.im.ui.dialog.FraudReminderDialog;
import com.solrodex.im.ui.dialog.ImChatMoreDialog;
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

/** The IM sheets no screen opens yet: jobs I34 (fraud reminder → H5 page), I35 (chat "more" sheet), I36 (sort mode). */
@RunWith(RobolectricTestRunner.class)
public class ImDialogsTest extends AppTest {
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
        assertTrue(web.getDataString() + web.getExtras(), String.valueOf(web.getExtras()).contains("anti-spoofing"));
    }

    @Test
    public void theMoreSheetOffersUnblockForABlockedPeerAndReportsThePeer() {
        List<Boolean> blackTaps = new ArrayList<>();
        ImChatMoreDialog more = new ImChatMoreDialog(host, 42L, true);
        more.setBlackCallback(black -> { blackTaps.add(black); return Unit.INSTANCE; });
        new XPopup.Builder(host).asCustom(more).show();
        assertEquals("取消拉黑", ((TextView) host.findViewById(ResourceIds.ViewId.tv_black)).getText().toString());
        click(host.findViewById(ResourceIds.ViewId.tv_report));
        Intent report = awaitStarted();
        assertEquals(42L, ((Number) report.getExtras().get("uid")).longValue());
        assertTrue(blackTaps.isEmpty());
    }

    @Test
    public void pickingTheSortModeInUseChangesNothingAndAnotherIsReported() {
        List<UserStatus> picked = new ArrayList<>();
        ConversationSortModeDialog sort = new ConversationSortModeDialog(host, UserStatus.ONLINE);
        sort.setModeCallback(mode -> { picked.add(mode); return Unit.INSTANCE; });
        new XPopup.Builder(host).asCustom(sort).show();
        click(host.findViewById(ResourceIds.ViewId.tv_online_status));
        assertTrue(picked.isEmpty());
        ConversationSortModeDialog again = new ConversationSortModeDialog(host, UserStatus.ONLINE);
        again.setModeCallback(mode -> { picked.add(mode); return Unit.INSTANCE; });
        new XPopup.Builder(host).asCustom(again).show();
        click(host.findViewById(ResourceIds.ViewId.tv_heart));
        assertEquals(List.of(UserStatus.HEART), picked);
    }
}
