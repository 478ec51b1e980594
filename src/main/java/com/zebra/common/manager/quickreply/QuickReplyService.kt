/*
 * Retrofit GET endpoint returning an RxJava Observable of a string list response.
 */
package com.zebra.common.manager.quickreply

import com.zebra.biz_common.response.ApiListResponse
import retrofit2.http.GET
import rx.Observable

interface QuickReplyService {

    @GET("/api/service/boyStartMessage")
    fun getManQuickReplyMessage(): Observable<ApiListResponse<String>>
}
