/*
 * Retrofit declarations for reading the bound inviter and posting an invitation code, each
 * returning an rx Observable of ApiResponse wrapping InvitationData.
 */
package com.zebra.account.invitation;

import com.zebra.biz_common.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

public interface InvitationApi {
    @GET("/api/core/invite/bind/info")
    Observable<ApiResponse<InvitationData>> getInvitation();

    @POST("/api/core/invite/bind")
    Observable<ApiResponse<InvitationData>> commitInvitationCode(@Body CommitReq req);
}
