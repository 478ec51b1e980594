/*
 * Declares the Retrofit endpoints for the contacts screens. Each one is a POST that returns an rx
 * Observable of ApiResponse, and the three list calls share one request type and one response
 * bean.
 */
package com.zebra.account.contacts.api;

import com.zebra.account.contacts.model.ContactListRespBean;
import com.zebra.biz_common.response.ApiResponse;

import request.ContactListRequest;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Api for contacts.
 */
public interface ContactService {
    /**
     * The response carries a Void payload, so the fragment subscribes to this call only to send
     * it.
     */
    @POST("api/core/friend/red/point")
    Observable<ApiResponse<Void>> readRedPoint();

    @POST("api/core/friend/list")
    Observable<ApiResponse<ContactListRespBean>> getFriendContacts(@Body ContactListRequest req);

    @POST("api/core/friend/follow/list")
    Observable<ApiResponse<ContactListRespBean>> getFollowContacts(@Body ContactListRequest req);

    @POST("api/core/friend/fans/list")
    Observable<ApiResponse<ContactListRespBean>> getFansContacts(@Body ContactListRequest req);

}
