/*
 * Retrofit service that posts a Feedback request body and emits an ApiResponse with no payload.
 */
package com.zebra.account.feedback;

import com.zebra.biz_common.response.ApiResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface FeedbackApi {
    @POST("api/core/qa/submit")
    Observable<ApiResponse<Void>> commitFeedback(@Body Feedback feedback);
}
