/*
 * Declares the moment endpoints for a Retrofit client. Each method sends its request bean as the
 * body of a POST and returns an RxJava 1 Observable of the shared ApiResponse wrapper. Calls that
 * return no data are typed ApiResponse<Void>. The paths are relative, so they resolve against the
 * base URL of the Retrofit instance that creates the service. With an Rx call adapter, nothing is
 * sent until the Observable is subscribed.
 */
package com.zebra.moment.api;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.moment.model.DeleteCommentReqBean;
import com.zebra.moment.model.GetMomentMsgListReqBean;
import com.zebra.moment.model.LikeMomentReqBean;
import com.zebra.moment.model.MomentComment;
import com.zebra.moment.model.MomentCommentListReqBean;
import com.zebra.moment.model.MomentCommentListRespBean;
import com.zebra.moment.model.MomentCommentReq;
import com.zebra.moment.model.MomentDetailReqBean;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentLikeResp;
import com.zebra.moment.model.MomentListReqBean;
import com.zebra.moment.model.MomentMessageListRespBean;
import com.zebra.moment.model.MomentPostIdReqBean;
import com.zebra.moment.model.MomentPublishReq;
import com.zebra.moment.model.MomentResp;
import com.zebra.moment.model.UpdateLevelReqBean;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Retrofit service for moments: feed, detail, likes, comments, messages, publish and delete.
 */
public interface MomentService {

    /**
     * Takes a MomentListReqBean and returns the feed as a MomentResp.
     */
    @POST("api/core/posts/list")
    Observable<ApiResponse<MomentResp>> getMomentList(@Body MomentListReqBean req);

    /**
     * Takes a MomentPostIdReqBean and returns no data, so a caller learns the outcome only from
     * the wrapper.
     */
    @POST("api/core/posts/delete")
    Observable<ApiResponse<Void>> deleteMoment(@Body MomentPostIdReqBean req);

    /**
     * Returns a MomentLikeResp rather than Void, so the caller receives data back from the like
     * call.
     */
    @POST("api/core/posts/like")
    Observable<ApiResponse<MomentLikeResp>> likeMoment(@Body LikeMomentReqBean req);

    /**
     * Takes a GetMomentMsgListReqBean and returns a MomentMessageListRespBean.
     */
    @POST("api/core/posts/msg/list")
    Observable<ApiResponse<MomentMessageListRespBean>> getMomentMsgList(@Body GetMomentMsgListReqBean req);

    /**
     * Publishes the content described by MomentPublishReq and returns no data.
     */
    @POST("api/core/posts/publish")
    Observable<ApiResponse<Void>> publishMoment(@Body MomentPublishReq req);

    /**
     * Takes a MomentDetailReqBean and returns one MomentInfo.
     */
    @POST("api/core/posts/info")
    Observable<ApiResponse<MomentInfo>> loadMomentInfo(@Body MomentDetailReqBean req);

    @POST("api/core/posts/comment/list")
    Observable<ApiResponse<MomentCommentListRespBean>> getCommentList(@Body MomentCommentListReqBean req);

    /**
     * Takes the same request bean and returns the same response type as getCommentList, so likes
     * arrive in a MomentCommentListRespBean.
     */
    @POST("api/core/posts/like/list")
    Observable<ApiResponse<MomentCommentListRespBean>> getLikeList(@Body MomentCommentListReqBean req);

    /**
     * Returns the created MomentComment, so a caller can show it without reloading the list.
     */
    @POST("api/core/posts/comment")
    Observable<ApiResponse<MomentComment>> commentMoment(@Body MomentCommentReq req);

    /**
     * Takes a DeleteCommentReqBean and returns no data.
     */
    @POST("api/core/posts/comment/delete")
    Observable<ApiResponse<Void>> deleteComment(@Body DeleteCommentReqBean req);

    /**
     * Takes an UpdateLevelReqBean and returns no data.
     */
    @POST("api/core/posts/level")
    Observable<ApiResponse<Void>> updateLevel(@Body UpdateLevelReqBean req);
}
