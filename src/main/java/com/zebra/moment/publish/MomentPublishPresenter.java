/*
 * Performs the network side of publishing: it uploads single photos and sends the final moment
 * request, reporting each result back to the PublishView. A photo is re-encoded, wrapped as a
 * base64 data URI and posted through UploadService; the outcome is mapped to an item state (1 on
 * success, -1 or -7 on failure) that the view uses to track progress. onUploadResult builds a
 * MomentPublishReq holding either a video URL and length or an ordered list of image URLs. The
 * lifecycle given to the base class comes from the view, and the upload callbacks return early
 * once isInactive reports true.
 */
package com.zebra.moment.publish;

import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.UploadReqBean;
import com.zebra.common.model.UploadRespBean;
import com.zebra.common.service.UploadService;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.model.MomentPublishReq;

import app.common.VerifyChecker;
import app.network.ErrorMessages;

import rx.schedulers.Schedulers;
import router.ServiceFactory;
import upload.UploadType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import rx.android.schedulers.AndroidSchedulers;
import com.blankj.utilcode.util.ActivityUtils;

public class MomentPublishPresenter extends BaseLifecyclePresenter implements PublishContract.UploadCallback {
    public final PublishContract.PublishView view;

    public MomentPublishPresenter(PublishContract.PublishView view) {
        // The presenter's lifecycle is the view's, which is what isInactive is checked against in
        // the upload callbacks.
        super(view.getLifecycle());
        this.view = view;
    }

    @Override
    public void onImageSelected(Uri uri, int position) {
        // The MIME subtype comes from the file extension. For example, photo.png gives
        // "data:image/png;base64,".
        String fileTye = "image/" + FileUtils.getFileExtension(UriUtils.uri2File(uri));
        String fileType = "data:" + fileTye + ";base64,";
        // The file is decoded to a bitmap and turned back into bytes by ImageUtils.bitmap2Bytes,
        // so the uploaded data is the re-encoded bitmap rather than the file's original bytes.
        // This runs on the calling thread; only the request itself is moved to the IO scheduler.
        String base64 = EncodeUtils.base64Encode2String(ImageUtils.bitmap2Bytes(
                ImageUtils.getBitmap(UriUtils.uri2File(uri))));
        UploadReqBean uploadReq = new UploadReqBean(fileType + base64, UploadType.POST.getValue());
        ServiceFactory.create(UploadService.class).upload(uploadReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<UploadRespBean>() {
                    @Override
                    public void onResponseSucceed(UploadRespBean response) {
                        super.onResponseSucceed(response);
                        if (MomentPublishPresenter.this.isInactive()) {
                            return;
                        }
                        // State 1 with code 0 marks the item as uploaded; the view stores the URL
                        // and re-checks all images.
                        view.showProgress(response.getUrl(), position, 1, 0);
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        if (MomentPublishPresenter.this.isInactive()) {
                            return;
                        }
                        // Code 30008 maps to state -1 and any other code to -7; for example, code
                        // 500 gives -7.
                        String errorMessages = ErrorMessages.INSTANCE.getMessage(code, message);
                        // -1 marks the image as non-compliant, -7 as otherwise unusable
                        int state = code == 30008
                                ? -1 : -7;

                        view.showUploadError(position, state, errorMessages);
                    }
                });
    }

    @Override
    public void onUploadResult(String publishEntityText, String videoUrl, long videoLength, final HashMap<Integer, String> uploadedUrls) {
        MomentPublishReq req = new MomentPublishReq();
        req.content = publishEntityText;
        // A non-empty videoUrl makes this a video moment, and any image URLs are not sent.
        if (!TextUtils.isEmpty(videoUrl)) {
            req.videoPath = videoUrl;
            req.videoLength = videoLength;
        } else {
            List<String> imageUrls = new ArrayList<>();
            // The map is read by the keys 0 to size-1, so the list follows adapter order. For
            // example, {0: a, 1: b, 2: c} becomes [a, b, c].
            for (int i = 0; i < uploadedUrls.size(); i++) {
                imageUrls.add(uploadedUrls.get(i));
            }
            req.images = imageUrls;
        }

        ServiceFactory.create(MomentService.class).publishMoment(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void response) {
                        super.onResponseSucceed(response);
                        if (view != null) {
                            view.onBusinessSuccess(response);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        // The raw server message goes to the view. Codes 60004 and 40006 also
                        // start the verification check and hide the keyboard of the topmost
                        // activity.
                        if (view != null) {
                            view.onBusinessFailed(message);
                        }
                        if (code == 60004 || code == 40006) {
                            VerifyChecker.checkVerifiedDefault();
                            KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                        }
                    }
                });
    }
}
