package com.zebra.common.sollatix

import com.zebra.biz_common.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * Retrofit call; the body is serialized from SollatixReq.
 */
interface SollatixApi {

    /**
     * 用户私信打招呼
     */
    @POST("api/core/im/sollatix/send")
    fun sollatixUser(@Body req: SollatixReq): Observable<ApiResponse<SollatixResultBean>>

}
