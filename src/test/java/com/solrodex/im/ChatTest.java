/*
 * Drives the private chat screen against the in-process IM store and API server. Before each test
 * a fresh user signs in with a balance of 1000, a peer is added, and the chat with that peer is
 * opened through the shared helper. Sent messages are checked twice: once in the screen's own
 * message list, and once in the peer's view of the store, which peerInbox reads by switching the
 * store's current user to the peer and back. Incoming messages are put into the store with deliver
 * and then awaited in the view model. The emoji, settings and heart-score checks act on the
 * activity's bound views.
 */
package com.solrodex.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.view.ViewGroup;

import com.solrodex.im.ui.dialog.ImHeartLevelDialog;
import com.solrodex.im.ui.setting.ImSettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import apiserver.ApiServer;
import apptest.AppTest;
import bus.EventBusHelper;
import event.Events;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.TextMessage;

/** The private chat screen, its emoji board, and messages received while it is open. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest extends ChatScreenTest {
    /**
     * Shared by every test in the class and advanced twice per setup, so no two sign-ins or peers
     * get the same number string. For example, next = 0 gives "13930000000" for me and
     * "13940000001" for the peer.
     */
    private static int next;

    @Before
    public void aChatWithAPeerIsOpen() {
        signIn(String.format("1393%07d", next++));
        me.balance = 1000;
        openChatWith(ApiServer.getStore().addUser(String.format("1394%07d", next++), "peer", 0, 22));
    }

    /** What the peer holds from me, read as the peer's own IM would. */
    private List<Message> peerInbox() {
        // Switching the shared store's current user to the peer makes messages() return the
        // conversation as the peer keys it, with my uid as the target.
        ImStore.get().connect(String.valueOf(peer.uid));
        List<Message> inbox = ImStore.get().messages(Conversation.ConversationType.PRIVATE, String.valueOf(me.uid));
        // Switching back to me has to come next; otherwise every later store call in the test
        // would act as the peer.
        ImStore.get().connect(String.valueOf(me.uid));
        return inbox;
    }

    /**
     * This is true once my conversation with the peer holds a message of the given content type
     * whose direction is SEND. That shows the send reached the store and did not only reach the
     * on-screen list.
     */
    private boolean serverSent(Class<?> type) {
        return ImStore.get().messages(Conversation.ConversationType.PRIVATE, String.valueOf(peer.uid)).stream()
                .anyMatch(m -> type.isInstance(m.getContent()) && m.getMessageDirection() == Message.MessageDirection.SEND);
    }

    @Test
    public void theChatShowsThePeersHeartScoreOnceTheProfileLoads() {
        // The text only ends in the Celsius sign once the peer's profile has loaded, so the test
        // waits for it rather than reading it at once. The screen must still be open afterwards.
        await(() -> chat.mBinding.heartScoreText.getText().toString().endsWith("℃"));
        assertFalse(chat.isFinishing());
    }

    @Test
    public void tappingTheHeartScoreOpensTheHeartLevelSheet() {
        click(chat.mBinding.heartScoreText);
        ViewGroup content = chat.findViewById(android.R.id.content);
        boolean shown = false;
        // The sheet is attached as a child of the activity's content view, so the test scans those
        // children for an instance of the dialog type instead of looking up an id.
        for (int i = 0; i < content.getChildCount(); i++) shown |= content.getChildAt(i) instanceof ImHeartLevelDialog;
        assertTrue(shown);
    }

    @Test
    public void theSettingsIconOpensChatSettingsForThePeer() {
        click(chat.mBinding.moreIcon);
        Intent settings = awaitStarted();
        assertEquals(ImSettingActivity.class.getName(), settings.getComponent().getClassName());
        assertEquals(peer.uid, ((Number) settings.getExtras().get("uid")).longValue());
    }

    @Test
    public void sentTextIsEchoedAndReachesThePeer() {
        messages.getRongExtension().getInputPanel().getEditText().setText("hello there");
        click(messages.getRongExtension().getInputPanel().getRootView().findViewById(io.rong.imkit.R.id.input_panel_send_btn));
        // The echo is checked right after the click, with no waiting. The input must also be empty
        // at that point. Only after both checks does the test wait for the stored copy and read
        // the peer's side.
        assertTrue(messages.mMessageViewModel.getUiMessages().stream().map(UiMessage::getMessage)
                .anyMatch(m -> m.getContent() instanceof TextMessage && "hello there".equals(((TextMessage) m.getContent()).getContent())));
        assertEquals("", messages.getRongExtension().getInputPanel().getEditText().getText().toString());
        await(() -> serverSent(TextMessage.class));
        assertTrue(peerInbox().stream().anyMatch(m -> m.getContent() instanceof TextMessage
                && "hello there".equals(((TextMessage) m.getContent()).getContent())));
    }

    @Test
    public void anEmptyInputSendsNothing() {
        click(messages.getRongExtension().getInputPanel().getRootView().findViewById(io.rong.imkit.R.id.input_panel_send_btn));
        // With nothing typed, tapping send must leave the view model's message list empty.
        assertTrue(messages.mMessageViewModel.getUiMessages().isEmpty());
    }

    @Test
    public void aRecordedVoiceReachesThePeerAsABase64DataUri() throws Exception {
        File voice = File.createTempFile("voice", ".aac");
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        // The voice is posted straight onto the event bus with the file path and a duration of 3,
        // so no recording UI is involved.
        EventBusHelper.post(new Events.AudioSendEvent(voice.getPath(), 3));
        await(() -> serverSent(HQVoiceMessage.class));
        Message heard = peerInbox().stream().filter(m -> m.getContent() instanceof HQVoiceMessage).findFirst().get();
        // The bytes 1, 2, 3, 4 encode in Base64 as AQIDBA==. The peer must therefore see exactly a
        // data URI built from the file's contents under the aac MIME type.
        assertEquals("data:audio/aac;base64,AQIDBA==", ((HQVoiceMessage) heard.getContent()).getMediaUrl().toString());
    }

    @Test
    public void aMessageFromThePeerShowsInTheOpenChat() {
        // Using the peer as sender and my uid as the target makes this an incoming message. The
        // already open chat must show it without being reopened.
        ImStore.get().deliver(String.valueOf(peer.uid), Conversation.ConversationType.PRIVATE, String.valueOf(me.uid),
                TextMessage.obtain("hi from peer"), System.currentTimeMillis(), null);
        await(() -> messages.mMessageViewModel.getUiMessages().stream().anyMatch(u -> u.getMessage().getContent() instanceof TextMessage
                && "hi from peer".equals(((TextMessage) u.getMessage().getContent()).getContent())));
    }

    @Test
    public void theEmojiButtonTogglesTheEmojiBoardWhoseEmojiGoIntoTheInput() {
        View emojiButton = messages.getView().findViewById(app.im.R.id.iv_im_action_emoji);
        // U+1F600 lies outside the basic plane and needs a surrogate pair in Java, so the string
        // is built from the code point with Character.toChars.
        String smile = new String(Character.toChars(0x1F600));
        // No view shows the emoji before the button is tapped, which proves the board starts
        // hidden.
        assertNull(text(messages.getView(), smile));
        click(emojiButton);
        TextView key = text(messages.getView(), smile);
        click(key);
        EditText input = messages.getView().findViewById(app.im.R.id.edit_btn);
        assertEquals(smile, input.getText().toString());
        click(emojiButton);
        // The second tap must hide the board again; this is checked on the same key view that was
        // tapped.
        assertFalse(key.isShown());
    }
}
