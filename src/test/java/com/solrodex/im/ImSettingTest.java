/*
 * Drives the chat settings screen for a private chat with one peer, against the in-process API
 * server and IM store. Each setup signs in a fresh user, adds a peer, connects IM and delivers one
 * message from the peer so that a conversation exists. openSettings then opens the routed screen
 * for that peer and waits for its name to load. Each test taps a control, confirms where a dialog
 * asks, and reads the result from the server store or the IM store.
 */
package com.solrodex.im;


import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.solrodex.im.ui.setting.ImSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.blankj.utilcode.util.Utils;

import apiserver.ApiServer;
import apiserver.Store;
import apptest.AppTest;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;
import ui.ImConnection;

/** Chat settings (/im_setting): remark, block and unblock, clear history, pin. */
@RunWith(RobolectricTestRunner.class)
public class ImSettingTest extends AppTest {
    /**
     * Static, so it keeps counting across the tests of the run; each setup takes two values, one
     * for the signed-in user and one for the peer, so no phone number repeats.
     */
    private static int next;
    private Store.User peer;
    private String target;

    @Before
    public void signedInWithAChat() {
        // The format gives eleven characters: with next at 0 this yields 1395 followed by 0000000,
        // and the peer below then takes 1396 followed by 0000001.
        signIn(String.format("1395%07d", next++));
        Utils.init(RuntimeEnvironment.getApplication());
        peer = ApiServer.getStore().addUser(String.format("1396%07d", next++), "peer", 0, 22);
        target = String.valueOf(peer.uid);
        ImConnection.INSTANCE.connect();
        // The message is delivered only after the IM store's current user id equals the signed-in
        // uid as text, so the chat lands for that user.
        await(() -> String.valueOf(me.uid).equals(ImStore.get().currentUserId()));
        // The peer is the sender and the signed-in user the receiver, which gives the private
        // conversation that clearing history and pinning act on.
        ImStore.get().deliver(target, Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                TextMessage.obtain("hello"), System.currentTimeMillis(), null);
    }

    private ImSettingActivity openSettings() {
        Bundle extras = new Bundle();
        extras.putLong("uid", peer.uid);
        ImSettingActivity settings = open("/im_setting", new android.content.Intent().putExtras(extras));
        // A non-empty name text is taken as the sign that the peer's data has loaded, so the taps
        // that follow act on a filled screen.
        await(() -> settings.mBinding.nameText.getText().length() > 0);
        return settings;
    }

    /**
     * Looks a view up by its resource id name in the application's package, for views not reached
     * through mBinding, such as those of the remark and confirm dialogs.
     */
    private static View view(ImSettingActivity screen, String name) {
        return screen.findViewById(RuntimeEnvironment.getApplication().getResources()
                .getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName()));
    }

    @Test
    public void aSavedRemarkIsStoredAndShownAsTheName() {
        ImSettingActivity settings = openSettings();
        click(settings.mBinding.setRemarkButton);
        ((EditText) view(settings, "et_remark")).setText("Bob");
        click(view(settings, "tv_save"));
        // Remarks and blocks are keyed in the store as the owner's uid, a colon, then the peer's
        // uid; for example 5:6 when user 5 remarks user 6.
        await(() -> "Bob".equals(ApiServer.getStore().remarks.get(me.uid + ":" + peer.uid)));
        await(() -> "Bob".equals(settings.mBinding.nameText.getText().toString()));
    }

    @Test
    public void aBlockedPeerCanBeUnblockedFromReopenedSettings() {
        ImSettingActivity settings = openSettings();
        click(settings.mBinding.blackButton);
        click(view(settings, "dialogConfirm"));
        await(() -> ApiServer.getStore().blacks.contains(me.uid + ":" + peer.uid));

        // The black button toggles, so on the reopened screen the same tap and confirm remove the
        // entry added above.
        ImSettingActivity again = openSettings();
        click(again.mBinding.blackButton);
        click(view(again, "dialogConfirm"));
        await(() -> !ApiServer.getStore().blacks.contains(me.uid + ":" + peer.uid));
    }

    @Test
    public void clearingHistoryEmptiesTheChat() {
        ImSettingActivity settings = openSettings();
        click(settings.mBinding.clearHistoryButton);
        click(view(settings, "dialogConfirm"));
        await(() -> ImStore.get().messages(Conversation.ConversationType.PRIVATE, target).isEmpty());
    }

    @Test
    public void theTopSwitchPinsAndUnpinsTheConversation() {
        ImSettingActivity settings = openSettings();
        click(settings.mBinding.topButton);
        await(() -> ImStore.get().conversation(Conversation.ConversationType.PRIVATE, target).isTop());
        ImSettingActivity again = openSettings();
        click(again.mBinding.topButton);
        await(() -> !ImStore.get().conversation(Conversation.ConversationType.PRIVATE, target).isTop());
    }
}
