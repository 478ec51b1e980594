/*
 * Declares the login module's HTTP calls for a Retrofit client. Each method maps to one request
 * and returns an RxJava 1 Observable that emits the server's ApiResponse envelope, typed Void
 * where no payload is read. Bodies go as JSON-style request beans, ids as query strings, and the
 * avatar as a multipart part.
 */
package com.zebra.login.api;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.common.model.SetRemarkReqBean;
import com.zebra.common.model.UserInfo;
import com.zebra.common.model.UserInfoReqBean;
import com.zebra.login.model.AvatarUploadResponse;
import com.zebra.login.model.FollowReq;
import com.zebra.login.model.FollowResp;
import com.zebra.login.model.SendCodeReq;
import com.zebra.login.model.SendImgReq;

import okhttp3.MultipartBody;

import app.account.LoginRequest;
import app.account.UserProfile2;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface UserServiceApi {
    /**
     * 用户登录
     */
    @POST("/api/core/user/login")
    Observable<ApiResponse<UserInfo>> doLogin(@Body LoginRequest body);
    /**发送短信验证码*/
    @POST("/api/core/user/send/code")
    Observable<ApiResponse<Void>> sendSms(@Body SendCodeReq body);


    /**
     * Unlike doLogin, this path has no leading slash, so Retrofit resolves it relative to the base
     * URL's path rather than the host root.
     */
    @POST("api/core/user/register")
    Observable<ApiResponse<UserInfo>> commitInfo(@Body UserProfile2 body);

    /**
     * 获取用户信息
     */
    @POST("api/core/user/info")
    Observable<ApiResponse<UserInfo>> getUserInfo(@Body UserInfoReqBean body);
    /**
     * 头像上传
     */
    @Multipart
    @POST("api/core/user/upload/portrait")
    Observable<ApiResponse<AvatarUploadResponse>> uploadImage(@Part MultipartBody.Part file);

    /**
     * 关注用户
     */
    @POST("api/core/friend/follow")
    Observable<ApiResponse<FollowResp>> follow(@Body FollowReq body);

    /**
     * 加入黑名单
     */
    @GET("api/user/black/add")
    Observable<ApiResponse<Void>> addBlack(@Query("uid") long uid, @Query("rid") long rid);

    /**
     * This is the counterpart of addBlack: the same two ids are sent as GET query parameters.
     */
    @GET("api/user/black/del")
    Observable<ApiResponse<Void>> cancelBlack(@Query("uid") long uid, @Query("rid") long rid);



    /**
     * 取消关注用户
     */
    @POST("api/core/friend/unfollow")
    Observable<ApiResponse<Void>> unfollow(@Body FollowReq body);

    /**
     * 发送照片墙
     */
    @POST("api/service/send/photoWall")
    Observable<ApiResponse<Void>> sendImgMsg(@Body SendImgReq body);

    /**
     * The reply carries no data, so callers can only check the envelope's status.
     */
    @POST("api/core/friend/setRemarkNick")
    Observable<ApiResponse<Void>> setRemark(@Body SetRemarkReqBean body);
}
