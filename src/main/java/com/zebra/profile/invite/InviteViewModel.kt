/*
 * Fetches the first page of invite data and exposes it as LiveData. loadInviteInfo calls InviteApi
 * and stores the response in inviteInfo on success. On failure it resets inviteInfo to null and
 * shows a toast when the mapped error text is non-empty. getCurrentInvite reads the last stored
 * value.
 */
package com.zebra.profile.invite

import androidx.lifecycle.MutableLiveData
import app.network.ErrorMessages
import com.zebra.common.base.BaseViewModel
import com.zebra.profile.invite.api.InviteApi
import com.zebra.profile.invite.bean.InviteReqBean
import com.zebra.profile.invite.bean.InviteRespBean
import request.request
import router.ServiceFactory
import app.AppContext
import toast.MemeToast

class InviteViewModel : BaseViewModel() {

    val inviteInfo: MutableLiveData<InviteRespBean?> = MutableLiveData()

    fun loadInviteInfo() {
        request({
            val api = ServiceFactory.create(InviteApi::class.java)
            // Always requests the first 20 entries, since no paging state is kept.
            val bean = InviteReqBean(size = 20, offset = 0)
            api.getInviteInfo(bean);
        }, {
            inviteInfo.value = it
        }, { code, message ->
            inviteInfo.value = null
            val msg = ErrorMessages.toMessage(code, message)
            if (!msg.isNullOrEmpty()) {
                MemeToast.showStringToast(AppContext.context, msg)
            }
        })
    }

    fun getCurrentInvite() : InviteRespBean? {
        return inviteInfo.value;
    }

}
