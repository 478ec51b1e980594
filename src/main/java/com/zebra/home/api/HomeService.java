/*
 * Declares Retrofit endpoints for home data, each returning an RxJava Observable that wraps the
 * server reply in the shared response types.
 */
package com.zebra.home.api;

import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.common.model.BannerData;
import com.zebra.home.model.HomeReq;
import com.zebra.home.model.HomeResp;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface HomeService {

    /**
     * The request object travels as the POST body.
     */
    @POST("api/core/home")
    Observable<ApiResponse<HomeResp>> getHomeList(@Body HomeReq req);

    @Deprecated
    @GET("api/v1/banner")
    Observable<ApiListResponse<BannerData>> getBanner();

}
