/*
 * Retrofit endpoints for system config, device refresh, OSS authorization info and discount
 * checks, each returning an RxJava Observable of an ApiResponse.
 */
package com.zebra.common.system;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.common.model.DiscountInfo;
import com.zebra.common.oss.OssAuchInfoBean;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface ConfigService {
    @retrofit2.http.GET("api/core/config")
    Observable<ApiResponse<SystemConfig>> fetchSystemConfig();
    
    /**
     * The Void payload means callers learn only the response status, not any body data.
     */
    @retrofit2.http.GET("api/core/device")
    Observable<ApiResponse<Void>> refreshDeviceInfo();
    
    @retrofit2.http.GET("api/core/oss/sts")
    Observable<ApiResponse<OssAuchInfoBean>> fetchOssConfig();

    /**
     * source is sent as a query parameter, and Retrofit leaves it out when it is null.
     */
    @GET("api/user/discount")
    Observable<ApiResponse<DiscountInfo>> checkDiscountInfo(@Query("source") String source);
}
