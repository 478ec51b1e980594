/*
 * Handles the response to the add-photo request that GalleryUploadSubscriber sends after a gallery
 * image upload, and reports the result to the presenter's view. It reads presenter, position and
 * type from the GalleryUploadSubscriber passed in, so the result lands on the slot the upload
 * started from. It leaves the view alone once the presenter is inactive.
 */
package com.zebra.profile.edit;

import android.text.TextUtils;

import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.UploadRespBean;

import app.network.ErrorMessages;

public class AddPhotoSubscriber extends ResponseCallback<UploadRespBean> {

    private final GalleryUploadSubscriber gallery;

    public AddPhotoSubscriber(GalleryUploadSubscriber gallery) {
        this.gallery = gallery;
    }
    @Override
    public void onResponseSucceed(UploadRespBean response) {
        super.onResponseSucceed(response);

        if (gallery.presenter.isInactive()) {
            return;
        }

        // A missing response or an empty URL goes through updateBasicInfo with an empty message,
        // while a failure uses the same call with the mapped error text.
        if (response == null || TextUtils.isEmpty(response.getUrl())) {
            gallery.presenter.view.updateBasicInfo(gallery.position, gallery.type, 0, "");
            return;
        }

        gallery.presenter.view.showRangeResult(response.getUrl(), gallery.position, gallery.type, 0, 0);
    }

    @Override
    public void onResponseFailed(int errCode, String errMsg) {
        super.onResponseFailed(errCode, errMsg);
        if (gallery.presenter.isInactive()) {
            return;
        }

        String message = ErrorMessages.INSTANCE.getMessage(errCode, errMsg);
        gallery.presenter.view.updateBasicInfo(gallery.position, gallery.type, 0, message);
    }
}
