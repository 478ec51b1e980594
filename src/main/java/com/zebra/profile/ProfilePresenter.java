/*
 * Connects profile-screen actions to ProfileApi and SollatixApi. Each action builds its API
 * through ServiceFactory, runs the request on the io scheduler and handles the ResponseCallback on
 * the Android main thread. Every callback returns early when isInactive() is true; otherwise it
 * reports to the view through onBusinessSuccess, onVisibilityChanged or onBusinessFailed, with the
 * failure text mapped by ErrorMessages. Only unlockMedia keeps its Subscription, so a new call
 * cancels the previous profile fetch and onDestroyed cancels the pending one; the other requests
 * are not tracked. showMedia also sends some failure codes to other screens before reporting.
 */
package com.zebra.profile;

import android.text.TextUtils;
import android.view.Gravity;

import com.blankj.utilcode.util.ScreenUtils;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ApiResponse;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UserInfoReqBean;
import com.zebra.common.model.UserProfile;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.profile.model.ProfileBanReq;

import app.network.ErrorMessages;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscription;

import app.common.VerifyChecker;

import app.service.GiftPanelCallback;
import app.service.RoomUserManager;

import router.ServiceFactory;

import router.Router;

import bus.EventBusHelper;

import event.Events;

import toast.MemeToast;

import app.AppContext;
import rx.android.schedulers.AndroidSchedulers;
import com.blankj.utilcode.util.ActivityUtils;

public class ProfilePresenter extends BaseLifecyclePresenter implements ProfileContract.ProfileMediaActions {


    /**
     * Receives every result, from success, visibility-change and failure callbacks alike.
     */
    public final ProfileContract.ProfileSollatixView view;
    /**
     * Holds only the latest unlockMedia request.
     */
    public Subscription subscription;

    public ProfilePresenter(ProfileContract.ProfileSollatixView view) {
        // Hands the view's lifecycle to the base class; the callbacks' isInactive() checks come
        // from that base class.
        super(view.getLifecycle());
        this.view = view;
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        // Cancels a profile fetch still in flight so that its callback cannot reach the view.
        unsubscribeAll(subscription);
    }

