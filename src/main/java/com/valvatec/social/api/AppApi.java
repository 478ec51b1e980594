/*
 * Retrofit interface declaring the HTTP endpoints for paged call history, the two heart-user list
 * queries, and the three POST actions that start a heart or send a greeting. Each method returns
 * an RxJava Observable of a response wrapper; the request runs only once a caller subscribes.
 */
package com.valvatec.social.api;

import com.valvatec.social.heart.HeartListRespBean;
import com.valvatec.social.heart.HeartReq;
import com.valvatec.social.heart.StartHeartReqBean;
import com.valvatec.social.history.model.CallHistoryResultBean;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.ApiResponse;

import com.valvatec.social.heart.HeartUser;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface AppApi {

    /**
     * offset and size are passed as query parameters, so paging is controlled entirely by the
     * caller.
     */
    @GET("api/service/1v1/record/list/v2")
    Observable<ApiResponse<CallHistoryResultBean>> callHistory(@Query("offset") int offset, @Query("size") int size);

    @GET("api/core/im/yuan/list")
    Observable<ApiResponse<HeartListRespBean>> getHeartUsers3();

    /**
     * 心动 app列表接口
     */
    @GET("api/service/today/meet/list/v2")
    Observable<ApiListResponse<HeartUser>> getHeartUsers();

    @POST("api/core/im/yuan/start")
    Observable<ApiResponse<Void>> startHeart(@Body StartHeartReqBean bean);

    @POST("api/service/today/meet/start")
    Observable<ApiResponse<Void>> heartUser(@Body HeartReq req);

    @POST("api/service/hello/word/send")
    Observable<ApiResponse<Void>> heartUserNew(@Body HeartReq req);

}
