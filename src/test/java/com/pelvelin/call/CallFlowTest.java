package com.pelvelin.call;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.pelvelin.call.fragment.VoiceCallAcceptFragment;
import com.pelvelin.call.fragment.VoiceCallChattingFragment;
import com.pelvelin.call.fragment.VoiceCallRequestFragment;

import java.io.IOException;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;

import call.sdk.CallSdkManager;
import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.impl.RCCallClientImpl;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.calllib.utils.SharedPreferencesUtils;
import cn.rongcloud.callplus.api.RCCallPlusCallRecord;
import cn.rongcloud.callplus.api.RCCallPlusClient;
import cn.rongcloud.callplus.api.RCCallPlusCode;
import cn.rongcloud.callplus.api.RCCallPlusRecordInfo;
import cn.rongcloud.callplus.api.RCCallPlusSummaryMessageContent;
import cn.rongcloud.callplus.api.callback.IRCCallPlusEventListener;
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongCoreClientImpl;
import io.rong.imlib.model.Message;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import apiserver.ApiServer;
import apiserver.PushRoutes;
import apiserver.Store;
import apptest.AppTest;
import netty.NettyClient;
import ui.ImConnection;

/**
 * One-to-one calls from the caller's request page to the callee's ringing page, answer, decline and hang-up,
 * with the call record the app's server and the call service keep; the call service set up by the app's own start,
 * the calls left open ended at the next login, and the summary message of an ended call; the other side of a call
 * ending with it, and the call charged a minute at a time.
 */
@RunWith(RobolectricTestRunner.class)
public class CallFlowTest extends AppTest {

    /** Each test its own pair of numbers: the server's users outlive a test. */
    private static int pair;
    private Store.User callee;
    private Store.User caller;
    private String calleePhone;

    /** The caller signs in and connects IM and calls the way the main screen does; the callee is online. */
    private void callerSignedIn() {
        callerSignedIn("137300001");
    }

    private void callerSignedIn(String block) {
        pair++;
        calleePhone = block + pair + "2";
        callee = ApiServer.getStore().addUser(calleePhone, "callee", 2, 23);
        signIn(block + pair + "1");
        caller = me;
        caller.balance = 10000;
        ImConnection.INSTANCE.connect();
    }

    /** One call service serves every user of this process: no call outlives its test. */
    @After
    public void noCallLeft() {
        RCCallPlusClient.getInstance().hangup();
        await(() -> RCCallPlusClient.getInstance().getCurrentCallSession() == null);
    }

    /** Charged call minutes last a minute again after the tests that shorten them. */
    @After
    public void minutesAsBefore() {
        ApiServer.getStore().callMinuteMs = 60_000;
    }

    /** The other phone of the call (a user this process's engine is not) sends the call service a signal on it. */
    private static void otherPhoneSignals(Store.User user, String signal, String callId) {
        ((RongCoreClientImpl) RongCoreClient.getInstance()).sendCallSignalAs(String.valueOf(user.uid), signal, "{\"callId\":\"" + callId + "\"}");
    }

    /** The callee's other phone answers the caller's call as its app does: on the app's server, then in the call. */
    private void otherPhoneAnswers(CallActivity screen) throws IOException {
        callee.token = "other-phone-" + callee.uid;
        Request answer = new Request.Builder().url(ApiServer.getBaseUrl() + "api/core/call/1v1/answer").header("token", callee.token)
                .post(RequestBody.create("{\"streamId\":" + screen.getViewModel().getStreamId() + "}", MediaType.get("application/json"))).build();
        new OkHttpClient().newCall(answer).execute().close();
        otherPhoneSignals(callee, "acceptCall", screen.getViewModel().getTipText());
        await(() -> screen.getCurrentFragment() instanceof VoiceCallChattingFragment && screen.getCurrentFragment().getView() != null);
    }

    /** Opens the request page the way the profile's call button routes to it. */
    private ActivityController<CallActivity> placeVoiceCall() {
        Bundle extras = new Bundle();
        extras.putLong("uid", callee.uid);
        extras.putInt("dispatch_to", 2);
        extras.putInt("calling_type", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CallActivity.class).putExtras(extras);
        assertEquals(CallActivity.class, router.Router.findPage("/p2p_dispatch"));
        ActivityController<CallActivity> controller = Robolectric.buildActivity(CallActivity.class, intent).setup();
        CallActivity screen = controller.get();
        await(() -> screen.getCurrentFragment() instanceof VoiceCallRequestFragment);
        await(() -> !screen.getViewModel().getTipText().isEmpty());
        return controller;
    }

