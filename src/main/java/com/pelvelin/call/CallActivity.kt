/*
 * Hosts a one-to-one voice or video call screen, swapping among matching, request, accept and
 * chatting fragments according to the view model's call type (callFlag) and mode (callMode).
 * initData2 copies the intent extras into the view model and shows the first fragment.
 * initListeners registers SDK result and event listeners, and onDestroy removes them. Each SDK
 * callback hops onto the UI thread, moves to mode 4 when a call is accepted or connected, and
 * finishes the activity on failure or when the ended call's id equals tipText, which holds the
 * current call id. While matching, an EventBus event places an outgoing call and an incoming call
 * is answered through answerMatch, whose LiveData result accepts it.
 */
package com.pelvelin.call

import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import cn.rongcloud.callplus.api.RCCallPlusCode
import cn.rongcloud.callplus.api.RCCallPlusReason
import cn.rongcloud.callplus.api.RCCallPlusSession
import cn.rongcloud.callplus.api.RCCallPlusSessionStatus
import cn.rongcloud.callplus.api.RCCallPlusUser
import cn.rongcloud.callplus.api.callback.IRCCallPlusEventListener
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener
import call.sdk.CallSdkManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.pelvelin.call.bean.CallReqBean
import com.pelvelin.call.databinding.ActivityCallBinding
import com.pelvelin.call.fragment.MatchingFragment
import com.pelvelin.call.fragment.VideoCallAcceptFragment
import com.pelvelin.call.fragment.VideoCallChattingFragment
import com.pelvelin.call.fragment.VideoCallRequestFragment
import com.pelvelin.call.fragment.VoiceCallAcceptFragment
import com.pelvelin.call.fragment.VoiceCallChattingFragment
import com.pelvelin.call.fragment.VoiceCallRequestFragment
import com.zebra.common.base.VmVbActivity
import event.Events
import notifier.CallNotifier
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import route.Route

@Route(path = "/call")
class CallActivity : VmVbActivity<CallViewModel, ActivityCallBinding>() {
    /**
     * Fragment last passed to replaceFragment; onCallEnded checks its type to tell a chatting
     * fragment the call ended, then clears it.
     */
    var currentFragment: Fragment? = null

    /**
     * Results of requests made through CallSdkManager; each handler runs its work on the UI thread
     * before touching the view model or fragments.
     */
    private val resultListener: IRCCallPlusResultListener =
        object : IRCCallPlusResultListener {

            override fun onStartCall(code: RCCallPlusCode?, callId: String?, users: List<RCCallPlusUser>?) {
                ThreadUtils.runOnUiThread {
                    if (code == RCCallPlusCode.SUCCESS) {
                        // tipText stores the call id; onCallEnded compares the ended session's id
                        // with it to decide whether this screen's call ended.
                        viewModel.tipText = callId!!
                    } else {
                        finish()
                    }
                }
            }

            override fun onAccept(code: RCCallPlusCode?, callId: String?) {
                super.onAccept(code, callId)
                ThreadUtils.runOnUiThread {
                    if (code == RCCallPlusCode.SUCCESS) {
                        // Mode 4 is chatting, so selectFragment swaps in the voice or video
                        // chatting fragment according to callFlag.
                        viewModel.callMode = 4
                        selectFragment()
                    } else {
                        //哥们，请求失败了
                        finish()
                    }
                }
            }
        }

    private val eventListener: IRCCallPlusEventListener =
        object : IRCCallPlusEventListener {
            override fun onCallConnected(session: RCCallPlusSession?) {
                super.onCallConnected(session)
                ThreadUtils.runOnUiThread {
                    if (session != null) {
                        // Only matching (1) or request (2) mode moves to chatting here; for
                        // example, callMode 3 with state ON_CALL leaves the current fragment in
                        // place.
                        if (
                            (viewModel.callMode == 2
                                    || viewModel.callMode == 1)
                            && (session.state == RCCallPlusSessionStatus.CALLING
                                    || session.state == RCCallPlusSessionStatus.CONNECTING
                                    || session.state == RCCallPlusSessionStatus.ON_CALL)
                        ) {
                            viewModel.tipText = session.callId ?: ""
                            viewModel.callMode = 4
                            selectFragment()
                        }
                    }
                }
            }

