/*
 * Holds the state of a profile-completion flow and runs its two network calls. fetchCompleteInfo
 * caches the server's answer in completeInfo and publishes it through completeInfoLiveData.
 * uploadAvatar sends the image at a path as a base64 data URI and publishes the returned URL
 * through avatarUrlLiveData. Both calls show a toast for a readable error. The stage, gender,
 * date, name and counter fields are set and read by callers, since nothing in this class uses
 * them.
 */
package com.zebra.login.complete

import androidx.lifecycle.MutableLiveData
import app.network.ErrorMessages
import app.ui.Gender
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.EncodeUtils
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.UploadReqBean
import com.zebra.common.service.UploadService
import com.zebra.login.complete.api.CompleteInfoApi
import com.zebra.login.complete.bean.CompleteInfoRespBean
import upload.UploadType
import request.request
import router.ServiceFactory
import app.AppContext
import toast.MemeToast
import java.util.Date

class CompleteInfoViewModel : BaseViewModel() {

    companion object {
        const val STAGE_1 = 1
        const val STAGE_2 = 2
        const val STAGE_3 = 3
        const val STAGE_4 = 4
    }

    var gender: Gender? = null
    var birthDate: Date? = null

    var retryCount = 0
    var completeInfo: CompleteInfoRespBean? = null

    var stage = STAGE_1

    var nickname: String = ""
    var avatarUrl: String = ""

    val maxLength = 18

    /**
     * Both streams are updated with postValue, so a result can be delivered from a background
     * thread.
     */
    val completeInfoLiveData by lazy { MutableLiveData<CompleteInfoRespBean>() }
    val avatarUrlLiveData by lazy { MutableLiveData<String>() }

    fun fetchCompleteInfo() {
        request({
            ServiceFactory.get<CompleteInfoApi>(CompleteInfoApi::class.java).getCompleteInfo()!!
        }, { data ->
            completeInfo = data
            completeInfoLiveData.postValue(data)
        }, { code, message ->
            ErrorMessages.getMessage(code, message).takeIf { it?.isNotEmpty() == true }?.apply {
                MemeToast.showStringToast(AppContext.get(), this)
            }
        })
    }

    fun uploadAvatar(path: String) {
        request({
            // The image is sent inline as a base64 data URI.
            val imgUrl = "data:image/${FileUtils.getFileExtension(path)};base64,"
            val base64 = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(path)))

            ServiceFactory.get<UploadService>(UploadService::class.java)
                .uploadKt(UploadReqBean("${imgUrl}${base64}", UploadType.AVATAR.ordinal))!!
        }, { res ->
            avatarUrlLiveData.postValue(res.url)
        }, { code, message ->
            ErrorMessages.getMessage(code, message).takeIf { it?.isNotEmpty() == true }?.apply {
                MemeToast.showStringToast(AppContext.get(), this)
            }
            // Posting an empty string on failure tells observers that the upload ended without
            // producing a URL.
            avatarUrlLiveData.postValue("")
        })
    }
}