    private Store.Call lastCall() {
        Store.Call last = null;
        synchronized (ApiServer.getStore()) {
            for (Store.Call c : ApiServer.getStore().calls.values()) last = c;
        }
        assertNotNull(last);
        return last;
    }

    /**
     * The caller's phone keeps the call it placed; this process's call engine goes on as the callee's phone, which holds
     * no call yet.
     */
    static void calleesPhone() {
        RCCallClientImpl engine = RCCallClientImpl.getInstance();
        // The call goes on the engine's own thread, between its messages, so no state it is entering loses it halfway.
        engine.getHandler().post(() -> engine.setCallSession(null));
        engine.transitionTo(engine.mIdleState);
        await(() -> engine.getCurrentState() == engine.mIdleState && engine.mCallSession == null);
    }

    /** The callee logs in on "their device": the pending invite opens the ringing page. */
    private CallActivity calleeRings() {
        calleesPhone();
        signIn(calleePhone);
        Robolectric.buildActivity(Activity.class).setup();
        ImConnection.INSTANCE.connect();
        Intent ringing = awaitStarted();
        assertEquals(CallActivity.class.getName(), ringing.getComponent().getClassName());
        assertEquals(3, ringing.getIntExtra("dispatch_to", -1));
        assertEquals(caller.uid, ringing.getLongExtra("uid", 0));
        CallActivity screen = Robolectric.buildActivity(CallActivity.class, ringing).setup().get();
        await(() -> screen.getCurrentFragment() instanceof VoiceCallAcceptFragment);
        return screen;
    }

    @Test
    public void voiceCallFromTheProfileOpensTheRequestPageAndPlacesTheCall() {
        callerSignedIn();
        CallActivity screen = placeVoiceCall().get();
        Store.Call call = lastCall();
        assertEquals(caller.uid, call.caller);
        assertEquals(callee.uid, call.callee);
        assertEquals(1, call.callType);
        assertEquals("calling", call.state);
        assertEquals(call.streamId, (long) screen.getViewModel().getStreamId());
    }

