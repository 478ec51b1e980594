/*
 * Handles the first stage of a gallery photo upload: it receives the image upload response, then
 * registers the returned URL with an addPhoto request whose response AddPhotoSubscriber handles.
 * Its public presenter, position and type fields are the state AddPhotoSubscriber reads to reach
 * the same slot in the view. Failures and empty URLs are reported through updateBasicInfo, and
 * nothing touches the view once the presenter is inactive.
 */
package com.zebra.profile.edit;

import android.text.TextUtils;

import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.AddPhotoReqBean;
import com.zebra.common.model.UploadRespBean;
import com.zebra.common.service.UploadService;

import app.network.ErrorMessages;

import rx.android.schedulers.AndroidSchedulers;

import upload.UploadType;

import rx.schedulers.Schedulers;

import router.ServiceFactory;

public class GalleryUploadSubscriber extends ResponseCallback<UploadRespBean> {

    public final int position;
    public final int type;
    public final ProfileEditPresenter presenter;

    public GalleryUploadSubscriber(ProfileEditPresenter presenter, int position, int type) {
        this.presenter = presenter;
        this.position = position;
        this.type = type;
    }

    @Override
    public void onResponseSucceed(UploadRespBean response) {
        super.onResponseSucceed(response);

        if (presenter.isInactive()) {
            return;
        }

        if (response == null || TextUtils.isEmpty(response.getUrl())) {
            presenter.view.updateBasicInfo(position, type, 0, "");
            return;
        }

        // The uploaded URL is registered with the GALLERY upload type, and passing this subscriber
        // lets AddPhotoSubscriber report to the same position and type. This second request is not
        // kept as a Subscription, so only the isInactive checks guard it.
        ServiceFactory.create(UploadService.class)
                .addPhoto(new AddPhotoReqBean(response.getUrl(), UploadType.GALLERY.getValue()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AddPhotoSubscriber(this));
    }

    @Override
    public void onResponseFailed(int errCode, String errMsg) {
        super.onResponseFailed(errCode, errMsg);
        if (presenter.isInactive()) {
            return;
        }

        String message = ErrorMessages.INSTANCE.getMessage(errCode, errMsg);
        presenter.view.updateBasicInfo(position, type, 0, message);
    }
}
