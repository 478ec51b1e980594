/*
 * Implements RoomUserManager on top of LoginApi and UserSession. Each networked method builds a
 * request, subscribes on the RxJava io scheduler and observes on the Android main thread, so
 * callbacks, toasts and EventBus posts run on the main thread. Results come back through an
 * optional callback, an EventBus event (UserInfoEvent, BlackEvent or FollowEvent), or both.
 * Several methods delegate: fetchCurrentUser and fetchUserState go to fetchUserInfo, clearUsers to
 * fetchUserState, and followUser to unmuteUser. Only fetchUserInfo writes into UserSession, and
 * only setRemark overrides the failure path.
 */
package com.zebra.login;

import android.text.TextUtils;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.SetRemarkReqBean;
import com.zebra.common.model.UserInfo;
import com.zebra.common.model.UserInfoReqBean;
import com.zebra.login.model.FollowReq;
import com.zebra.login.model.FollowResp;
import com.zebra.login.model.SendImgReq;


import api.LoginApi;

import event.Events;

import app.network.ErrorMessages;

import app.common.ToastUtil;

import app.service.ResultCallback;
import app.service.RoomUserManager;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered with the router as the single shared RoomUserManager implementation (singleton =
 * true). It keeps no fields of its own and reads current-user state from UserSession on every
 * call.
 */
@RouterService(interfaces = {RoomUserManager.class}, singleton = true)
public class LoginServiceImpl implements RoomUserManager {
    @Override
    public long getCurrentUid() {
        // Returns whatever uid UserSession holds; fetchUserInfo treats 0 as no current user and
        // skips saving in that case.
        return UserSession.getUid();
    }

    @Override
    public UserInfo getCurrentUser() {
        return UserSession.getUserInfo();
    }

    // Returns the Subscription so the caller can unsubscribe. On success the session is saved
    // before the callback runs and before the event is posted, so both see fresh data if they read
    // UserSession. The callback and UserInfoEvent fire for any userId, even when data is null.
    // Nothing in this method reaches them on error.
    @Override
    public Subscription fetchUserInfo(final long userId, ResultCallback<UserInfo> callback) {
        return LoginApi.get().getUserInfo(new UserInfoReqBean(userId, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<UserInfo>() {
                    @Override
                    public void onResponseSucceed(UserInfo data) {
                        super.onResponseSucceed(data);
                        // With a current uid of 42, fetching 42 saves the user and its phone
                        // number, while fetching 7 saves nothing but still calls back and posts.
                        // If both ids are 0 they match, and the inner check stops the save.
                        if (userId == UserSession.getUid()) {
                            if ((UserSession.getUid() != 0) && (data != null)) {
                                UserSession.saveUserInfo(data);
                                UserSession.saveLastLoginNum(data.phoneNumber);
                            }
                        }
                        if (callback != null) {
                            callback.onResult(data);
                        }
                        EventBus.getDefault().post(new Events.UserInfoEvent(data));
                    }
                });
    }

    @Override
    public Subscription fetchCurrentUser(ResultCallback<UserInfo> callback) {
        // Passes the session uid as it is, including 0. In that case the fetch still runs and the
        // callback fires, but nothing is saved.
        return fetchUserInfo(UserSession.getUid(), callback);
    }

    @Override
    public Subscription fetchUserState(long userId) {
        // Has no callback, so the result reaches other code only through UserInfoEvent and, for
        // the current user, through the session.
        return fetchUserInfo(userId, null);
    }

    @Override
    public void clearUsers() {
        // Nothing is removed locally. A cached user is refetched by uid, which refreshes the
        // session; with no cached user the method does nothing.
        BaseUser userInfo = UserSession.getUserInfo();
        if (userInfo != null) {
            fetchUserState(userInfo.uid);
        }
    }


    @Override
    public Subscription setRemark(final long userId, final String remark, final ResultCallback<String> callback) {
        // On success the callback receives the remark that was sent, not a value from the server.
        // On failure it receives an empty string after a toast.
        return LoginApi.get().setRemark(new SetRemarkReqBean(userId, remark))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {

                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        if (callback != null) {
                            callback.onResult(remark);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        // TextUtils.isEmpty is true for null as well as "", so either lookup
                        // result falls through to the fixed fallback toast.
                        String msg1 = ErrorMessages.INSTANCE.getErrorMessage(code, msg);
                        if (!TextUtils.isEmpty(msg1)) {
                            ToastUtil.showToast(msg1);
                        } else {
                            ToastUtil.showToast("设置失败");
                        }
                        if (callback != null) {
                            callback.onResult("");
                        }
                    }
                });
    }

