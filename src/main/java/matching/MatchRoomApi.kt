/*
 * Both calls start work and return a Subscription whose unsubscribe undoes it: cancelling the
 * end-match coroutine, or unregistering the listener that waits for the push. The router keeps one
 * instance, but each fetchRoomData call makes its own listener, so several waits can run at once.
 */
package matching

import app.service.ResultCallback
import app.service.RoomApi
import bus.EventBusHelper
import com.pelvelin.call.api.CallApi
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.common.match.MatchBean
import event.Events
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.ServiceFactory as ApiClient
import rx.Subscription
import rx.subscriptions.Subscriptions

/**
 * The matching side of RoomApi: fetchRoomState ends the user's matching on the server; fetchRoomData waits
 * for the server's "match found" push (posted as CallEvent2) and hands it on as a MatchBean.
 */
@RouterService(interfaces = [RoomApi::class], singleton = true)
class MatchRoomApi : RoomApi {

    /**
     * uid and roomId are not used; endMatch runs on the IO dispatcher and runCatching drops any
     * failure, so the caller learns nothing of the outcome.
     */
    override fun fetchRoomState(uid: Long, roomId: Int): Subscription {
        val job = CoroutineScope(Dispatchers.IO).launch {
            runCatching { ApiClient.create(CallApi::class.java).endMatch() }
        }
        return Subscriptions.create { job.cancel() }
    }

    override fun <T> fetchRoomData(roomId: Int, method: String, callback: ResultCallback<T>): Subscription {
        val listener = MatchFoundListener(callback)
        EventBusHelper.register(listener)
        return Subscriptions.create { EventBusHelper.unregister(listener) }
    }

    class MatchFoundListener<T>(private val callback: ResultCallback<T>) {
        @Suppress("UNCHECKED_CAST")
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(event: Events.CallEvent2) {
            // Unregisters before answering, so each listener delivers at most one match even when
            // more pushes follow; the cast assumes the caller asked for a MatchBean.
            EventBusHelper.unregister(this)
            callback.onResult(MatchBean(streamId = event.msg.streamId, type = event.msg.callType.toLong()) as T)
        }
    }
}
