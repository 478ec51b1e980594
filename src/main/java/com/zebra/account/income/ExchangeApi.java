/*
 * Retrofit service for the exchange screens. Three GET calls fetch the cash product list, the gold
 * product list together with today's income, and the rule text. A POST submits an ExchangeGoldReq
 * to perform an exchange. Each call returns an Observable that ExchangeVM subscribes to on an IO
 * thread.
 */
package com.zebra.account.income;

import com.zebra.account.income.model.ExchangeGoldReq;
import com.zebra.account.income.model.ExchangeItem;
import com.zebra.account.income.model.ExchangeRespBean;
import com.zebra.account.income.model.ExchangeRuleBean;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface ExchangeApi {
    @GET("api/payment/atm/products")
    Observable<ApiListResponse<ExchangeItem>> exchangeCNYList();

    @GET("api/payment/exchange/products")
    Observable<ApiResponse<ExchangeRespBean>> exchangeGoldList();

    @GET("api/payment/atm/exchangeRule")
    Observable<ApiResponse<ExchangeRuleBean>> exchangeRule();

    @POST("api/payment/atm/exchange")
    Observable<ApiResponse<Void>> exchangeGold(@Body ExchangeGoldReq req);
}
