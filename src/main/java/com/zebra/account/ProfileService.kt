package com.zebra.account

import com.zebra.biz_common.response.ApiResponse
import com.zebra.common.sollatix.ActivityBannerBean
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import rx.Observable

interface ProfileService {

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it against the
     * base URL's path rather than the host root.
     */
    @Multipart
    @POST("api/core/user/upload/portrait")
    fun uploadImage(@Part part: MultipartBody.Part?): Observable<ApiResponse<AvatarUploadResponse>>

    @POST("/api/core/im/unread/count")
    fun unreadCount(@Body body: UnreadCount): Observable<ApiResponse<ProfileSignResultBean>>

    @POST("/api/core/signIn/set")
    fun sign(): Observable<ApiResponse<ProfileSignResultBean>>

    @GET("/api/core/signIn/list")
    fun getSignList(): Observable<ApiResponse<ProfileSignBean>>

    @GET("/api/service/guide/banner")
    fun getActivityBanners(): Observable<ApiResponse<List<ActivityBannerBean>>>
}
