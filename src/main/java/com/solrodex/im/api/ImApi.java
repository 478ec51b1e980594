/*
 * Declares a Retrofit service interface: Retrofit generates the implementation, and each method
 * becomes one HTTP request on a path relative to the base URL set where the Retrofit instance is
 * built. Every method returns an RxJava 1 Observable of a response envelope, so with an RxJava
 * call adapter the request is sent on subscription. Callers choose threads and handle errors
 * there. The methods share no state and need no call order.
 */
package com.solrodex.im.api;

import com.valvatec.social.heart.HeartReq;
import com.solrodex.im.model.ImDeleteMessageReqBean;
import com.solrodex.im.model.ImHeartScoreReqBean;
import com.solrodex.im.model.ImPayReq;
import com.solrodex.im.model.ImReqBean;
import com.solrodex.im.model.MemberListRespBean;
import com.solrodex.im.model.SendImByServerReq;
import com.solrodex.im.model.SendImgMsgReq;
import com.zebra.biz_common.response.ApiListResponse;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.common.model.UserInfo;

import pay.PayImResult;
import immodel.ImTokenBean;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

import upload.BaseResponse;

public interface ImApi {

    @POST("api/core/square/kick")
    Observable<ApiResponse<Void>> kickOutUser(@Body ImReqBean imReqBean);

    @POST("api/core/square/addBlack")
    Observable<ApiResponse<Void>> blackUser(@Body ImReqBean imReqBean);

    @POST("api/core/square/ban")
    Observable<ApiResponse<Void>> banUser(@Body ImReqBean imReqBean);

    @POST("api/core/square/banSay")
    Observable<ApiResponse<Void>> banSpeaking(@Body ImReqBean bean);

    /**
     * Takes no parameters, so the request is the path alone.
     */
    @GET("api/core/square/userList")
    Observable<ApiResponse<MemberListRespBean>> getMembers();

    /**
     * Shares its request and result types with payImGroup below; only the path differs.
     */
    @POST("api/core/im/send")
    Observable<ApiResponse<PayImResult>> payIm(@Body ImPayReq bean);

    @POST("api/core/square/sendMessage")
    Observable<ApiResponse<PayImResult>> payImGroup(@Body ImPayReq bean);

    /**
     * Unlike the other methods, this result is wrapped in ApiListResponse, the list form of the
     * envelope, with UserInfo as the element.
     */
    @POST("api/core/im/get/HeartScore")
    Observable<ApiListResponse<UserInfo>> getHeartScores(@Body ImHeartScoreReqBean imHeartScoreReqBean);

    @POST("api/service/send/photoWall")
    Observable<ApiResponse<Void>> sendImgMsg(@Body SendImgMsgReq sendImgMsgReq);

    @Multipart
    @POST("api/user/send/user/imVoice")
    Observable<ApiResponse<BaseResponse>> uploadImAudio(@Part MultipartBody.Part file);

    @Multipart
    @POST("api/user/upload/user/imImage")
    Observable<ApiResponse<BaseResponse>> uploadImImage(@Part MultipartBody.Part file);

    @POST("api/core/square/deleteMessage")
    Observable<ApiResponse<Void>> deleteMessage(@Body ImDeleteMessageReqBean deleteMessageReqBean);

    @GET("api/user/imToken")
    Observable<ApiResponse<ImTokenBean>> getImToken();

    @POST("api/service/hello/word/im")
    Observable<ApiResponse<PayImResult>> sendImByServer(@Body SendImByServerReq sendImByServerReq);

    @POST("api/core/square/enter")
    Observable<ApiResponse<Void>> enterGroup();

    @POST("api/service/today/meet/start")
    Observable<ApiResponse<Void>> heartUser(@Body HeartReq bean);

    @POST("api/core/square/leave")
    Observable<ApiResponse<Void>> leaveGroup();
}
