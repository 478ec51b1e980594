/*
 * Fetches the user's level entries and publishes one of them through the grade LiveData that the
 * activity observes. Network errors become a toast and never touch grade.
 */
package com.zebra.profile.charm_grade

import androidx.lifecycle.MutableLiveData
import app.AppContext
import app.network.ErrorMessages
import com.zebra.common.base.BaseViewModel
import com.zebra.profile.charm_grade.api.GradeApiService
import com.zebra.profile.charm_grade.model.GradeBean
import router.ServiceFactory
import request.request
import toast.MemeToast

class CharmGradeViewModel : BaseViewModel() {
    val grade =MutableLiveData<GradeBean>()
    /**
     * A null response, or one with no type-2 entry, leaves grade unchanged, so the observer does
     * not fire.
     */
    fun loadGrade(){
        request({
            ServiceFactory.create(GradeApiService::class.java).getGrade()
        },{data->
            data?.let {
                // only entries of type 2 are shown; the first one is used
                val list= mutableListOf<GradeBean>()
                data.forEach {
                    if (it.type==2){
                        list.add(it)
                    }
                }
                if (list.isNotEmpty()){
                    grade.value=list[0]
                }
            }
        },{code,msg->
            ErrorMessages.getMessage(code, msg)?.let {
                if (it.isNotEmpty()) MemeToast.showStringToast(AppContext.get(), it)
            }
        })
    }
}
