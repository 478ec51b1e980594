/*
 * Retrofit interface for the reward center backend; each call returns a cold RxJava Observable
 * wrapping ApiResponse, so no request goes out until it is subscribed. Only the coin claim takes
 * an argument, sent as the taskCode query parameter.
 */
package com.zebra.account.reward.api

import com.zebra.account.reward.model.RewardCenterBean
import com.zebra.moment.model.TaskInfoBean
import com.zebra.biz_common.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import rx.Observable

interface RewardCenterService {

    @POST("/api/core/tasks/list")
    fun getTasks(): Observable<ApiResponse<RewardCenterBean>>

    @GET("/api/core/tasks/inform")
    fun notificationPermissionOpened(): Observable<ApiResponse<Any?>>

    @GET("/api/user/tasks/get/coin")
    fun getNewTaskReward(
        @Query("taskCode") taskCode:String
    ): Observable<ApiResponse<Any?>>

    @GET("/api/user/tasks/award")
    fun getTaskInfo(
    ): Observable<ApiResponse<TaskInfoBean>>
}
