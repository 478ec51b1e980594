/*
 * Declares a Retrofit interface of suspend POST endpoints for one-to-one calls and for matching,
 * each returning its result wrapped in ApiResponse. The hangup, reject and answer requests, both
 * direct and match, send a CallReqBean keyed by a Long streamId, the same field type that
 * startCall returns.
 */
package com.pelvelin.call.api

import com.pelvelin.call.bean.CallReqBean
import com.pelvelin.call.bean.MatchStartReqBean
import com.pelvelin.call.bean.MatchStartRespBean
import com.pelvelin.call.bean.StartCallReqBean
import com.pelvelin.call.bean.StartCallRespBean
import com.zebra.biz_common.response.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface CallApi {
    @POST("api/core/call/1v1/start")
    suspend fun startCall(@Body bean: StartCallReqBean): ApiResponse<StartCallRespBean>

    @POST("api/core/call/1v1/hangup")
    suspend fun hangupCall(@Body bean: CallReqBean): ApiResponse<Any?>

    @POST("api/core/call/1v1/reject")
    suspend fun rejectCall(@Body bean: CallReqBean): ApiResponse<Any?>

    @POST("api/core/call/1v1/answer")
    suspend fun answerCall(@Body bean: CallReqBean): ApiResponse<Any?>

    @POST("api/core/call/match/start")
    suspend fun startMatch(@Body bean: MatchStartReqBean): ApiResponse<MatchStartRespBean>

    /**
     * endMatch is the only method that posts with no request body.
     */
    @POST("api/core/call/match/end")
    suspend fun endMatch(): ApiResponse<Any?>

    @POST("api/core/call/match/answer")
    suspend fun answerMatch(@Body bean: CallReqBean): ApiResponse<Any?>

    @POST("api/core/call/match/hangup")
    suspend fun hangupMatch(@Body bean: CallReqBean): ApiResponse<Any?>
}
