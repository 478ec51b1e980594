/*
 * RxJava 1 Retrofit calls that send an SMS code, check it and delete the account. Each answers
 * only with the ApiResponse envelope and no data of its own.
 */
package com.zebra.account.security;

import com.zebra.biz_common.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface SecurityApi {
    @POST("/api/core/user/send/code")
    Observable<ApiResponse<Void>> sendSms(@Query("areaCode") String areaCode, @Query("phone") String phone, @Query("type") int type);

    @POST("/api/core/user/verify/code")
    Observable<ApiResponse<Void>> verifySms(@Body SmsVerifyReq req);

    @POST("/api/core/user/delete")
    Observable<ApiResponse<Void>> deleteAccount();
}
