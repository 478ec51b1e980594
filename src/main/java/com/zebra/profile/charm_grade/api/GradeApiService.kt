/*
 * Declares the POST call that returns the user's level entries wrapped in ApiResponse.
 */
package com.zebra.profile.charm_grade.api

import com.zebra.biz_common.response.ApiResponse
import com.zebra.profile.charm_grade.model.GradeBean
import retrofit2.http.POST

interface GradeApiService {
    @POST("api/core/user/level/info")
    suspend fun getGrade(): ApiResponse<List<GradeBean>>
}
