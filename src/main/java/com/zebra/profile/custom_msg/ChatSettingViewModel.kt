/*
 * Manages a user's list of custom chat messages over a network API and publishes each outcome
 * through LiveData for the screen to observe. After a successful add or sort, the list is fetched
 * again, so customMsgLiveData reflects the server. A delete only reports the removed id. An image
 * message is uploaded as multipart first, and the returned URL is then saved as a type 3 entry. On
 * failure, a toast appears only when the error message is non-empty.
 */
package com.zebra.profile.custom_msg

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.common.BaseMediaRequest
import upload.BaseResponse as UploadResult
import com.zebra.biz_common.response.ApiResponse
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.AddChatSettingReq
import com.zebra.common.model.CustomMsgData
import com.zebra.common.model.DeleteChatSettingReq
import com.zebra.common.model.SortChatSettingReq
import com.zebra.profile.ProfileApi
import okhttp3.MultipartBody
import request.request
import router.ServiceFactory
import rx.Observable
import app.AppContext
import toast.MemeToast

class ChatSettingViewModel : BaseViewModel() {


    /**
     * Holds the latest fetched list. A failed fetch sets it to an empty CustomMsgData, so
     * observers clear the list instead of keeping stale items.
     */
    val customMsgLiveData: MutableLiveData<CustomMsgData> by lazy { MutableLiveData() }
    /**
     * Despite its name, this carries the id of the entry that was just deleted.
     */
    val resultCodeLiveData: MutableLiveData<Int> by lazy { MutableLiveData() }
    val statusLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val sortLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }


    /**
     * The type is sent to the server as a string. On success, the list for that same type is
     * reloaded, so adding with type 3 refreshes the type 3 list.
     */
    fun addChatSetting(content: String = "", type: Int = 0,time: Long = 0L, remark: String="") {
        request({
            ServiceFactory.create(ChatSettingApiService::class.java)
                .addChatSetting(AddChatSettingReq(content, type.toString(), remark, time))
        }, success = {
            statusLiveData.value = it
            getChatSettingList(type)
        }, error = { _, msg ->
            if (msg.isNotEmpty()) {
                MemeToast.showStringToast(AppContext.getContext(), msg)
            }
        }
        )
    }
    fun deleteChatSetting(id: Int) {
        request({
            ServiceFactory.create(ChatSettingApiService::class.java)
                .deleteChatSetting(DeleteChatSettingReq(id))
        }, success = {
            resultCodeLiveData.value = id
        }, error = { _, msg ->
            if (msg.isNotEmpty()) {
                MemeToast.showStringToast(AppContext.getContext(), msg)
            }
        }
        )
    }

    fun getChatSettingList(type: Int) {
        request({
            ServiceFactory.create(ChatSettingApiService::class.java)
                .getChatSettingList(type)
        }, success = {
            customMsgLiveData.value = it
        }, error = { _, msg ->
            customMsgLiveData.value = CustomMsgData()
            if (msg.isNotEmpty()) {
                MemeToast.showStringToast(AppContext.getContext(), msg)
            }
        }
        )
    }

    /**
     * The same id value goes into the sort request and is also passed as the type when the list is
     * reloaded.
     */
    fun sortChatSetting(id: Int = 0, fromPosition: Int, toPosition: Int) {
        request({
            ServiceFactory.create(ChatSettingApiService::class.java)
                .sortChatSetting(SortChatSettingReq(id, fromPosition, toPosition))
        }, success = {
            sortLiveData.value = it
            getChatSettingList(id)
        }, error = { _, msg ->
            if (msg.isNotEmpty()) {
                MemeToast.showStringToast(AppContext.getContext(), msg)
            }
        }
        )
    }


    fun uploadImage(uri: Uri?) {
        val appContext = AppContext.getInstance()
        UploadMsgImageCall(appContext).requestImage(uri, object : BaseMediaRequest.ProgressCallback<UploadResult>(){
            override fun onError(code: Long, msg: String) {
                // A failed upload still reloads the type 3 list. If the error message is empty, a
                // fixed fallback message is shown instead.
                getChatSettingList(3)
                MemeToast.showStringToast(AppContext.getContext(), if (TextUtils.isEmpty(msg)) "图片上传失败" else msg)
            }

            override fun onResponse(result: UploadResult) {
                // The uploaded URL becomes the content of a type 3 entry, and addChatSetting then
                // reloads that list.
                addChatSetting(result.url, 3)
            }

        })
    }


    /**
     * Only the endpoint is supplied here: the multipart part handed in by BaseMediaRequest is
     * posted to ProfileApi.uploadMsgImage.
     */
    class UploadMsgImageCall(appContext: AppContext) : BaseMediaRequest<UploadResult>(appContext as Application) {
        override fun buildObservable(body: MultipartBody.Part, headers: Map<String, String>): Observable<ApiResponse<UploadResult>> {
            return ServiceFactory.create(ProfileApi::class.java).uploadMsgImage(body)
        }
    }
}