            override fun onCallEnded(session: RCCallPlusSession?, reason: RCCallPlusReason?) {
                super.onCallEnded(session, reason)
                ThreadUtils.runOnUiThread {
                    // Sessions with a null or empty id are ignored, so a blank tipText never
                    // matches an ended call.
                    if (session?.callId != null && session.callId?.isNotEmpty() == true) {
                        if (session?.callId == viewModel.tipText) {
                            // Call type 1 is voice, 2 is video; call mode 4 is the chatting state
                            when (currentFragment) {
                                is VoiceCallChattingFragment -> {
                                    if (viewModel.callFlag == 1
                                        && viewModel.callMode == 4
                                    ) {
                                        (currentFragment as VoiceCallChattingFragment).callEnded()
                                    }
                                }
                                is VideoCallChattingFragment -> {
                                    if (viewModel.callFlag == 2
                                        && viewModel.callMode == 4
                                    ) {
                                        (currentFragment as VideoCallChattingFragment).callEnded()
                                    }
                                }
                            }
                            // Cleared before finishing, so the activity holds no fragment
                            // reference once the call is over.
                            currentFragment = null
                            finish()

                            // Only flows started in matching mode post a call-ended notification,
                            // which passes callFlag as the stream type.
                            if (viewModel.matched) {
                                CallNotifier.showCallEnded(
                                    context = this@CallActivity,
                                    notificationId = -1,
                                    streamType = viewModel.callFlag,
                                    accept = 1,
                                    minutes = "",
                                    price = ""
                                )
                            }
                        }
                    }
                }
            }

            override fun onCallStartTimeFromServer(startTime: Long) {
                super.onCallStartTimeFromServer(startTime)
                ThreadUtils.runOnUiThread {
                    // The server's call start time is kept in roomId.
                    viewModel.roomId = startTime
                }
            }

