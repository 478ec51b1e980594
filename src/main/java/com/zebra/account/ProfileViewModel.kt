/*
 * Loads the sign list, signs in and uploads an avatar for the profile screen. The sign list and
 * sign result come from ProfileService calls subscribed on the io scheduler with no observeOn, so
 * the callbacks deliver results with postValue. Failures of these calls get only the
 * ResponseCallback base handling. The avatar upload chains two UploadService calls inside request,
 * then reports the stored URL or shows a toast.
 */
package com.zebra.account

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.AppContext
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.EncodeUtils
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.AddPhotoReqBean
import com.zebra.common.model.UploadReqBean
import com.zebra.common.service.UploadService
import rx.schedulers.Schedulers
import request.request
import router.ServiceFactory
import toast.MemeToast as AppToast
import upload.UploadType

class ProfileViewModel: BaseViewModel() {
    // 签到列表
    private val signList = MutableLiveData<ProfileSignBean?>()

    /**
     * Returns the same LiveData object as signList, so observers of signList2 receive each value
     * posted by loadSignList.
     */
    val signList2: MutableLiveData<ProfileSignBean?>
        get() = signList

    fun loadSignList() {
        ServiceFactory.create(ProfileService::class.java).getSignList()
            .subscribeOn(Schedulers.io())
            .subscribe(object : ResponseCallback<ProfileSignBean>() {
                override fun onResponseSucceed(response: ProfileSignBean) {
                    super.onResponseSucceed(response)
                    signList2.postValue(response)
                }

                override fun onResponseFailed(code: Int, errorMsg: String) {
                    super.onResponseFailed(code, errorMsg)
                }
            })
    }


    // 签到结果
    val signResult by lazy {
        // Created on first access, either by an observer or by the callback in signIn.
        MutableLiveData<ProfileSignResultBean?>()
    }

    fun signIn() {
        ServiceFactory.create(ProfileService::class.java).sign()
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResponseCallback<ProfileSignResultBean>() {
                    override fun onResponseSucceed(signResultBean: ProfileSignResultBean) {
                        super.onResponseSucceed(signResultBean)
                        signResult.postValue(signResultBean)
                    }

                    override fun onResponseFailed(code: Int, errorMsg: String) {
                        super.onResponseFailed(code, errorMsg)
                    }
                })
    }

    //上传头像
    fun uploadAvatar(
        imageUri: Uri,
        successCallback: (String) -> Unit,
    ) {
        request(
            {
                // The file's extension becomes the image type in the data URI head; for example, a
                // png file gives "data:image/png;base64,".
                val type = FileUtils.getFileExtension(UriUtils.uri2File(imageUri))
                val head = "data:image/$type;base64,"
                // The file is decoded to a Bitmap and encoded back to bytes, so the upload carries
                // the re-encoded image and not the file's raw bytes.
                val content = ImageUtils.bitmap2Bytes(
                    ImageUtils.getBitmap(UriUtils.uri2File(imageUri).path)
                )
                val base64Input: String = head + EncodeUtils.base64Encode2String(content)

                val result = ServiceFactory.create(UploadService::class.java)
                        .uploadKt(UploadReqBean(base64 = base64Input, type = UploadType.AVATAR.ordinal))!!

                // A failed upload or a missing URL is returned unchanged, so addPhotoKt runs only
                // when the first call succeeded and gave a non-empty URL.
                if (!result.isSuccess) {
                    return@request result
                }
                val url = result.data.url
                if (url.isNullOrEmpty()) {
                    return@request result
                }
                // The success lambda reads url from whichever result the block returned and passes
                // an empty string when it is null.
                return@request ServiceFactory.create(UploadService::class.java)
                        .addPhotoKt(AddPhotoReqBean(
                                url = url,
                                type = UploadType.AVATAR.ordinal
                        ))!!

            },
            { result ->
                successCallback(result.url ?: "")
            },
            error = { _, msg ->
                if (msg.isNotEmpty()) {
                    // A non-empty error message is shown as it is; otherwise a fixed fallback text
                    // is shown.
                    AppToast.showStringToast(AppContext.get(), msg)
                } else {
                    AppToast.showStringToast(AppContext.get(), "上传失败，请稍候重试")
                }
            }
        )
    }
}
