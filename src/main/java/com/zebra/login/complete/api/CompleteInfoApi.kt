/*
 * Retrofit interface with one suspending POST, sent without a body, whose nullable result carries
 * nickname lists, interest tags and a portrait.
 */
package com.zebra.login.complete.api

import com.zebra.biz_common.response.ApiResponse
import com.zebra.login.complete.bean.CompleteInfoRespBean

import retrofit2.http.POST

interface CompleteInfoApi {

    @POST("/api/core/user/pre/register")
    suspend fun getCompleteInfo(): ApiResponse<CompleteInfoRespBean>?
}