            override fun onReceivedCall(session: RCCallPlusSession?, extra: String?) {
                ThreadUtils.runOnUiThread {
                    // A null extra becomes "", which JSONObject rejects, so the catch below
                    // absorbs it and nothing else in this handler runs.
                    val jxExtra = extra ?: ""
                    try {
                        val jsonObj = JSONObject(jxExtra)
                        // A missing or non-numeric streamId throws here, which also skips the
                        // match handling below.
                        viewModel.streamId = jsonObj.getLong("streamId")

                        // Incoming calls are handled only in a matching flow; a caller id that is
                        // not a valid Long makes toLong throw, and the catch absorbs it.
                        if (viewModel.matched && (session?.callerUserId?.isNotEmpty() == true)) {
                            viewModel.userId = session?.callerUserId?.toLong() ?: -1
                            // A caller id of 0 or less closes the screen; a positive id loads the
                            // caller's profile, records the call id and asks the view model to
                            // answer the match.
                            if (viewModel.userId > 0) {
                                viewModel.getUserProfile()
                                viewModel.tipText = session!!.callId
                                viewModel.answerMatch()
                            } else {
                                finish()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

    override fun initListeners() {
        // Result of answerMatch: true accepts the call whose id is in tipText, and false clears
        // tipText so a later onCallEnded no longer matches it.
        viewModel.matchAnswerLiveData.observe(this) {
            if (it) {
                CallSdkManager.accept(viewModel.tipText)
            } else {
                viewModel.tipText = ""
            }
        }
        viewModel.userProfileLiveData.observe(this) {
        }
        // Registered here and removed in onDestroy, so the SDK stops calling into this instance
        // after it is destroyed.
        CallSdkManager.addResultListener(resultListener)
        CallSdkManager.addEventListener(eventListener)
    }

    override fun finish() {
        super.finish()
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // Lets the layout draw behind the system bars; initData2 applies the same setting again
        // after the content view is set.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    override fun initData2(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root) { view, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            windowInsets
        }
        viewModel.userId = intent?.getLongExtra("uid", 0) ?: 0
        if (viewModel.userId > -1) {
            viewModel.getUserProfile()
        }

        // matching_type also serves as the default call type when calling_type is absent; for
        // example, matching_type 2 with no calling_type gives callFlag 2 and the video fragments.
        viewModel.callStatus = intent.getIntExtra("matching_type", -1)
        viewModel.callFlag = intent.getIntExtra("calling_type", viewModel.callStatus)
        viewModel.callMode = intent.getIntExtra("dispatch_to", -1)
        viewModel.hintText = intent.getStringExtra("source") ?: ""
        // Both hint and tip text start from the source extra; the callbacks above may later
        // replace tipText with a call id.
        viewModel.tipText = intent.getStringExtra("source") ?: ""

        // The extra holds JSON that is parsed into CallReqBean, and only its streamId is kept; a
        // malformed string is logged and leaves streamId unchanged.
        val streamId = intent.getStringExtra("extra") ?: ""
        if (streamId.isNotEmpty()) {
            try {
                val callBean = GsonUtils.fromJson(streamId, CallReqBean::class.java)
                viewModel.streamId = callBean?.streamId ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A callMode outside 1 to 4, such as the default -1, shows no fragment.
        selectFragment()
    }

    override fun onDestroy() {
        super.onDestroy()
        CallSdkManager.removeResultListener(resultListener)
        CallSdkManager.removeEventListener(eventListener)
    }

    // Call type 2 shows the video fragments, any other the voice ones;
    // call mode 1 = matching, 2 = request, 3 = accept, 4 = chatting
    private fun selectFragment() {
        if (viewModel.callFlag == 2) {
            when (viewModel.callMode) {
                1 -> {
                    // Marks a matching flow; onCallEnded, onReceivedCall and onEvent act only when
                    // this flag is set.
                    viewModel.matched = true
                    replaceFragment(MatchingFragment())
                }
                2 -> {
                    replaceFragment(VideoCallRequestFragment())
                }
                3 -> {
                    replaceFragment(VideoCallAcceptFragment())
                }
                4 -> {
                    replaceFragment(VideoCallChattingFragment())
                }
            }
        } else {
            when (viewModel.callMode) {
                1 -> {
                    viewModel.matched = true
                    replaceFragment(MatchingFragment())
                }
                2 -> {
                    replaceFragment(VoiceCallRequestFragment())
                }
                3 -> {
                    replaceFragment(VoiceCallAcceptFragment())
                }
                4 -> {
                    replaceFragment(VoiceCallChattingFragment())
                }
            }
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // Recorded before the commit, so SDK callbacks see the new fragment at once even though
        // commit applies the transaction asynchronously.
        currentFragment = fragment
        supportFragmentManager.beginTransaction()
            .replace(CallResources.id.fl_content, fragment)
            .commit()
    }

    override fun initViewBinding(): ActivityCallBinding {
        return ActivityCallBinding.inflate(layoutInflater)
    }

    /**
     * In a matching flow, a matched user delivered on the main thread loads that user's profile,
     * stores the streamId and places an outgoing call that carries the streamId as JSON.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Events.CallEvent2) {
        if (viewModel.matched) {

            viewModel.userId = event.msg.rid
            viewModel.getUserProfile()

            viewModel.streamId = event.msg.streamId
            val useId = event.msg.rid
            // isPoke is true only when callType is 2.
            val isPoke = (event.msg.callType == 2)
            val extra = GsonUtils.toJson(CallReqBean(event.msg.streamId, ""))
            CallSdkManager.requestCall(useId, isPoke, extra)
        }
    }

    /**
     * Does not call super, so the back key never closes the call screen.
     */
    override fun onBackPressed() {
    }
}