    @Override
    public void unlockMedia(long uid) {
        // Cancels the previous fetch first, so that with two quick calls only the second result
        // reaches the view.
        unsubscribeAll(subscription);

        ProfileApi avatarHolderApi = ServiceFactory.create(ProfileApi.class);

        // Fetches the profile for the given uid and passes it to onBusinessSuccess.
        Observable<ApiResponse<UserProfile>> ob = avatarHolderApi.getProfile(new UserInfoReqBean(uid, 1));

        subscription = ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<UserProfile>() {
            @Override
            public void onResponseSucceed(UserProfile result) {
                super.onResponseSucceed(result);
                if (isInactive()) {
                    return;
                }

                view.onBusinessSuccess(result);
            }

            @Override
            public void onResponseFailed(int code, String msg) {
                super.onResponseFailed(code, msg);
                if (isInactive()) {
                    return;
                }

                String errorMsg = ErrorMessages.INSTANCE.getMessage(code, msg);
                view.onBusinessFailed(errorMsg);
            }
        });
    }

    @Override
    public void ban(ProfileBanReq req) {
        ProfileApi avatarHolderApi = ServiceFactory.create(ProfileApi.class);

        Observable<ApiResponse<Void>> ob = avatarHolderApi.ban(req);

        ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<Void>() {
            @Override
            public void onResponseSucceed(Void result) {
                super.onResponseSucceed(result);
                if (isInactive()) {
                    return;
                }

                // Reports true, the same value hideMedia reports; unblockUser reports false.
                view.onVisibilityChanged(true);
            }

            @Override
            public void onResponseFailed(int code, String msg) {
                super.onResponseFailed(code, msg);
                if (isInactive()) {
                    return;
                }

                String errorMsg = ErrorMessages.INSTANCE.getMessage(code, msg);
                view.onBusinessFailed(errorMsg);
            }
        });
    }

    @Override
    public void unblockUser(long uid) {
        ProfileApi avatarHolderApi = ServiceFactory.create(ProfileApi.class);

        // The current user's uid goes as uid and the target as rid. If the user service lookup
        // fails, this throws before any request is made.
        Observable<ApiResponse<Void>> ob = avatarHolderApi.cancelBlack(Router.getService(RoomUserManager.class).getCurrentUser().uid, uid);
        ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<Void>() {
            @Override
            public void onResponseSucceed(Void result) {
                super.onResponseSucceed(result);
                if (isInactive()) {
                    return;
                }

                view.onVisibilityChanged(false);
            }

            @Override
            public void onResponseFailed(int code, String msg) {
                super.onResponseFailed(code, msg);
                if (isInactive()) {
                    return;
                }

                String errorMsg = ErrorMessages.INSTANCE.getMessage(code, msg);
                view.onBusinessFailed(errorMsg);
            }
        });
    }

    @Override
    public void hideMedia(long uid) {
        ProfileApi avatarHolderApi = ServiceFactory.create(ProfileApi.class);

        // Same argument order as unblockUser, but adds the target to the block list instead of
        // removing it.
        Observable<ApiResponse<Void>> ob = avatarHolderApi.addBlack(Router.getService(RoomUserManager.class).getCurrentUser().uid, uid);
        ob.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<Void>() {
            @Override
            public void onResponseSucceed(Void result) {
                super.onResponseSucceed(result);
                if (isInactive()) {
                    return;
                }

                view.onVisibilityChanged(true);
            }

            @Override
            public void onResponseFailed(int code, String msg) {
                super.onResponseFailed(code, msg);
                if (isInactive()) {
                    return;
                }

                String errorMsg = ErrorMessages.INSTANCE.getMessage(code, msg);
                view.onBusinessFailed(errorMsg);
            }
        });
    }

    @Override
    public void showMedia(long uid) {
        // With sollatix disabled this returns silently, and the view gets no callback.
        if (!SystemConfigManager.getInstance().isSollatixEnabled()) {
            return;
        }

        // The request carries only the target uid, as rid.
        SollatixReq sollatixReq = new SollatixReq();
        sollatixReq.setRid(uid);
        ServiceFactory.create(SollatixApi.class).sollatixUser(sollatixReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<SollatixResultBean>() {

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (isInactive()) {
                            return;
                        }

                        String errorMsg = ErrorMessages.INSTANCE.getMessage(code, msg);

                        // Codes 60003, 20008, 40005 and 40006 each get their own branch; any other
                        // code shows a toast only when the mapped message is non-empty. Every
                        // branch still ends in view.onBusinessFailed.
                        if (code == 60003) {
                            GiftPanelCallback c = Router.getService(GiftPanelCallback.class);
                            if (c != null) {
                                // A registered GiftPanelCallback takes precedence; /recharge opens
                                // on the top activity only when none is registered.
                                c.onEmpty();
                            } else {
                                Router.open(ActivityUtils.getTopActivity(), "/recharge");
                            }
                        } else if (code == 20008) {
                            EventBusHelper.post(new Events.MessageEvent(errorMsg));
                            // The message has already gone out on the event bus, so it is cleared
                            // and the view receives an empty string.
                            errorMsg = "";
                        } else if (code == 40005) {
                            Router.open(ActivityUtils.getTopActivity(), "/custom_message");
                            // The y offset is computed in integers as height / 5 * 4; for example,
                            // a 2000 px screen gives 400 * 4 = 1600.
                            new MemeToast(AppContext.getInstance(),
                                    errorMsg, Gravity.TOP, 0,
                                    ScreenUtils.getScreenHeight() / 5 * 4
                            ).show();
                        } else if (code == 40006) {
                            // Shows no toast here; the verification check handles the user-facing
                            // step.
                            VerifyChecker.checkVerifiedDefault();
                        } else if (!TextUtils.isEmpty(errorMsg)) {
                            new MemeToast(AppContext.getInstance(),
                                    errorMsg, Gravity.TOP, 0,
                                    ScreenUtils.getScreenHeight() / 5 * 4
                            ).show();
                        }

                        view.onBusinessFailed(errorMsg);
                    }

                    @Override
                    public void onResponseSucceed(SollatixResultBean sollatixResultBean) {
                        super.onResponseSucceed(sollatixResultBean);
                        if (isInactive()) {
                            return;
                        }

                        // onBusinessSuccess receives a SollatixResultBean here and a UserProfile
                        // from unlockMedia.
                        view.onBusinessSuccess(sollatixResultBean);
                    }
                });
    }
}
