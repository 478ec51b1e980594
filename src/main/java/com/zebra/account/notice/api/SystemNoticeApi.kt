/*
 * Retrofit suspend calls for system notices: one pages through the notice list and the other reads
 * the tabs shown above it, both wrapped in ApiResponse.
 */
package com.zebra.account.notice.api

import com.zebra.account.notice.model.SystemNoticeItemBean
import com.zebra.account.notice.model.SystemNoticeTabItemBean
import com.zebra.biz_common.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both calls are suspend functions, so they must run inside a coroutine.
 */
interface SystemNoticeApi {

    @GET("/api/core/notice/list")
    suspend fun getNotices(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
    ): ApiResponse<List<SystemNoticeItemBean>>

    @GET("/api/core/notice/tabs")
    suspend fun getTabs(): ApiResponse<List<SystemNoticeTabItemBean>>
}
