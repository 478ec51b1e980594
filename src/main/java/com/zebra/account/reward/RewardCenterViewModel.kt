/*
 * Calls RewardCenterService to fetch tasks, claim a task reward and report that notification
 * permission was opened. Each call is subscribed on the io scheduler. Results go out through
 * postValue, so observers receive them on the main thread. rewardLiveData feeds the activity's
 * lists, notificationLiveData fires after a successful permission report, and refreshLiveData
 * receives 0 after a successful claim.
 */
package com.zebra.account.reward

import androidx.lifecycle.MutableLiveData
import app.AppContext
import com.blankj.utilcode.util.ThreadUtils
import com.zebra.account.reward.api.RewardCenterService
import com.zebra.account.reward.model.RewardCenterBean
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.base.BaseViewModel
import app.network.ErrorMessages
import rx.schedulers.Schedulers
import router.ServiceFactory
import toast.MemeToast

class RewardCenterViewModel : BaseViewModel() {
    val rewardLiveData = MutableLiveData<RewardCenterBean>()
    /**
     * Created on first access, which happens when the activity observes it in createObserver.
     */
    val notificationLiveData by lazy { MutableLiveData<Any>() }
    val refreshLiveData = MutableLiveData<Any>()

    fun refreshTasks(delay: Int = 0) {
        ServiceFactory.create(RewardCenterService::class.java)
            .getTasks()
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseCallback<RewardCenterBean>() {
                override fun onResponseSucceed(response: RewardCenterBean) {
                    super.onResponseSucceed(response)
                    // postValue is needed because this callback can run off the main thread. On
                    // failure nothing is posted, so observers keep the last task data.
                    rewardLiveData.postValue(response)
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                }
            })
    }

    /**
     * 领取任务奖励。
     */
    fun claimTaskReward(taskId: String) {
        ServiceFactory.create(RewardCenterService::class.java)
            .getNewTaskReward(taskId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseCallback<Any>() {
                override fun onResponseSucceed(bean: Any?) {
                    super.onResponseSucceed(bean)
                    // The 0 is only a signal; observers get no claim details.
                    refreshLiveData.postValue(0)
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                    // A null or empty mapped message falls back to the fixed text. The toast is
                    // posted to the UI thread because this callback can run on an io thread.
                    val pretty = ErrorMessages.getMessage(code, msg).orEmpty()
                    ThreadUtils.runOnUiThread {
                        MemeToast.showStringToast(AppContext.context, pretty.ifEmpty { "领取失败，请稍后领取" })
                    }
                }
            })
    }

    /**
     * 上报通知权限开启状态（Activity 恢复时调用）。
     */
    fun reportNotificationPermission() {
        ServiceFactory.create(RewardCenterService::class.java)
            .notificationPermissionOpened()
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseCallback<Any>() {
                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                }

                override fun onResponseSucceed(bean: Any?) {
                    super.onResponseSucceed(bean)
                    // Posts true, which the activity treats only as a trigger for a delayed task
                    // refresh.
                    notificationLiveData.postValue(true)
                }
            })
    }
}
