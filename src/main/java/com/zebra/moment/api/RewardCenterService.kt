/*
 * Retrofit service with three GET calls that take no parameters and return RxJava 1 Observables
 * wrapping ApiResponse, so each request runs only when subscribed.
 */
package com.zebra.moment.api

import com.zebra.biz_common.response.ApiResponse
import com.zebra.moment.model.RewardCenterBean
import com.zebra.moment.model.TaskInfoBean

import retrofit2.http.GET

import rx.Observable

interface RewardCenterService {

    @GET("/api/user/tasks/list")
    fun getTasks(): Observable<ApiResponse<RewardCenterBean>>

    @GET("/api/user/tasks/award")
    fun getTaskInfo(): Observable<ApiResponse<TaskInfoBean>>

    /**
     * The payload is typed as Any, so it has no declared shape.
     */
    @GET("/api/user/tasks/inform")
    fun notificationPermissionOpened(): Observable<ApiResponse<Any>>
}
