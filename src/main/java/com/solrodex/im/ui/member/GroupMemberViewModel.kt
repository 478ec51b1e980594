/*
 * Fetches the group member list over the network and publishes it through LiveData for the member
 * screen. The request runs on the IO scheduler and its result arrives on the main thread, where
 * members is set. Failures only show a toast.
 */
package com.solrodex.im.ui.member

import androidx.lifecycle.MutableLiveData
import app.network.ErrorMessages
import com.solrodex.im.api.ImApi
import com.solrodex.im.model.MemberListRespBean
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.UserInfo
import app.common.ToastUtil
import router.ServiceFactory
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

class GroupMemberViewModel: BaseViewModel() {

    /**
     * Null when the response body or its list is null, and left unchanged when the request fails.
     */
    val members = MutableLiveData<List<UserInfo>?>()

    //加载群聊成员
    fun loadMembers() {
        ServiceFactory.create(ImApi::class.java).getMembers()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object: ResponseCallback<MemberListRespBean>() {
                override fun onResponseSucceed(bean: MemberListRespBean?) {
                    super.onResponseSucceed(bean)
                    members.value = bean?.squareUserList
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                    val err = ErrorMessages.getMessage(code, msg)
                    // Skips the toast when no message text is available for the code.
                    if (!err.isNullOrEmpty()) {
                        ToastUtil.showToast(err)
                    }
                }
            })
    }

}
