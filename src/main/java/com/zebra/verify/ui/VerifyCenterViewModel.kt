/*
 * Uploads a picked image as the user's portrait. The Uri is turned into a file and sent as one
 * multipart part through VerifyService. The outcome is handled on the main thread: the url goes to
 * the callback, or a toast is shown.
 */
package com.zebra.verify.ui

import android.net.Uri
import app.AppContext
import app.network.ErrorMessages
import com.blankj.utilcode.util.UriUtils
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.base.BaseViewModel
import com.zebra.verify.api.VerifyService
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import router.ServiceFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import toast.MemeToast
import upload.BaseResponse

/**
 * Verify centre: replaces the avatar (after a failed real-person check) with a picked photo.
 */
class VerifyCenterViewModel : BaseViewModel() {

    /** Uploads the photo as the new portrait; [success] gets its url. */
    fun uploadAvatar(uri: Uri, success: (String) -> Unit) {
        // If the Uri cannot be turned into a file, the method returns without calling success or
        // showing any message.
        val file = UriUtils.uri2File(uri) ?: return
        val body = file.asRequestBody("image/*".toMediaTypeOrNull())
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        // The request runs on the io scheduler, and observeOn moves both callbacks to the main
        // thread, where the toast and success can touch UI.
        ServiceFactory.create(VerifyService::class.java).uploadPortrait(part)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<BaseResponse>() {
                override fun onResponseSucceed(data: BaseResponse?) {
                    success(data?.url ?: "")
                }

                override fun onResponseFailed(code: Int, message: String?) {
                    val msg = ErrorMessages.getMessage(code, message)
                    // An empty error message falls back to a fixed text.
                    MemeToast.showStringToast(AppContext.get(), if (msg.isEmpty()) "头像上传失败" else msg)
                }
            })
    }
}
