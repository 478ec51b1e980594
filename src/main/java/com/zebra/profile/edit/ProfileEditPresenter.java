/*
 * Drives the profile edit screen. Most setters build a fresh map of profile fields and send it as
 * a JSON body through updateUserInfo2, while other methods fetch the profile or interest tags,
 * delete media, and upload or remove images. Results reach the shared ProfileView on the main
 * thread, and each callback that touches the view first checks isInactive so that late responses
 * are dropped. Only the profile and interest-tag fetches keep their Subscriptions: a repeat call
 * cancels the previous one, and onDestroyed cancels both. Image uploads take two steps: the base64
 * data is uploaded first, then the returned URL is saved as the portrait or added to the gallery.
 */
package com.zebra.profile.edit;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.UploadImage;
import com.zebra.common.model.UploadReqBean;
import com.zebra.common.model.UploadRespBean;
import com.zebra.common.model.UserInfoInterestTagListBean;
import com.zebra.common.model.UserInfoInterestTagUploadBean;
import com.zebra.common.model.UserInfoReqBean;
import com.zebra.common.model.UserProfile;
import com.zebra.common.service.UploadService;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.ProfileContract;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.network.ErrorMessages;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import rx.schedulers.Schedulers;

import rx.Subscription;

import app.AppContext;

import rx.android.schedulers.AndroidSchedulers;

import router.ServiceFactory;

import app.common.ToastUtil;

import upload.UploadType;

public class ProfileEditPresenter extends BaseLifecyclePresenter implements ProfileContract.ProfileEditActions {

    /**
     * GalleryUploadSubscriber and AddPhotoSubscriber also call this view directly through the
     * presenter.
     */
    public final ProfileContract.ProfileView view;
    /**
     * Each of these two fields holds the latest request of its kind so that the next call, or
     * onDestroyed, can cancel it.
     */
    public Subscription profileSubscription;
    public Subscription interestTagSubscription;

    public ProfileEditPresenter(ProfileContract.ProfileView view) {
        super(view.getLifecycle());
        this.view = view;
    }

    /**
     * Returns a new empty HashMap on each call, so each request owns its own params, which the
     * callbacks in updateUserInfo2 keep a reference to.
     */
    public final Map<String, Object> createParams() {
        Map<String, Object> data = new HashMap<>();
        return data;
    }

    /**
     * object is the request body that is actually sent, and params is used only by the callbacks:
     * updateExtras receives it on success, and its "portrait" key selects the error path. Most
     * callers pass the JSON of params, so the two match.
     */
    public final void updateUserInfo2(Map<String, Object> params, String object) {

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                , object);

