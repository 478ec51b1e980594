/*
 * Process-wide singleton that tracks one matching session: a flag, the current stream id, a
 * floating MatchingView and a three-minute timeout on a main-looper handler. startMatching sets
 * the flag, stores the stream id, posts MatchingStateChanged(true) and re-arms the timeout.
 * stopMatching clears the flag, posts MatchingStateChanged(false) and drops the pending timeout.
 * When the timeout fires it calls RoomApi.fetchRoomState(streamId, 1), stops matching and shows a
 * failure dialog whose retry waits for room data before starting again. attachMatchingView and
 * removeMatchingView show or hide the overlay in an activity's content frame.
 */
package matching

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.common.match.MatchBean
import com.zebra.common.match.MatchingView
import com.zebra.common.resource.ZbConfirmDialogKt
import router.Router
import prirodex.RouteBuilder
import app.res.R
import bus.EventBusHelper as EventBus
import app.service.RoomApi
import event.Events
import app.ui.view.hide
import app.ui.view.setOnThrottledClickListener
import app.ui.view.show

object MatchManager {

    private const val TAG = "MatchManager"

    /**
     * Only startMatching and stopMatching write this flag; attachMatchingView and cancelMatching
     * use it as a guard.
     */
    var matching = false
        set(value) {
            field = value
        }

    /**
     * offsetX is applied only when aligned is true, but offsetY is applied on every attach; with
     * the default, y is the pixel value of 150dp.
     */
    var offsetX = 0F
    var offsetY = ConvertUtils.dp2px(150F)
    var aligned = false

    /**
     * 3 * 60 * 1000 = 180000 ms.
     */
    private val timeoutMillis = 3 * 60 * 1000L
    /**
     * The handler runs on the main looper, so the timeout task can show a dialog directly.
     */
    private val handler = Handler(Looper.getMainLooper())

    var streamId = 0L

    var tags: List<String> = emptyList()

    // Avatars shown by the recharge pay-failed guide; empty until a caller fills it.
    var payFailedGuideConfig: List<String> = emptyList()

    //根据匹配用户type
    var matchingType = -1

    /**
     * Passed to fetchRoomData when a retry starts listening; it stays -1 until a caller sets it.
     */
    var dispatchType = -1
    /**
     * 开始该匹配
     */
    fun startMatching(streamId :Long, sendEvent: Boolean = true) {
        matching = true
        this.streamId = streamId
        if (sendEvent) {
            EventBus.post(Events.MatchingStateChanged(true, streamId))
        }

        // scheduleTimeout clears any earlier task first, so a second startMatching restarts the
        // full three minutes instead of adding a second timer.
        scheduleTimeout()
    }


    /**
     * 服务端监听匹配成功
     */
    private fun registerMatchListener() {
        // If the service lookup returns null, or the callback delivers a null MatchBean, nothing
        // happens and matching stays off.
        Router.getService(RoomApi::class.java)?.fetchRoomData<MatchBean>(dispatchType, "3.0") { matchBean ->
            // 匹配成功
            matchBean?.let {
                this.streamId = it.streamId
                startMatching(this.streamId)
            }
        }
    }

