/*
 * Retrofit service with one suspend GET call that returns the personal data wrapped in
 * ApiResponse.
 */
package com.zebra.account.mydata.api

import com.zebra.account.mydata.model.MyDataResultBean
import com.zebra.biz_common.response.ApiResponse

import retrofit2.http.GET

interface MyDataApi {

    @GET("/api/user/personalData")
    suspend fun getPersonalData(): ApiResponse<MyDataResultBean>
}