        // Each call starts a separate request that is not stored, so overlapping saves may finish
        // in any order, and each one calls updateExtras with its own params.
        ServiceFactory.create(ProfileApi.class)
                .updateUserInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);

                        if (isInactive()) {
                            return;
                        }

                        view.updateExtras(params);
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errMsg) {
                        super.onResponseFailed(errCode, errMsg);
                        if (isInactive()) {
                            return;
                        }

                        String message = ErrorMessages.INSTANCE.getMessage(errCode, errMsg);
                        // A failed portrait save reports through updateBasicInfo at index 0 with
                        // type 1, the type that cropAndUploadImage uses for the avatar path.
                        if (params.containsKey("portrait")) {
                            view.updateBasicInfo(0, 1, 0, message);
                        } else {
                            // An empty mapped message only hides the loading state, and a
                            // non-empty one is shown as a toast with the application context
                            // instead.
                            if (TextUtils.isEmpty(message)) {
                                view.hideLoading();
                            } else {
                                ToastUtil.showStringToast(AppContext.get(), message);
                            }
                        }
                    }
                });
    }

    @Override
    public void saveProfileText(String uid, String job) {
        Map<String, Object> params = createParams();
        params.put("job", job);
        params.put("jobOpt", uid);
        // For example, job "Teacher" with uid "7" gives a body holding "job":"Teacher" and
        // "jobOpt":"7", and the HashMap's key order decides the field order.
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setMySign(String sign) {
        Map<String, Object> params = createParams();
        params.put("mySign", sign);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        // Only profileSubscription and interestTagSubscription are cancelled here. The other
        // requests are not kept and rely on their isInactive checks.
        unsubscribeAll(profileSubscription);
        unsubscribeAll(interestTagSubscription);
    }

    @Override
    public void unlockMedia(long mediaId) {
        // Cancels any earlier profile fetch, so a slower earlier response cannot reach
        // onBusinessSuccess after a newer request has started.
        unsubscribeAll(profileSubscription);
        profileSubscription = ServiceFactory.create(ProfileApi.class)
                .getProfile(new UserInfoReqBean(mediaId, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<UserProfile>() {
                    @Override
                    public void onResponseSucceed(UserProfile response) {
                        super.onResponseSucceed(response);

                        if (isInactive()) {
                            return;
                        }

                        view.onBusinessSuccess(response);
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errMsg) {
                        super.onResponseFailed(errCode, errMsg);
                        if (isInactive()) {
                            return;
                        }

                        String message = ErrorMessages.INSTANCE.getMessage(errCode, errMsg);
                        view.onBusinessFailed(message);
                    }
                });

    }

    @Override
    public void saveInterestTags(List<UserInfoInterestTagListBean> tags) {
        Map<String, Object> params = createParams();
        params.put("interestTags", tags);
        // The body comes from GsonUtils.toJson over the wrapped tags, not from params. params still carries
        // the raw list for updateExtras.
        updateUserInfo2(params, GsonUtils.toJson(new UserInfoInterestTagUploadBean(tags)));
    }

    @Override
    public void setMediaCaption(String mediaCaption, long voiceLength) {
        Map<String, Object> params = createParams();
        params.put("voice", mediaCaption);
        // The length is sent as a string, for example 15 becomes "15", and setGender and
        // setVoiceIntro convert their numbers the same way.
        params.put("voiceLength", "" + voiceLength);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void delVideo(long photoId) {
        // Only success is handled here: the toast uses the application context and does not touch
        // the view, so no isInactive check guards it.
        ServiceFactory.create(ProfileApi.class)
                .delVideo(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {

                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);
                        ToastUtil.showStringToast(AppContext.get(), "删除成功");
                    }
                });
    }

    @Override
    public void delVoice(long photoId) {
        // Follows the same pattern as delVideo, with the same success toast.
        ServiceFactory.create(ProfileApi.class)
                .delVoice(photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {

                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);
                        ToastUtil.showStringToast(AppContext.get(), "删除成功");
                    }
                });
    }

    @Override
    public void setSchool(String uid, String name) {
        Map<String, Object> params = createParams();
        // The two arguments are sent under "fromProvince" and "fromCity" in the order given.
        params.put("fromProvince", uid);
        params.put("fromCity", name);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setHometown(String height) {
        Map<String, Object> params = createParams();
        params.put("height", height);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setJob(String weight) {
        Map<String, Object> params = createParams();
        params.put("weight", weight);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setHeight(String marriage) {
        Map<String, Object> params = createParams();
        params.put("marriage", marriage);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setBirthday(String birthday) {
        // The birthday argument is not used: this call replaces any pending interest-tag fetch
        // with a new getInterestTagDetail request, and its result goes to onTagsUploaded or
        // onBusinessFailed.
        unsubscribeAll(interestTagSubscription);
        interestTagSubscription = ServiceFactory.create(ProfileApi.class)
                .getInterestTagDetail()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<UserInfoInterestTagUploadBean>() {

                    @Override
                    public void onResponseSucceed(UserInfoInterestTagUploadBean response) {
                        super.onResponseSucceed(response);

                        if (isInactive()) {
                            return;
                        }

                        view.onTagsUploaded(response);
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errMsg) {
                        super.onResponseFailed(errCode, errMsg);
                        if (isInactive()) {
                            return;
                        }

                        String message = ErrorMessages.INSTANCE.getMessage(errCode, errMsg);
                        view.onBusinessFailed(message);
                    }
                });
    }

    @Override
    public void setWeight(String birthday) {
        Map<String, Object> params = createParams();
        params.put("birthday", birthday);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setGender(int gender) {
        Map<String, Object> params = createParams();
        // The int is sent as a string under "locationSet", for example 2 becomes "2".
        params.put("locationSet", "" + gender);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void updateLocation(String longitude, String latitude) {
        Map<String, Object> params = createParams();
        // longitude is stored under "province" and latitude under "city" as given.
        params.put("province", longitude);
        params.put("city", latitude);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setVoiceIntro(String videoId, long seconds) {
        Map<String, Object> params = createParams();
        params.put("video", videoId);
        params.put("videoLength", "" + seconds);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setSignature(String signature) {
        Map<String, Object> params = createParams();
        params.put("nick", signature);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setHobby(String marriage) {
        Map<String, Object> params = createParams();
        params.put("edu", marriage);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void setTagline(String age) {
        Map<String, Object> params = createParams();
        params.put("age", age);
        updateUserInfo2(params, new JSONObject(params).toString());
    }

    @Override
    public void cropAndUploadImage(final Uri uri, final int type, final int index,
                                   @Nullable final UploadImage img) {
        // type selects the path: type 1 uploads as AVATAR and then saves the URL as the portrait,
        // types 2 and 3 upload as GALLERY, and any other type does nothing.
        if (type == 1) {
            // The data URI prefix comes from the file extension, so photo.jpg gives
            // "data:image/jpg;base64,". The file is decoded and base64-encoded here on the calling
            // thread, before subscribeOn(Schedulers.io()) takes effect.
            String mimeType = "data:image/" + FileUtils.getFileExtension(UriUtils.uri2File(uri)) + ";base64,";
            String base64 = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(UriUtils.uri2File(uri))));

            ServiceFactory.create(UploadService.class)
                    .upload(new UploadReqBean(mimeType + base64, UploadType.AVATAR.getValue()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseCallback<UploadRespBean>() {
                        @Override
                        public void onResponseSucceed(UploadRespBean response) {
                            super.onResponseSucceed(response);

                            if (isInactive()) {
                                return;
                            }

                            // A missing response or an empty URL is reported with an empty message
                            // at the caller's index and type.
                            if (response == null || TextUtils.isEmpty(response.getUrl())) {
                                view.updateBasicInfo(index, type, 0, "");
                                return;
                            }

                            // The uploaded URL is saved as the portrait through updateUserInfo2,
                            // whose failure branch reports at index 0 and type 1 because the
                            // "portrait" key is present.
                            Map<String, Object> params = createParams();
                            params.put("portrait", response.getUrl());
                            updateUserInfo2(params, new JSONObject(params).toString());
                        }

                        @Override
                        public void onResponseFailed(int errCode, String errMsg) {
                            super.onResponseFailed(errCode, errMsg);
                            if (isInactive()) {
                                return;
                            }

                            String message = ErrorMessages.INSTANCE.getMessage(errCode, errMsg);
                            view.updateBasicInfo(index, type, 0, message);
                        }
                    });
        } else if (type == 2 || type == 3) {
            String mimeType = "data:image/" + FileUtils.getFileExtension(UriUtils.uri2File(uri)) + ";base64,";
            String base64 = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(ImageUtils.getBitmap(UriUtils.uri2File(uri))));

            ServiceFactory.create(UploadService.class)
                    .upload(new UploadReqBean(mimeType + base64, UploadType.GALLERY.getValue()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new GalleryUploadSubscriber(this, index, type));
        }
    }

    @Override
    public void uploadImage(final UploadImage photo, final int index) {
        // %d formats the id as a bare JSON number, for example 42 gives {"photoId":42}, and it
        // requires photo.id to be an integer type.
        final String json = String.format("{\"photoId\":%d}", photo.id);
        final RequestBody body = RequestBody
                .create(MediaType.parse("application/json; charset=utf-8"), json);
        // Sends deleteGalleryImage with that body; on success the view shows the tab at index, and
        // on failure it shows the empty state.
        ServiceFactory.create(ProfileApi.class)
                .deleteGalleryImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);

                        if (isInactive()) {
                            return;
                        }

                        view.showTab(index);
                    }

                    @Override
                    public void onResponseFailed(int errCode, String errMsg) {
                        super.onResponseFailed(errCode, errMsg);

                        if (isInactive()) {
                            return;
                        }

                        ErrorMessages.INSTANCE.getMessage(errCode, errMsg);
                        view.showEmptyState();
                    }
                });
    }
}
