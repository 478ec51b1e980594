/*
 * Retrofit definitions for the payment endpoints, each returning an rx Observable of ApiResponse.
 */
package com.zebra.account.recharge.api;

import com.zebra.account.recharge.model.OrderInfo;
import com.zebra.account.recharge.model.Products;
import com.zebra.biz_common.response.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

import wechat.WechatOrder;

public interface RechargeService {

    /**
     * 获取产品列表
     */
    @GET("api/payment/products")
    Observable<ApiResponse<Products>> getProductsList(@Query("location") int location);

    /**
     * Both order requests use this GET path with channel filled in; the Alipay form sends appid,
     * productId, passthrough, sign and dialog as query parameters.
     */
    @GET("api/payment/{channel}/deposit/initial")
    Observable<ApiResponse<OrderInfo>> requestAlipayOrder(@Path("channel") String channel, @Query("appid") String appid, @Query("productId") String productId,
                                                          @Query("passthrough") String passthrough, @Query("sign") String sign, @Query("dialog") String dialog);

    /**
     * Differs only by the type query parameter and by parsing the body as WechatOrder instead of
     * OrderInfo.
     */
    @GET("api/payment/{channel}/deposit/initial")
    Observable<ApiResponse<WechatOrder>> requestWechatOrder(@Path("channel") String channel, @Query("appid") String appid, @Query("productId") String productId,
                                                            @Query("passthrough") String passthrough, @Query("sign") String sign, @Query("type") String type, @Query("dialog") String dialog);
}
