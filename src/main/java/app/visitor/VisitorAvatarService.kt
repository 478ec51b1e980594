/*
 * Implements ObservableSubscriber, registered through the router annotation, by fetching visitors
 * from VisitorApi on an IO thread and delivering the result on the main thread. On success the
 * callback receives each visitor's portrait, in response order. On failure the code and message go
 * to ErrorMessages.handleError, and the callback then receives null.
 */
package app.visitor

import app.network.ErrorMessages
import app.service.ObservableSubscriber
import app.service.ResultCallback
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.account.reward.model.VisitorRespBean
import com.zebra.account.visitor.api.VisitorApi
import com.zebra.biz_common.response.ResponseCallback
import router.ServiceFactory
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 访客头像服务，获取访问该用户的访客头像列表
 * Visitor Avatar Service
 */
@RouterService(interfaces = [ObservableSubscriber::class])
class VisitorAvatarService : ObservableSubscriber {
    /**
     * The returned Subscription lets the caller cancel the request before it completes.
     */
    override fun <T> subscribe2(callback: ResultCallback<T>): Subscription? {
        val visitorApi: VisitorApi =
            ServiceFactory.create(VisitorApi::class.java)

        return visitorApi.getVisitorAvatarList(0, 20, 0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                object : ResponseCallback<VisitorRespBean>() {
                    override fun onResponseSucceed(data: VisitorRespBean) {
                        super.onResponseSucceed(data)

                        val icons = data.list.map {
                            it.portrait
                        }

                        // T is not checked, so callers must ask for the type of the portrait list;
                        // a mismatch shows up as a ClassCastException where the result is used.
                        @Suppress("UNCHECKED_CAST")
                        callback.onResult(icons as T)
                    }

                    override fun onResponseFailed(code: Int, message: String) {
                        super.onResponseFailed(code, message)
                        ErrorMessages.handleError(code, message)
                        // null is the only failure signal the callback receives; the code and
                        // message are not passed on to it.
                        callback.onResult(null as T)
                    }
                }
            )
    }
}
