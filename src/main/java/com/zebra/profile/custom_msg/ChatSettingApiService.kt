package com.zebra.profile.custom_msg

import com.zebra.biz_common.response.ApiResponse
import com.zebra.common.model.AddChatSettingReq
import com.zebra.common.model.CustomMsgData
import com.zebra.common.model.DeleteChatSettingReq
import com.zebra.common.model.SortChatSettingReq
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit endpoints for the custom greeting list. Every call suspends and returns the server's
 * ApiResponse envelope, and the list is fetched per type through a query parameter.
 */
interface ChatSettingApiService {
    /**
     * 删除聊天设置
     */
    @POST("/api/service/del/hello/word")
    suspend fun deleteChatSetting(@Body req: DeleteChatSettingReq): ApiResponse<Any>
    /**
     * 添加聊天设置
     */
    @POST("/api/service/add/hello/word")
    suspend fun addChatSetting(@Body req: AddChatSettingReq): ApiResponse<Any>

    /**
     * 排序
     */
    @POST("/api/service/hello/word/sort")
    suspend fun sortChatSetting(@Body req: SortChatSettingReq): ApiResponse<Any>

    /**
     * 获取列表
     */
    @GET("/api/service/hello/word/list")
    suspend fun getChatSettingList(@Query("type") type: Int): ApiResponse<CustomMsgData>
}
