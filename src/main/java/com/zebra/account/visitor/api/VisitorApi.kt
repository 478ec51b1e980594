package com.zebra.account.visitor.api

import com.zebra.account.reward.model.VisitorRespBean
import com.zebra.biz_common.response.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * Both methods call the same endpoint with the same query parameters. One returns an Rx
 * Observable. The other is a suspend call whose whole response may be null.
 */
interface VisitorApi {

    /**
     * 获取访客头像列表
     * @param offset 翻页偏移量
     * @param size 翻页尺寸
     * @param uread 是否未读
     */
    @GET("/api/user/visit/list")
    fun getVisitorAvatarList(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("uread") uread: Int,
    ): Observable<ApiResponse<VisitorRespBean?>>

    /**
     * 获取访客列表
     * @param offset 翻页偏移量
     * @param size 翻页尺寸
     * @param uread 是否未读
     */
    @GET("/api/user/visit/list")
    suspend fun getVisitorList(
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("uread") uread: Int,
    ): ApiResponse<VisitorRespBean>
}