    /**
     * 请求超时
     */
    private fun scheduleTimeout() {
        // Passing null removes every callback and message on this private handler, so at most one
        // timeout is pending at a time.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed({
            // 超时
            cancelMatchRemote()
            stopMatching()
            showMatchFailedDialog()
        }, timeoutMillis)
    }

    /**
     * 取消该匹配
     * sendevent 是否发送事件
     */
     fun stopMatching(sendEvent: Boolean = true) {
        matching = false
        if (sendEvent) {
            EventBus.post(Events.MatchingStateChanged(false, streamId))
        }
        cancelTimeout()
    }

    private fun cancelMatchRemote() {
        Router.getService(RoomApi::class.java)?.fetchRoomState(streamId, 1)

    }

    /**
     * 手动取消匹配
     */
    fun cancelMatching() {
        // The guard makes repeated cancels no-ops, so fetchRoomState is not called again after
        // matching has stopped.
        if (!this.matching) return
        stopMatching(true)
        cancelMatchRemote()
    }


    /**
     * 取消延迟的任务
     */
    fun cancelTimeout() {
        handler.removeCallbacksAndMessages(null)
    }


    /**
     * 添加匹配ui
     * offsetY
     */
     fun attachMatchingView(activity: Activity) {
        if (!this.matching) return
        val rootView = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        val mMatchingView = R.id.mMatchingView
        // An existing view is found by id and reused, so calling this on every resume never stacks
        // duplicate overlays.
        var matchingView: MatchingView? = rootView.findViewById(mMatchingView)
        val lytParam = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        if (matchingView != null) {
            matchingView.show()
        } else {
            matchingView = MatchingView(activity)
            matchingView.id = mMatchingView
            // matchingType is read when the view is clicked, not when the view is created.
            matchingView.setOnThrottledClickListener {
                val routeBuilder = RouteBuilder(activity, "/p2p_prepare_matching")
                routeBuilder.putExtra("dispatch_to", 1)
                routeBuilder.putExtra("matching_type", matchingType)
                routeBuilder.start()
            }
            //是否需要左右靠
            if (!aligned) {
                // Unaligned views are pinned to the right edge. Aligned views keep the default
                // top-start gravity and get an explicit x.
                lytParam.gravity = Gravity.END
            }
            rootView.addView(matchingView, lytParam)
        }

        matchingView.y = offsetY.toFloat()
        if (aligned) {
            matchingView.x = offsetX
        }
    }


    fun sendPrepareRequest() {
        val routeBuilder = RouteBuilder(ActivityUtils.getTopActivity(), "/p2p_prepare_matching")
        routeBuilder.putExtra("dispatch_to", 1)
        routeBuilder.putExtra("matching_type", matchingType)
        routeBuilder.start()

    }


    /**
     * 移除匹配ui
     */
     fun removeMatchingView(activity: Activity) {
        // The view is only hidden, not removed, so a later attachMatchingView shows the same
        // instance again.
        try {
            val rootView = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
            rootView.findViewById<MatchingView>(R.id.mMatchingView)?.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    /**
     * 显示退出匹配dialog
     * 服务端调用取消匹配
     */
    fun showCancelDialog() {
        val activity = ActivityUtils.getTopActivity()
        val view = ZbConfirmDialogKt(activity)
        // The single confirm button ("再等等") keeps the default listener behaviour and leaves
        // matching running. Cancel and close both call fetchRoomState and then stopMatching.
        view.setSingleConfirmButtonText("再等等")
            .setSingleConfirmButtonVisible(true)
            .setTitle("取消匹配")
            .setMessage("对方正在赶来的路上，确定要现在取消匹配吗？")
            .setCloseButtonVisible(true)
            .setOnConfirmDialogListener(object : ZbConfirmDialogKt.OnConfirmDialogListener {

                override fun onNoMoreConfirmed(checked: Boolean) {
                    super.onNoMoreConfirmed(checked)
                }

                override fun onConfirm() {
                    super.onConfirm()
                }

                override fun onCancel() {
                    cancelMatchRemote()
                    stopMatching(true)
                }

                override fun onClose() {
                    super.onClose()
                    cancelMatchRemote()
                    stopMatching(true)
                }
            })
        // Touching outside the dialog and pressing back are both disabled, so the user must pick a
        // button.
        com.lxj.xpopup.XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(view)
            .show()
    }

    /**
     * 匹配失败dialog retry
     */
    fun showMatchFailedDialog() {
        val activity = ActivityUtils.getTopActivity()
        val view = ZbConfirmDialogKt(activity)
        view.setSingleConfirmButtonText("重新匹配")
            .setTitle("匹配失败")
            .setMessage("暂时没有匹配到合适的心动男嘉宾")
            .setSingleConfirmButtonVisible(true)
            .setCloseButtonVisible(true)
            .setOnConfirmDialogListener(object : ZbConfirmDialogKt.OnConfirmDialogListener {

                override fun onNoMoreConfirmed(checked: Boolean) {
                    super.onNoMoreConfirmed(checked)
                }

                override fun onConfirm() {
                    // Retry calls registerMatchListener, which does not start matching at once.
                    // The flag stays false until a MatchBean arrives.
                    registerMatchListener()
                }

                override fun onCancel() {
                    super.onCancel()
                }

                override fun onClose() {
                    super.onClose()
                }
            })
        com.lxj.xpopup.XPopup.Builder(activity)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(view)
            .show()
    }


}
