/*
 * Retrofit interface with two bodyless POST endpoints that set the user's line status off or on.
 */
package com.valvatec.social.setting.api

import com.zebra.biz_common.response.ApiResponse
import retrofit2.http.POST
import rx.Observable

interface SettingApi {
    @POST("/api/core/user/line/off")
    fun lineOff(): Observable<ApiResponse<Any>>

    @POST("/api/core/user/line/on")
    fun lineOn(): Observable<ApiResponse<Any>>
}
