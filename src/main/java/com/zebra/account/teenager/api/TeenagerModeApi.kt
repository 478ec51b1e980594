/*
 * Retrofit interface with two body-less POST calls that turn teenager mode on or off on the
 * server, each returned as an RxJava Observable.
 */
package com.zebra.account.teenager.api

import com.zebra.biz_common.response.ApiResponse
import retrofit2.http.POST
import rx.Observable

interface TeenagerModeApi {

    /**
     * 开启青少年模式 
     */
    @POST("/api/core/user/teenager/on")
    fun on(): Observable<ApiResponse<Any>>

    /**
     * 关闭青少年模式 
     */
    @POST("/api/core/user/teenager/off")
    fun off(): Observable<ApiResponse<Any>>
}
