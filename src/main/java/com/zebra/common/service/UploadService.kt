/*
 * Declares Retrofit POST endpoints for uploading base64 data and adding a user photo, each exposed
 * both as an RxJava Observable and as a suspend call.
 */
package com.zebra.common.service

import com.zebra.biz_common.response.ApiResponse
import com.zebra.common.model.AddPhotoReqBean
import com.zebra.common.model.UploadReqBean
import com.zebra.common.model.UploadRespBean

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface UploadService {


    @POST("api/core/user/upload/base64")
    fun upload(@Body reqBean: UploadReqBean): Observable<ApiResponse<UploadRespBean>>

    /**
     * Same path as upload, but callable from a coroutine instead of subscribing.
     */
    @POST("api/core/user/upload/base64")
    suspend fun uploadKt(@Body reqBean: UploadReqBean): ApiResponse<UploadRespBean>?

    @POST("api/core/user/photo/add")
    fun addPhoto(@Body reqBean: AddPhotoReqBean) :Observable<ApiResponse<UploadRespBean>>

    @POST("api/core/user/photo/add")
    suspend fun addPhotoKt(@Body reqBean: AddPhotoReqBean) :ApiResponse<UploadRespBean>?
}
