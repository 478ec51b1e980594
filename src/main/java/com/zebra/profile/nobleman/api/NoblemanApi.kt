/*
 * Declares the two suspend Retrofit calls the view model runs inside request: a GET for the list
 * and a POST whose body carries type and day.
 */
package com.zebra.profile.nobleman.api

import com.zebra.biz_common.response.ApiResponse
import com.zebra.profile.nobleman.bean.NoblemanListRespBean
import com.zebra.profile.nobleman.bean.NoblemanOpenReqBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface NoblemanApi {
    @GET("api/core/nobleman/list")
    suspend fun getNoblemanList(): ApiResponse<NoblemanListRespBean>

    @POST("api/core/nobleman/subscribe")
    suspend fun open(@Body bean: NoblemanOpenReqBean): ApiResponse<Any>
}