    /** Turning the phone makes a new request page: it waits on the call it placed, which stays the only one. */
    @Test
    public void recreatingTheRequestPageNeitherOpensNorPlacesTheCallAgain() {
        callerSignedIn();
        ActivityController<CallActivity> controller = placeVoiceCall();
        Store.Call call = lastCall();
        String callId = controller.get().getViewModel().getTipText();
        controller.recreate();
        CallActivity screen = controller.get();
        await(() -> screen.getCurrentFragment() instanceof VoiceCallRequestFragment && screen.getCurrentFragment().getView() != null);
        // What the new page sends goes out at once: two seconds let its replies come back.
        long end = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < end) Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.isFinishing());
        assertEquals(call.streamId, lastCall().streamId);
        assertEquals("calling", call.state);
        assertEquals(callId, RCCallPlusClient.getInstance().getCurrentCallSession().getCallId());
    }

    @Test
    public void hangingUpTheRequestPageCancelsTheCallAndClosesIt() {
        callerSignedIn();
        CallActivity screen = placeVoiceCall().get();
        click(screen.findViewById(R.id.ll_hangup));
        await(screen::isFinishing);
        await(() -> "cancelled".equals(lastCall().state));
    }

    /** A call the process died in stays in the user's list of calls not ended; their next IM login ends those and forgets them. */
    @Test
    public void theNextLoginEndsTheCallsLeftAndForgetsThem() {
        callerSignedIn();
        // The sign-in's own clean-up runs on the engine's thread first; one more after it tells when it is done.
        boolean[] cleaned = new boolean[1];
        RCCallClientImpl.getInstance().cleanCurrentUserCallSession(false, new IRCCallResultCallback() {
            @Override public void onSuccess() { cleaned[0] = true; }
            @Override public void onFailed(CallErrorCode errorCode) { cleaned[0] = true; }
        });
        await(() -> cleaned[0]);
        CallUtils.saveCallId("left-by-a-dead-process");
        String left = CallUtils.getDidNotEndTheCallNormallyKey();
        assertTrue(SharedPreferencesUtils.getInstance().getString(left).contains("left-by-a-dead-process"));

        ImConnection.INSTANCE.connect();
        await(() -> TextUtils.isEmpty(SharedPreferencesUtils.getInstance().getString(left)));
    }

    @Test
    public void calleeAcceptsAndTheCallMovesToChattingThenHangsUpIntoTheRecord() {
        callerSignedIn();
        ActivityController<CallActivity> callerPage = placeVoiceCall();
        callerPage.pause().stop().destroy();

        CallActivity screen = calleeRings();
        click(screen.findViewById(R.id.ll_accept));
        await(() -> "talking".equals(lastCall().state));
        await(() -> screen.getCurrentFragment() instanceof VoiceCallChattingFragment && screen.getViewModel().getCallMode() == 4);
        assertFalse(screen.isFinishing());

        click(screen.findViewById(R.id.ll_hangup));
        click(screen.findViewById(app.common.ResourceIds.ViewIds.dialogConfirm));
        await(screen::isFinishing);
        await(() -> "ended".equals(lastCall().state));
        assertTrue(lastCall().end >= lastCall().answerTime);

        awaitRecordOf(screen.getViewModel().getTipText());
    }

    /** Asks the call service for the signed-in user's call records until that call is among them. */
    private static void awaitRecordOf(String callId) {
        List<RCCallPlusCallRecord> records = new CopyOnWriteArrayList<>();
        IRCCallPlusResultListener listener = new IRCCallPlusResultListener() {
            @Override
            public void onGetCallRecordsFromServer(RCCallPlusCode code, RCCallPlusRecordInfo info) {
                records.addAll(info.getRecordList());
            }
        };
        long[] asked = {0};
        await(() -> {
            if (System.currentTimeMillis() - asked[0] > 1000) {
                asked[0] = System.currentTimeMillis();
                CallSdkManager.INSTANCE.addResultListener(listener);
                RCCallPlusClient.getInstance().getCallRecordsFromServer(0, 20);
            }
            return records.stream().anyMatch(r -> r.getCallId().equals(callId));
        });
    }

    /** A call that comes while no page of the app is open shows nothing; the call service goes on and the next call rings. */
    @Test
    public void aCallArrivingWithNoPageOpenLeavesTheNextCallRinging() {
        callerSignedIn();
        ActivityController<CallActivity> callerPage = placeVoiceCall();
        String first = callerPage.get().getViewModel().getTipText();
        callerPage.pause().stop().destroy();
        calleesPhone();
        smsLogin(calleePhone);
        ImConnection.INSTANCE.connect();
        await(() -> RCCallPlusClient.getInstance().getCurrentCallSession() != null);
        otherPhoneSignals(caller, "hangupCall", first);
        await(() -> inStore(() -> "cancelled".equals(lastCall().state)));
        await(() -> RCCallPlusClient.getInstance().getCurrentCallSession() == null);

        calleesPhone(); // the caller's phone, with no call
        smsLogin(caller.phone);
        ImConnection.INSTANCE.connect();
        placeVoiceCall().pause().stop().destroy();
        calleeRings();
    }

    @Test
    public void calleeDeclinesAndTheCallIsRejected() {
        callerSignedIn();
        placeVoiceCall().pause().stop().destroy();

        CallActivity screen = calleeRings();
        click(screen.findViewById(R.id.ll_hangup));
        await(screen::isFinishing);
        await(() -> "rejected".equals(lastCall().state));
    }

    /** The caller signs out and the callee signs in on this device; the app then starts with the callee's session. */
    @Test
    public void theAppsStartConnectsTheCallServiceSoAWaitingCallRings() {
        callerSignedIn("137310000");
        placeVoiceCall().pause().stop().destroy();
        ImConnection.INSTANCE.disconnect();

        calleesPhone();
        smsLogin(calleePhone);
        Robolectric.buildActivity(Activity.class).setup();
        RuntimeEnvironment.getApplication().onCreate();
        Intent ringing = awaitStarted();
        assertEquals(CallActivity.class.getName(), ringing.getComponent().getClassName());
        assertEquals(3, ringing.getIntExtra("dispatch_to", -1));
    }

    @Test
    public void aDeclinedCallHandsTheAppItsSummaryMessage() {
        callerSignedIn("137310000");
        placeVoiceCall().pause().stop().destroy();
        CallActivity screen = calleeRings();
        List<Message> summaries = new CopyOnWriteArrayList<>();
        IRCCallPlusEventListener listener = new IRCCallPlusEventListener() {
            @Override
            public void onReceivedCallPlusSummaryMessage(Message message) {
                summaries.add(message);
            }
        };
        CallSdkManager.INSTANCE.addEventListener(listener);
        click(screen.findViewById(R.id.ll_hangup));
        await(() -> !summaries.isEmpty());
        CallSdkManager.INSTANCE.removeEventListener(listener);
        Message summary = summaries.get(0);
        assertEquals("RC:CallPlusSummary", summary.getObjectName());
        assertEquals(String.valueOf(caller.uid), summary.getSenderUserId());
        assertEquals(Message.MessageDirection.RECEIVE, summary.getMessageDirection());
        assertTrue(summary.getContent() instanceof RCCallPlusSummaryMessageContent);
    }

    @Test
    public void theCallersPageEndsWhenTheCalleeDeclines() {
        callerSignedIn();
        CallActivity screen = placeVoiceCall().get();
        otherPhoneSignals(callee, "hangupCall", screen.getViewModel().getTipText());
        await(screen::isFinishing);
        await(() -> "rejected".equals(lastCall().state));
    }

    @Test
    public void theCallersChattingPageEndsWhenTheCalleeHangsUp() throws IOException {
        callerSignedIn();
        CallActivity screen = placeVoiceCall().get();
        otherPhoneAnswers(screen);
        otherPhoneSignals(callee, "hangupCall", screen.getViewModel().getTipText());
        await(screen::isFinishing);
        await(() -> "ended".equals(lastCall().state));
    }

    @Test
    public void theRingingPageEndsWhenTheCallerCancels() {
        callerSignedIn();
        placeVoiceCall().pause().stop().destroy();
        CallActivity screen = calleeRings();
        otherPhoneSignals(caller, "hangupCall", screen.getViewModel().getTipText());
        await(screen::isFinishing);
        await(() -> "cancelled".equals(lastCall().state));
    }

    /** The callee's page shows what the call earns from its first minute, and ends when the caller hangs up. */
    @Test
    public void theCalleeSeesTheCallsIncomeAndHerPageEndsWhenTheCallerHangsUp() {
        callerSignedIn();
        callee.voicePrice = 20;
        placeVoiceCall().pause().stop().destroy();
        CallActivity screen = calleeRings();
        NettyClient.getInstance().connect(); // as the app's start does for a signed-in user
        await(() -> PushRoutes.connected(callee.uid));
        click(screen.findViewById(R.id.ll_accept));
        await(() -> screen.getCurrentFragment() instanceof VoiceCallChattingFragment && screen.getCurrentFragment().getView() != null);
        TextView income = screen.findViewById(R.id.tv_call_income);
        await(() -> income.getText().length() > 0 && !"0".contentEquals(income.getText()));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.group_call_income).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.groupBalance).getVisibility());

        otherPhoneSignals(caller, "hangupCall", screen.getViewModel().getTipText());
        await(screen::isFinishing);
        await(() -> "ended".equals(lastCall().state));
    }

    /** The ring times out on the callee's phone; the call ends on the app's server too, so neither stays busy. */
    @Test
    public void aRingThatTimesOutEndsTheCallOnTheServerToo() {
        callerSignedIn();
        placeVoiceCall().pause().stop().destroy();
        CallActivity screen = calleeRings();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        await(screen::isFinishing);
        await(() -> inStore(() -> "cancelled".equals(lastCall().state)));
    }

    @Test
    public void theNextLoginEndsALeftCallOnTheServerToo() {
        callerSignedIn();
        placeVoiceCall().pause().stop().destroy();
        calleesPhone(); // the caller's phone starts again, with no call
        ImConnection.INSTANCE.connect();
        await(() -> inStore(() -> "cancelled".equals(lastCall().state)));
    }

    /** A caller with coins for one minute sees his balance after it, is told the call ends in a minute and is cut off then. */
    @Test
    public void aPayerWithCoinsForOneMinuteIsCutOffAfterIt() throws IOException {
        callerSignedIn();
        callee.voicePrice = 50;
        caller.balance = 60;
        ApiServer.getStore().callMinuteMs = 300;
        CallActivity screen = placeVoiceCall().get();
        NettyClient.getInstance().connect(); // as the app's start does for a signed-in user
        await(() -> PushRoutes.connected(caller.uid));
        otherPhoneAnswers(screen);
        await(screen::isFinishing);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.groupBalance).getVisibility());
        assertEquals("10", ((TextView) screen.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("1", ((TextView) screen.findViewById(R.id.tv_balance_not_enough_duration)).getText().toString());
        await(() -> "ended".equals(lastCall().state));
        assertEquals(10, caller.balance, 0);
    }
}
