/*
 * Uploads a local Uri as a multipart "file" part and reports the outcome through UploadCallback,
 * which also serves as the UriRequestBody progress listener. uploadImage, uploadVideo and
 * uploadVideoWithDpi pick the MIME type and business params, then hand off to upload. upload
 * builds the part, asks the subclass's doRequest for the request Observable, subscribes on the
 * configured scheduler or Schedulers.io(), and delivers results on the Android main thread. The
 * returned Subscription lets the caller cancel the request.
 */
package com.zebra.biz_common;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import upload.BaseResponse;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

import upload.UriRequestBody;

import utils.FileNameUtils;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.biz_common.response.ResponseCallback;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * {@link FileUploader} unified all common uploading process in the app
 *
 * @param <ResponseType> see {@link BaseResponse}
 */
public abstract class FileUploader<ResponseType extends BaseResponse> {
    public static final String VIDEO_MIME_TYPE = "video/mp4";
    public static final String IMAGE_MIME_TYPE = "image/jpeg";
    public final Application application;
    /**
     * Read each time upload subscribes, with null falling back to Schedulers.io(), so setScheduler
     * affects only uploads started afterwards.
     */
    public Scheduler scheduler;

    public FileUploader(Application application) {
        this.application = application;
    }

    public final MultipartBody.Part buildFilePart(Uri origin, String mimeType, UriRequestBody.ProgressListener listener) {
        // The body streams the Uri's content through the application's ContentResolver and reports
        // to the listener while it is written; the form field is always named file.
        final UriRequestBody fileBody = new UriRequestBody(origin, application.getContentResolver(), mimeType, listener);
        return MultipartBody.Part.createFormData("file", FileNameUtils.toFileName(origin.getLastPathSegment()), fileBody);
    }

    public void setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    public Subscription uploadImage(Uri filePath, UploadCallback<ResponseType> callback) {
        return upload(filePath, IMAGE_MIME_TYPE, new HashMap<>(), callback);
    }

    public Subscription upload(Uri filePath,
                               String mimeType,
                               Map<String, String> bizParams,
                               UploadCallback<ResponseType> callback) {
        // observeOn moves the callbacks below it onto the main thread, while subscribeOn decides
        // where doRequest's Observable runs no matter where it sits in the chain.
        return doRequest(buildFilePart(filePath, mimeType, callback), bizParams)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(scheduler != null ? scheduler : Schedulers.io())
                .subscribe(new ResponseCallback<ResponseType>("rest/video") {
                    @Override
                    public void onResponseSucceed(ResponseType response) {
                        if (callback != null) {
                            callback.onSucceed(response);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String error) {
                        // The superclass handler runs first; only the numeric code then reaches
                        // the callback, and the error text is not passed on.
                        super.onResponseFailed(code, error);
                        if (callback != null) {
                            callback.onFailed(code);
                        }
                    }
                });
    }

    public Subscription uploadVideo(Uri filePath, UploadCallback<ResponseType> callback) {
        return uploadVideoWithDpi(filePath, "", callback);
    }

    public Subscription uploadVideoWithDpi(Uri filePath,
                                           String dpi,
                                           UploadCallback<ResponseType> callback) {
        final Map<String, String> bizParams =
                new HashMap<>();
        // A null or empty dpi adds no "dpi" entry, so uploadVideo always sends an empty params
        // map.
        if (!TextUtils.isEmpty(dpi)) {
            bizParams.put("dpi", dpi);
        }
        return upload(filePath, VIDEO_MIME_TYPE, bizParams, callback);
    }

    @NonNull
    public abstract Observable<ApiResponse<ResponseType>> doRequest(MultipartBody.Part file,
                                                                    Map<String, String> bizParams);

    public static abstract class UploadCallback<T> implements UriRequestBody.ProgressListener {
        @Override
        @WorkerThread
        public void onProgress(long progress) {
        }

        @Override
        @WorkerThread
        public void onByteCount(final long bytesCount) {
        }


        public abstract void onSucceed(T response);

        public abstract void onFailed(long code);
    }
}