    @Override
    public void removeFromBlacklist(final long userId) {
        // Uses the session uid as the owner of the blacklist entry, and BlackEvent(false, userId)
        // tells listeners the user is unblocked. It returns nothing, so the caller cannot cancel
        // the request.
        LoginApi.get().cancelBlack(UserSession.getUid(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        EventBus.getDefault().post(new Events.BlackEvent(false, userId));
                    }
                });
    }


    @Override
    public void unfollowUser(final long userId) {
        // Sends an unfollow request and on success posts FollowEvent(false, userId) without
        // setting friendStatus.
        LoginApi.get().unfollow(new FollowReq(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {

                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        EventBus.getDefault().post(new Events.FollowEvent(false, userId));

                    }
                });
    }

    @Override
    public boolean isBlocked(long userId) {
        // Always returns false without a lookup, so it does not reflect blockUser; a block shows
        // up only through BlackEvent.
        return false;
    }

    @Override
    public void blockUser(long userId) {
        // Mirrors removeFromBlacklist: addBlack with the session uid as owner, then
        // BlackEvent(true, userId) on success.
        LoginApi.get().addBlack(UserSession.getUid(), userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        //拉黑用户成功
                        EventBus.getDefault().post(new Events.BlackEvent(true, userId));
                    }
                });

    }

    @Override
    public void followUser(long userId) {
        // Goes through unmuteUser, which calls LoginApi.follow; with a null listener, the
        // FollowEvent it posts is the only result.
        unmuteUser(userId, null);
    }

    @Override
    public void muteUser(final long userId, final ActionListener actionListener) {
        // Sends the same unfollow request as unfollowUser, posts FollowEvent(false, userId), then
        // reports true. The listener runs only on success, so a caller cannot rely on it to learn
        // of a failure.
        LoginApi.get().unfollow(new FollowReq(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {

                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                        Events.FollowEvent event = new Events.FollowEvent(false, userId);
                        if (data != null) {
                            event.friendStatus = 0;
                        }
                        EventBus.getDefault().post(event);
                        if (actionListener != null) {
                            actionListener.onResult(true);
                        }
                    }
                });
    }

    @Override
    public void unmuteUser(final long userId, final ActionListener actionListener) {
        // Calls LoginApi.follow and posts FollowEvent(true, userId), copying friendStatus from the
        // response when one is returned. The listener then receives true, and it is never called
        // on failure.
        LoginApi.get().follow(new FollowReq(userId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<FollowResp>() {

                    @Override
                    public void onResponseSucceed(FollowResp data) {
                        super.onResponseSucceed(data);
                        Events.FollowEvent event = new Events.FollowEvent(true, userId);
                        if (data != null) {
                            event.friendStatus = data.friendStatus;
                        }
                        EventBus.getDefault().post(event);
                        if (actionListener != null) {
                            actionListener.onResult(true);
                        }

                    }
                });
    }

    @Override
    public void updateUserSeat(long userId, long seat) {
        // Sends a SendImgReq built from userId and seat through sendImgMsg. The success handler
        // adds nothing to the superclass, so no event or callback reports the outcome.
        LoginApi.get().sendImgMsg(new SendImgReq(userId, seat))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {

                    @Override
                    public void onResponseSucceed(Void data) {
                        super.onResponseSucceed(data);
                    }
                });
    }
}
