/*
 * Declares the Retrofit endpoints for the profile, photo gallery, custom greeting messages, video
 * and voice deletion, reporting, the blacklist, location and price settings. Retrofit builds the
 * implementation from these annotations, and ProfileViewModel gets one through
 * ServiceFactory.create. Every call decodes into an ApiResponse wrapper. getProfile is a suspend
 * function, while every other member returns an rx.Observable stream, so callers use both
 * coroutines and RxJava. Multipart methods each send a single MultipartBody.Part, and GET methods
 * pass their arguments as query parameters.
 */
package com.zebra.profile

import upload.BaseResponse as ImageUploadResponse
import com.zebra.biz_common.response.ApiResponse
import com.zebra.common.model.CustomMessage
import com.zebra.common.model.CustomMsgData
import com.zebra.common.model.HeartScoreDetailBean
import com.zebra.common.model.UserInfoReqBean
import com.zebra.common.model.UserProfile
import com.zebra.common.ordermanager.model.OrderConfig
import com.zebra.common.ordermanager.model.OrderModifyReq
import com.zebra.profile.edit.model.AvatarUploadResponse
import com.zebra.profile.model.LikeVideoInfo

import upload.BaseResponse
import com.zebra.profile.model.ReportRequest

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

import rx.Observable

interface ProfileApiKt {
    /**
     * As a suspend call, Retrofit returns the decoded ApiResponse<UserProfile> directly instead of
     * an Observable. HTTP failures and network failures surface as thrown exceptions.
     * ProfileViewModel calls it inside request with UserInfoReqBean(id, 1).
     */
    @POST("api/core/user/info")
    suspend fun getProfile(@Body info: UserInfoReqBean): ApiResponse<UserProfile>

    /**
     * The caller builds the whole file part, including its form field name and file name. Unlike
     * the gallery and chat-message uploads, which decode upload.BaseResponse, this upload decodes
     * an AvatarUploadResponse.
     */
    @Multipart
    @POST("api/core/user/upload/portrait")
    fun uploadImage(
        @Part part: MultipartBody.Part?
    ): rx.Observable<ApiResponse<AvatarUploadResponse>>?

    @Multipart
    @POST("api/user/upload/photo/wall")
    fun uploadGalleryImage(@Part part: MultipartBody.Part?): Observable<ApiResponse<ImageUploadResponse>>?

    @Multipart
    @POST("api/user/update/photo/wall")
    fun updateGalleryImage(
        @Part part: MultipartBody.Part?,
        @HeaderMap header: Map<String, String>?
    ): Observable<ApiResponse<ImageUploadResponse>>?

    @POST("api/core/user/photo/del")
    fun deleteGalleryImage(@Body requestBody: RequestBody?): Observable<ApiResponse<Void>>?

    /**
     * 修改用户信息
     */
    @POST("api/core/user/info/edit")
    fun updateUserInfo(@Body requestBody: RequestBody?): Observable<ApiResponse<Void>>?

    /**
     * 添加自定义消息
     */
    @POST("api/service/add/heart/word")
    fun addCustomMessage(@Body message: CustomMessage?): Observable<ApiResponse<CustomMessage>>?

    /**
     * 删除自定义消息
     */
    @POST("api/service/del/heart/word")
    fun deleteCustomMessage(@Body messageList: CustomMessage?): Observable<ApiResponse<Void>>?

    /**
     * 修改自定义消息
     */
    @POST("api/service/edit/heart/word")
    fun updateCustomMessage(@Body message: CustomMessage?): Observable<ApiResponse<CustomMessage>>?

    /**
     * 获取自定义消息
     */
    @get:GET("api/service/heart/word/list")
    val customMessageList: Observable<ApiResponse<List<CustomMessage>>>?

    /**
     * 获取自定义消息
     */
    @get:GET("api/service/heart/word/v2/list")
    val customMsgDataList: Observable<ApiResponse<CustomMsgData>>?

    /**
     * 获取新的自定义消息
     */
    @GET("api/service/hello/word/list")
    fun getCustomMsgDataListNew(@Query("type") type: Int): Observable<ApiResponse<CustomMsgData>>?

    /**
     * 获取当前设置自定义消息
     */
    @get:GET("api/service/hello/word/saveWord")
    val setCustomMsgDataList: Observable<ApiResponse<List<CustomMessage>>>?

    /**
     * 获取最近发送的自定义消息
     */
    @GET("api/service/hello/word/lastWord")
    fun getRecentCustomMsgDataList(@Query("rid") rid: Long): Observable<ApiResponse<List<CustomMessage>>>?

    /**
     * 点赞
     * @param like true:点赞，false:取消点赞
     */
    @GET("api/user/video/like")
    fun likeVideo(
        @Query("videoId") videoId: Long, @Query("like") like: Boolean
    ): Observable<ApiResponse<LikeVideoInfo>>?

    /**
     * 删除标准资料视频
     */
    @GET("api/user/del/video")
    fun delVideo(@Query("videoId") videoId: Long): Observable<ApiResponse<Void>>?

    /**
     * 删除标准资料语音
     */
    @GET("api/user/del/voice")
    fun delVoice(@Query("voiceId") voiceId: Long): Observable<ApiResponse<Void>>?

    /**
     * 举报
     */
    @POST("api/core/report/submit")
    fun reportUser(@Body reportRequest: ReportRequest?): Observable<ApiResponse<Void>>?

    @GET("api/user/check/userInfo")
    fun checkUserInfo(): Observable<ApiResponse<Void>>?

    /**
     * 上传用户信息
     * @param longitude 经度
     * @param latitude 纬度
     */
    @GET("api/user/update/ipInfo")
    fun uploadUserLocation(
        @Query("longitude") longitude: String?, @Query("latitude") latitude: String?
    ): Observable<ApiResponse<Void>>?

    @Multipart
    @POST("api/user/upload/user/imVoice")
    fun uploadMsgAudio(@Part file: MultipartBody.Part?): Observable<ApiResponse<BaseResponse>>?

    @Multipart
    @POST("api/user/upload/user/imImage")
    fun uploadMsgImage(@Part file: MultipartBody.Part?): Observable<ApiResponse<ImageUploadResponse>>?

    @GET("api/user/woman/price/conf")
    fun initOrderConfig(): Observable<ApiResponse<OrderConfig>>?

    @POST("api/user/update/woman/price")
    fun changePaymentPrice(@Body request: OrderModifyReq?): Observable<ApiResponse<Void>>?

    @POST("api/user/update/woman/price")
    fun togglePaymentOption(@Body request: OrderModifyReq?): Observable<ApiResponse<Void>>?


    /**
     * 用户拉黑
     */
    @GET("api/user/black/add")
    fun addBlack(@Query("uid") uid: Long, @Query("rid") rid: Long): Observable<ApiResponse<Void>>?

    /**
     * 用户取消拉黑
     */
    @GET("api/user/black/del")
    fun cancelBlack(
        @Query("uid") uid: Long, @Query("rid") rid: Long
    ): Observable<ApiResponse<Void>>?

    /**
     * 获取心动分数
     */
    @GET("api/service/heartScore/detail")
    fun getHeartScoreDetail(@Query("rid") rid: Long): Observable<ApiResponse<HeartScoreDetailBean>>?
}
