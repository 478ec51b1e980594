/*
 * Declares the Retrofit endpoints for the profile feature. Each method maps to one server path and
 * returns an RxJava Observable of ApiResponse around a typed payload, with Void where only success
 * or failure matters. The interface holds no state: an implementation is built elsewhere
 * (ProfilePresenter gets one from ServiceFactory.create), and nothing is sent until the returned
 * Observable is subscribed. The calls cover blocking, fetching a profile, greeting-message lists
 * and edits, media deletion and upload, reporting, price settings, location and score details.
 */
package com.zebra.profile;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.HeartScoreDetailBean;
import com.zebra.common.model.UserInfoInterestTagUploadBean;
import com.zebra.common.model.UserInfoReqBean;
import com.zebra.common.model.UserProfile;
import com.zebra.common.ordermanager.model.OrderConfig;
import com.zebra.common.ordermanager.model.OrderModifyReq;
import com.zebra.profile.edit.model.AvatarUploadResponse;
import com.zebra.profile.model.LikeVideoInfo;
import com.zebra.profile.model.ProfileBanReq;

import java.util.List;
import java.util.Map;

import com.zebra.profile.model.ReportRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

import upload.BaseResponse;

public interface ProfileApi {

    /**
     * 屏蔽
     */
    @POST("api/core/user/banUser")
    Observable<ApiResponse<Void>> ban(@Body ProfileBanReq req);

    /**
     * 取消拉黑
     */
    @GET("api/user/black/del")
    Observable<ApiResponse<Void>> cancelBlack(@Query("uid") long uid, @Query("rid") long rid);


    /**
     * 拉黑
     */
    @GET("api/user/black/add")
    Observable<ApiResponse<Void>> addBlack(@Query("uid") long uid, @Query("rid") long rid);

    /**
     * 获取个人信息
     */
    @POST("api/core/user/info")
    Observable<ApiResponse<UserProfile>> getProfile(@Body UserInfoReqBean reqBean);


    /**
     * 添加心水私聊语
     */
    @POST("api/service/add/heart/word")
    Observable<ApiResponse<CustomMessage>> addCustomMessage(@Body CustomMessage customMsg);

    /**
     * 修改心水私聊语
     */
    @POST("api/service/edit/heart/word")
    Observable<ApiResponse<CustomMessage>> updateCustomMessage(@Body CustomMessage customMsg);

    /**
     * 删除心水私聊语
     */
    @POST("api/service/del/heart/word")
    Observable<ApiResponse<Void>> deleteCustomMessage(@Body CustomMessage customMsg);

    /**
     * Returns a bare list of CustomMessage, while the v2 path below returns the same kind of data
     * inside a CustomMsgData wrapper.
     */
    @GET("api/service/heart/word/list")
    Observable<ApiResponse<List<CustomMessage>>> getCustomMessageList();

    @GET("api/service/heart/word/v2/list")
    Observable<ApiResponse<CustomMsgData>> getCustomMsgDataList();

    /**
     * Gives the same CustomMsgData payload as the v2 heart-word list, but from the hello-word path
     * and narrowed by the type query parameter.
     */
    @GET("api/service/hello/word/list")
    Observable<ApiResponse<CustomMsgData>> getCustomMsgDataListNew(@Query("type") int type);

    /**
     * Takes no parameters and returns a plain list, although the path names the saved words.
     */
    @GET("api/service/hello/word/saveWord")
    Observable<ApiResponse<List<CustomMessage>>> getSetCustomMsgDataList();

    /**
     * The rid query parameter picks the peer, and the result is a list of CustomMessage for that
     * peer.
     */
    @GET("api/service/hello/word/lastWord")
    Observable<ApiResponse<List<CustomMessage>>> getRecentCustomMsgDataList(@Query("rid") long rid);

    /**
     * One endpoint handles both directions: the like flag is sent as a query parameter, and the
     * reply carries a LikeVideoInfo.
     */
    @GET("api/user/video/like")
    Observable<ApiResponse<LikeVideoInfo>> likeVideo(@Query("videoId") long videoId, @Query("like") boolean like);

