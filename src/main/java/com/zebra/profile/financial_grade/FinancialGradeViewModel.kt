/*
 * Loads the grade list from GradeApiService and publishes the first entry whose type is 1 to
 * gradeLiveData, which the grade screen observes. Request failures go to handleError, which may
 * show a toast.
 */
package com.zebra.profile.financial_grade

import androidx.lifecycle.MutableLiveData
import app.network.ErrorMessages
import com.zebra.common.base.BaseViewModel
import com.zebra.profile.charm_grade.api.GradeApiService
import com.zebra.profile.charm_grade.model.GradeBean
import app.AppContext
import request.request
import router.ServiceFactory
import app.common.ToastUtil as AppToast

class FinancialGradeViewModel : BaseViewModel() {
    val gradeLiveData = MutableLiveData<GradeBean>()

    fun loadGrade() {
        request({
            ServiceFactory.create(GradeApiService::class.java).getGrade()
        }, { data ->
            data?.filter { it.type == 1 }?.let { list ->
                if (list.isNotEmpty()) {
                    gradeLiveData.value = list[0]
                }
            }
        }, ::handleError)
    }

    /**
     * A toast appears only when ErrorMessages returns non-empty text for the code and message.
     * Otherwise the failure passes silently.
     */
    private fun handleError(code: Int, msg: String) {
        val tip = ErrorMessages.getMessage(code, msg)
        if (!tip.isNullOrEmpty()) {
            AppToast.showStringToast(AppContext.getContext(), tip)
        }
    }
}
