package com.zebra.verify.api;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.verify.model.GetTokenReq;
import com.zebra.verify.model.GetTokenResp;
import com.zebra.verify.model.RemoteVerifyResp;
import com.zebra.verify.model.VerifyStatusResp;

import java.util.Map;

import upload.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

/**
 * 认证模块接口
 */
public interface VerifyService {

    /**
     * 获取 token
     */
    @POST("api/core/megvii/token")
    Observable<ApiResponse<GetTokenResp>> getBizToken(@Body GetTokenReq req);

    /**
     * 人脸认证
     */
    @Multipart
    @POST("api/core/megvii/verify")
    Observable<ApiResponse<RemoteVerifyResp>> verify(@Part MultipartBody.Part file, @HeaderMap Map<String, String> headers);

    /**
     * 获取认证状态
     */
    @GET("/api/core/user/verify/info")
    Observable<ApiResponse<VerifyStatusResp>> getVerifyStatus();

    /**
     * 真人校验
     */
    @GET("api/core/megvii/check/realPeople")
    Observable<ApiResponse<Void>> verifyAvatar();

    /**
     * 上传用户头像
     */
    @Multipart
    @POST("api/core/user/upload/portrait")
    Observable<ApiResponse<BaseResponse>> uploadPortrait(@Part MultipartBody.Part file);
}
