/*
 * A Retrofit suspend GET that returns the card bag's tabs and cards.
 */
package com.zebra.account.cardbag.api

import com.zebra.account.cardbag.model.CardBagResult
import com.zebra.biz_common.response.ApiResponse
import retrofit2.http.GET

interface CardBagApi {

    @GET("/api/core/card/bag")
    suspend fun getCardBag(): ApiResponse<CardBagResult>
}