    /**
     * 删除视频
     */
    @GET("api/user/del/video")
    Observable<ApiResponse<Void>> delVideo(@Query("videoId") long mediaId);

    /**
     * 删除音频
     */
    @GET("api/user/del/voice")
    Observable<ApiResponse<Void>> delVoice(@Query("voiceId") long mediaId);

    // 从相册删除图片
    @POST("api/core/user/photo/del")
    Observable<ApiResponse<Void>> deleteGalleryImage(@Body RequestBody body);

    /**
     * 更改用户信息
     */
    @POST("api/core/user/info/edit")
    Observable<ApiResponse<Void>> updateUserInfo(@Body RequestBody body);

    /**
     * 上传头像
     */
    @Multipart
    @POST("api/core/user/upload/portrait")
    Observable<ApiResponse<AvatarUploadResponse>> uploadImage(@Part MultipartBody.Part file);

    /**
     * Sends the same single file part as uploadGalleryImage, but to the update path. Every entry
     * of the headers map is added as one request header.
     */
    @Multipart
    @POST("api/user/update/photo/wall")
    Observable<ApiResponse<BaseResponse>> updateGalleryImage(
            @Part MultipartBody.Part file,
            @HeaderMap Map<String, String> headers // 使用 @HeaderMap 实现动态 Header 注入
    );

    /**
     * A single multipart file with no extra headers; the reply shape matches the other uploads.
     */
    @Multipart
    @POST("api/user/upload/photo/wall")
    Observable<ApiResponse<BaseResponse>> uploadGalleryImage(
            @Part MultipartBody.Part file
    );

    /**
     * Uploads an image for messaging and returns the same BaseResponse-in-ApiResponse shape as the
     * photo-wall uploads.
     */
    @Multipart
    @POST("api/user/upload/user/imImage")
    Observable<ApiResponse<BaseResponse>> uploadMsgImage(
            @Part MultipartBody.Part file
    );

    /**
     * The payload is a BaseResponse wrapped in ApiResponse, like the image uploads.
     */
    @Multipart
    @POST("api/user/upload/user/imVoice")
    Observable<ApiResponse<BaseResponse>> uploadMsgAudio(
            @Part MultipartBody.Part file
    );

    /**
     * 检测用户信息
     */
    @GET("api/user/check/userInfo")
    Observable<ApiResponse<Void>> checkUserInfo();


    /**
     * Posts the ReportRequest as the request body; the caller only learns success or failure.
     */
    @POST("api/core/report/submit")
    Observable<ApiResponse<Void>> reportUser(@Body ReportRequest request);


    //--------------------------------------------收益设置-----------------------------
    @GET("api/user/woman/price/conf")
    Observable<ApiResponse<OrderConfig>> initOrderConfig();


    /**
     * Shares its path, body type and return type with togglePaymentOption, so what the server
     * changes depends only on the contents of the OrderModifyReq.
     */
    @POST("api/user/update/woman/price")
    Observable<ApiResponse<Void>> changePaymentPrice(@Body OrderModifyReq bean);


    /**
     * Identical in path, body and reply to changePaymentPrice; only the method name differs.
     */
    @POST("api/user/update/woman/price")
    Observable<ApiResponse<Void>> togglePaymentOption(@Body OrderModifyReq bean);

    /**
     * Longitude and latitude travel as query strings, so their formatting and precision are set by
     * the caller. The GET has no payload in reply.
     */
    @GET("api/user/update/ipInfo")
    Observable<ApiResponse<Void>> uploadUserLocation(
            @Query("longitude") String longitude,
            @Query("latitude") String latitude
    );

    /**
     * 热度详情
     */
    @GET("api/service/heartScore/detail")
    Observable<ApiResponse<HeartScoreDetailBean>> getHeartScoreDetail(@Query("rid") long rid);

    /**
     * 兴趣标签
     */
    @POST("api/core/user/interest")
    Observable<ApiResponse<UserInfoInterestTagUploadBean>> getInterestTagDetail();
}
