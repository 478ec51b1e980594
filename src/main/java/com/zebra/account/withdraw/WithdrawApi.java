/*
 * Declares the Retrofit endpoints for withdrawal: fetching payout configs for a product, placing a
 * withdrawal preorder, and editing bound account data. Each returns an RxJava Observable of the
 * shared response wrappers.
 */
package com.zebra.account.withdraw;

import com.zebra.account.withdraw.model.BindWithdrawInfoReq;
import com.zebra.account.withdraw.model.WithdrawInfo;
import com.zebra.account.withdraw.model.WithdrawReq;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface WithdrawApi {
    @GET("api/payment/atm/user/types")
    Observable<ApiListResponse<WithdrawInfo>> getWithdrawConfig(@Query("productId") String productId);

    @POST("api/payment/atm/preorder")
    Observable<ApiResponse<Void>> withdrawCNY(@Body WithdrawReq withdrawInfo);

    @POST("api/payment/atm/edit")
    Observable<ApiResponse<Void>> bindBank(@Body BindWithdrawInfoReq info);
}
