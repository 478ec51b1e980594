package com.alivc.player.videolist.auivideolistcommon;

import com.alivc.player.videolist.auivideolistcommon.bean.LikeVideoInfo;
import com.zebra.biz_common.response.ApiResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;
import rx.Observable;

public interface VideoApi {
    /** Likes (like = true) or unlikes a video and answers its new like state. */
    @GET("api/user/video/like")
    Observable<ApiResponse<LikeVideoInfo>> likeVideo(@Query("videoId") long videoId, @Query("like") boolean like);
}
