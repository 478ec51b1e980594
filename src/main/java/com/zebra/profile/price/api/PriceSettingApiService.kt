/*
 * Retrofit interface with two POST endpoints: one fetches price settings for the user in the
 * request body, and one sets a category's price, whose untyped payload goes unused.
 */
package com.zebra.profile.price.api

import com.zebra.biz_common.response.ApiResponse
import com.zebra.profile.price.model.PriceSettingReqBean
import com.zebra.profile.price.model.PriceSettingRespBean
import com.zebra.profile.price.model.SetPriceReqBean
import retrofit2.http.Body
import retrofit2.http.POST

interface PriceSettingApiService {

    // 获取价格设置
    @POST("api/core/pay/price")
    suspend fun getPrices(@Body req: PriceSettingReqBean): ApiResponse<PriceSettingRespBean>

    // 设置价格
    @POST("api/core/pay/set")
    suspend fun setPrice(@Body req: SetPriceReqBean): ApiResponse<Any>
}
