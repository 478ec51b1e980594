/*
 * Retrofit service that POSTs an OnlineQuery and emits the returned OnlineRep list through an
 * RxJava Observable.
 */
package com.zebra.common.online

import com.zebra.biz_common.response.ApiListResponse
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface OnlineApi {
    @POST("api/user/online/status")
    fun subscribeOnlineStates(@Body q: OnlineQuery?): Observable<ApiListResponse<OnlineRep>>
}
