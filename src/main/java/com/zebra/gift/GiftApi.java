package com.zebra.gift;

import com.zebra.biz_common.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Gift endpoints: the gift list of a location, the user's bag, and sending a gift.
 */
public interface GiftApi {
    @POST("api/core/gift/list")
    Observable<ApiResponse<GiftListInfo>> fetchGiftList(@Body GiftListReqBean bean);

    @POST("api/core/gift/bag")
    Observable<ApiResponse<GiftListInfo>> fetchBagGiftList();

    @POST("api/core/gift/send")
    Observable<ApiResponse<Void>> sendGift(@Body SendGiftReq req);
}
