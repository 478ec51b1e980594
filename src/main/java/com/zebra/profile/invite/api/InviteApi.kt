/*
 * Retrofit service that POSTs the paging request as the body and returns the invite data wrapped
 * in ApiResponse.
 */
package com.zebra.profile.invite.api

import com.zebra.biz_common.response.ApiResponse
import com.zebra.profile.invite.bean.InviteReqBean
import com.zebra.profile.invite.bean.InviteRespBean
import retrofit2.http.Body
import retrofit2.http.POST

interface InviteApi {

    @POST("/api/core/invite/info")
    suspend fun getInviteInfo(
        @Body bean: InviteReqBean
    ): ApiResponse<InviteRespBean>

}
