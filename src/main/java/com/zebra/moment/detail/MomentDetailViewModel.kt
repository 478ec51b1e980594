/*
 * Loads the paged comment and like lists of one post through MomentService and exposes each list
 * as LiveData. Each loader clears its list on refresh, then uses the list's size as the request
 * offset. It asks for 20 items on the IO scheduler, and on the main thread appends the returned
 * page and posts the list. Comments and likes have separate lists, offsets and LiveData, so one
 * loader never changes the other's state.
 */
package com.zebra.moment.detail

import androidx.lifecycle.MutableLiveData
import app.network.ErrorMessages
import com.zebra.biz_common.response.ResponseCallback
import com.zebra.common.base.BaseViewModel
import com.zebra.moment.api.MomentService
import com.zebra.moment.model.MomentComment
import com.zebra.moment.model.MomentCommentListReqBean
import com.zebra.moment.model.MomentCommentListRespBean
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import router.ServiceFactory

class MomentDetailViewModel : BaseViewModel() {

    var postsId: Long = 0
    var rid: Long = 0

    /**
     * Reset from comments.size before each comment request. After two full pages it is 40.
     */
    var commentOffset = 0
    var likeOffset = 0

    /**
     * This same list instance is assigned to commentsLiveData, so observers receive the held
     * mutable list, not a copy.
     */
    val comments = mutableListOf<MomentComment>()
    val commentsLiveData = MutableLiveData<List<MomentComment>>()

    val likes = mutableListOf<MomentComment>()
    val likesLiveData = MutableLiveData<List<MomentComment>>()

    /**
     * isRefresh defaults to true. Pass false to append the next page instead of starting over.
     */
    fun loadComments(postsId: Long, isRefresh: Boolean = true) {
        if (isRefresh) {
            comments.clear()
        }
        // Derived after the optional clear. A refresh sends offset 0, and a load-more with 35
        // comments held sends offset 35.
        commentOffset = comments.size
        ServiceFactory.create(MomentService::class.java)
            .getCommentList(
                MomentCommentListReqBean(
                    postsId = postsId,
                    offset = commentOffset,
                    size = 20
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<MomentCommentListRespBean>() {
                override fun onResponseSucceed(response: MomentCommentListRespBean) {
                    super.onResponseSucceed(response)
                    // Adds the page just received to the held list and posts the whole list.
                    comments.addAll(response.list ?: emptyList())
                    commentsLiveData.value = comments
                }

                override fun onResponseFailed(errCode: Int, msg: String) {
                    super.onResponseFailed(errCode, msg)
                    ErrorMessages.handle(errCode, msg)
                    // A failed refresh empties the held list; a failed non-refresh load keeps it.
                    // The held list is then posted.
                    if (isRefresh) comments.clear()
                    commentsLiveData.value = comments
                }
            })
    }

    /**
     * Mirrors loadComments, but uses getLikeList, likes, likeOffset and likesLiveData.
     */
    fun loadLikes(postsId: Long, isRefresh: Boolean = true) {
        if (isRefresh) {
            likes.clear()
        }
        likeOffset = likes.size
        ServiceFactory.create(MomentService::class.java)
            .getLikeList(
                MomentCommentListReqBean(
                    postsId = postsId,
                    offset = likeOffset,
                    size = 20
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ResponseCallback<MomentCommentListRespBean>() {
                override fun onResponseSucceed(response: MomentCommentListRespBean) {
                    super.onResponseSucceed(response)
                    // A null list is treated as empty, so the held likes are reposted unchanged.
                    likes.addAll(response.list ?: emptyList())
                    likesLiveData.value = likes
                }

                override fun onResponseFailed(errCode: Int, msg: String) {
                    super.onResponseFailed(errCode, msg)
                    ErrorMessages.handle(errCode, msg)
                    // A failed refresh posts an empty list, while a failed next-page load reposts
                    // the likes already held.
                    if (isRefresh) likes.clear()
                    likesLiveData.value = likes
                }
            })
    }
}
