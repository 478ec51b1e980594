/*
 * Sends the completed profile and uploads an avatar image for a CompleteInfoView. Each request
 * runs on the io scheduler, and its result is delivered on the main thread. The two requests keep
 * separate subscriptions: starting one again unsubscribes its earlier call, and onDestroyed
 * unsubscribes both. Every callback first lets the base ResponseCallback handle the result, then
 * returns early when isInactive reports true, so the view is called only while active. Failure
 * codes and messages are merged into one display string by ErrorMessages before they reach the
 * view.
 */
package com.zebra.login.info_complete;

import android.net.Uri;

import api.LoginApi;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.biz_common.response.ResponseData;
import com.zebra.common.model.UploadReqBean;
import com.zebra.common.model.UploadRespBean;
import com.zebra.common.model.UserInfo;
import com.zebra.common.service.UploadService;
import com.zebra.login.UserSession;

import app.network.ErrorMessages;

import rx.android.schedulers.AndroidSchedulers;

import java.util.List;

import router.ServiceFactory;

import app.account.UserProfile2;

import rx.schedulers.Schedulers;

import rx.Subscription;

import upload.UploadType;

/**
 * Discription: CompleteInfoPresenter <br/>
 */
public class CompleteInfoPresenter extends BaseLifecyclePresenter {
    public Subscription uploadSubscription;
    public Subscription commitSubscription;
    public final CompleteInfoContract.CompleteInfoView view;

    public CompleteInfoPresenter(CompleteInfoContract.CompleteInfoView view) {
        super(view.getLifecycle());
        this.view = view;
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        unsubscribeAll(uploadSubscription, commitSubscription);
    }

    /**
     * 提交用户信息
     * */
    public void submitInfo(int gender, String avatar, String nickname,
                           String birthday, String inviteCode, List<Integer> tags) {
        // Cancels a commit that is still in flight, so only the latest submission reports back to
        // the view.
        unsubscribeAll(commitSubscription);

        UserProfile2 profile = new UserProfile2();

        profile.sex = gender;
        profile.nickname = nickname;
        profile.birthday = birthday;
        profile.inviteCode = inviteCode;
        profile.portrait = avatar;
        profile.tags = tags;


        commitSubscription = LoginApi.get().commitInfo(profile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<UserInfo>() {
                    @Override
                    public void onResponseSucceed(UserInfo userInfo) {
                        super.onResponseSucceed(userInfo);
                        if (isInactive()) return;

                        // The returned user is saved to the session before the view is told, so
                        // the view can read it in onBusinessSuccess. The view itself receives null
                        // as its data.
                        UserSession.saveUserInfo(userInfo);

                        final ResponseData data = null;
                        view.onBusinessSuccess(data);
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isInactive()) {
                            return;
                        }

                        // Merges the numeric code and the server text into the message shown to
                        // the user.
                        final String invalidateFormatMsg = ErrorMessages.INSTANCE.getMessage(errorCode, errorMessage);
                        view.onBusinessFailed(invalidateFormatMsg);
                    }
                });
    }

    /**
     * 上传头像到服务器
     * @param uri 图片被存储到系统的地址
     */
    public void uploadAvatar(Uri uri) {
        // Uploads follow the same rule as submitInfo: a new upload cancels the previous one.
        unsubscribeAll(uploadSubscription);

        // The extension is taken from the file name, for example "png" gives the prefix
        // "data:image/png;base64,". The Base64 text of the image bytes is appended to that prefix
        // to form a data URI.
        final String fileType = FileUtils.getFileExtension(UriUtils.uri2File(uri));
        final String base64 = "data:image/" + fileType + ";base64,";

        // Decoding the file into a bitmap and re-encoding it to bytes happens on the calling
        // thread, before subscribeOn applies. Only the network call runs on io.
        final String imageStr = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(UriUtils.uri2File(uri))));


        uploadSubscription = ServiceFactory.create(UploadService.class)
                .upload(new UploadReqBean(base64 + imageStr,
                        UploadType.AVATAR.getValue()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<UploadRespBean>() {
                    @Override
                    public void onResponseSucceed(UploadRespBean uploadRespBean) {
                        super.onResponseSucceed(uploadRespBean);
                        if (isInactive()) return;

                        // 0 is the success status named by the view contract, paired with the URL
                        // the server returned.
                        view.onPortraitChanged(0, uploadRespBean.getUrl());
                    }

                    @Override
                    public void onResponseFailed(int errorCode, String errorMessage) {
                        super.onResponseFailed(errorCode, errorMessage);
                        if (isInactive()) return;

                        final String invalidateFormatMsg = ErrorMessages.INSTANCE.getMessage(errorCode, errorMessage);
                        // Both the raw error code and the formatted message are forwarded, so the
                        // view can branch on the code.
                        view.onPortraitFailed(errorCode, invalidateFormatMsg);
                    }
                });
    }
}
