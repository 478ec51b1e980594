/*
 * Checks popups raised over the main screen by pushed socket messages, an event bus event and a
 * launch extra. push wraps an action and its data in a module-1 envelope, hands it to the routed
 * NettyMessageListener, then idles the main looper. Each test then finds the popup among the
 * content view's children with popup, and reads or taps its views.
 */
package com.valvatec.social;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valvatec.social.dialog.dialog.NewcomerGuideDialog;
import com.valvatec.social.task.TaskCompletedDialog;
import com.zebra.common.resource.ZbConfirmDialogKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.common.ResourceIds;
import bus.EventBusHelper;
import event.Events;
import netty.NettyMessageListener;
import router.Router;

/** Popups over the main screen: pushed system notice, set-greeting suggestion after ten greets; task-completed dialog, newcomer guide → income page. */
@RunWith(RobolectricTestRunner.class)
public class MainPopupsTest extends MainScreenTestBase {

    /** Each test signs in a user of its own: the store keeps every user of the run. */
    private static int signIns;


    @Before
    public void signedIn() {
        // For the first test this signs in 13720000610; each later test adds one to the suffix.
        signIn("137200006" + (10 + signIns++));
    }

    @SuppressWarnings("unchecked")
    private static void push(String action, String data) {
        // data is inserted as raw JSON, so it must be object text: push("action_system_notice",
        // "{...}") gives {"module":1,"action":"action_system_notice","data":{...}}, with the
        // action also passed on its own.
        Router.getService(NettyMessageListener.class).onReceiveNettyText("{\"module\":1,\"action\":\"" + action + "\",\"data\":" + data + "}", action, 0, 0);
        // Idling runs the main-thread work the listener posts, so the popup can be found right
        // afterwards.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushedTaskRewardShowsTheTaskCompletedDialog() {
        openMain(null);
        push("action_task_completed", "{\"taskName\":\"上传头像\",\"coin\":\"50\"}");
        await(() -> popup(TaskCompletedDialog.class) != null);
        TextView money = popup(TaskCompletedDialog.class).findViewById(main.getResources().getIdentifier("tv_money", "id", main.getPackageName()));
        // The pushed coin string 50 is expected on screen with a leading plus sign.
        assertEquals("+50", money.getText().toString());
    }

    @Test
    public void aPushedSystemNoticeShowsItsTitleAndText() {
        openMain(null);
        push("action_system_notice", "{\"title\":\"维护通知\",\"content\":\"今晚维护\"}");
        await(() -> popup(ZbConfirmDialogKt.class) != null);
        ZbConfirmDialogKt notice = popup(ZbConfirmDialogKt.class);
        assertEquals("维护通知", ((TextView) notice.findViewById(ResourceIds.ViewIds.dialogTitle)).getText().toString());
        assertEquals("今晚维护", ((TextView) notice.findViewById(ResourceIds.ViewIds.dialogMessage)).getText().toString());
    }

    @Test
    public void aNewWomanIsGuidedToTheIncomePage() {
        me.info.addProperty("gender", 0);
        // The guide extra on the launching intent brings up the newcomer guide for this woman; its
        // tap must pass guide on to the income page.
        openMain(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("guide", true));
        await(() -> popup(NewcomerGuideDialog.class) != null);
        while (nextStarted() != null) ;
        click(popup(NewcomerGuideDialog.class).findViewById(main.getResources().getIdentifier("tv_get_now", "id", main.getPackageName())));
        Intent next = awaitStarted();
        assertEquals(Router.findPage("/income_activity").getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("guide", false));
    }

    @Test
    public void aTenthGreetingWithoutOwnWordsSuggestsSettingThemUp() {
        openMain(null);
        // A count of ten is expected to raise the suggestion; its confirm routes to the custom
        // message page.
        EventBusHelper.post(new Events.SollatixCountEvent(10));
        await(() -> popup(ZbConfirmDialogKt.class) != null);
        while (nextStarted() != null) ;
        click(popup(ZbConfirmDialogKt.class).findViewById(ResourceIds.ViewIds.dialogConfirm));
        assertEquals(Router.findPage("/custom_message").getName(), awaitStarted().getComponent().getClassName());
    }
}
