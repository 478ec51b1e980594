/*
 * Uploads one file read from a content Uri as a multipart "file" part and reports the parsed
 * result back on the main thread. request builds the part with buildPart and hands it, with the
 * form parameters, to the subclass's buildObservable. It then subscribes on the shared scheduler
 * field, or Schedulers.io when that is null, and observes on the Android main thread. The wrappers
 * requestAudio, requestImage, requestVideo and requestVideoDefault only choose the MIME type and
 * parameters. The same ProgressCallback serves as the request body's progress listener and as the
 * receiver of the final response or error.
 */
package app.common;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;

import upload.BaseResponse;
import app.network.ErrorMessages;
import upload.UriRequestBody;
import utils.FileNameUtils;

import com.zebra.biz_common.response.ApiResponse;
import com.zebra.biz_common.response.ResponseCallback;

import androidx.annotation.WorkerThread;
import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public abstract class BaseMediaRequest<ResponseType extends BaseResponse> {

    public static final String VIDEO_MIME = "video/mp4";
    public static final String IMAGE_MIME = "image/jpeg";

    public final Application application;

    public BaseMediaRequest(Application application) {
        this.application = application;
    }

    /**
     * The body streams from the content resolver, so the Uri must still be readable when the
     * request runs. The form file name is the Uri's last path segment passed through
     * FileNameUtils.
     */
    public final MultipartBody.Part buildPart(Uri uri, String mime, UriRequestBody.ProgressListener listener) {
        UriRequestBody requestBody =
                new UriRequestBody(uri, application.getContentResolver(), mime, listener);
        return MultipartBody.Part.createFormData("file", FileNameUtils.toFileName(uri.getLastPathSegment()), requestBody);
    }

    /**
     * Read each time request subscribes, so setScheduler only affects requests started after it;
     * left null, uploads run on Schedulers.io.
     */
    public Scheduler scheduler;

    public void setScheduler(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    @NonNull
    public abstract Observable<ApiResponse<ResponseType>> buildObservable(MultipartBody.Part part, Map<String, String> params);

    public Subscription requestAudio(Uri uri, final ProgressCallback<ResponseType> callback) {
        return request(uri, "audio/aac", new HashMap<>(), callback);
    }

    public Subscription requestImage(Uri uri, final ProgressCallback<ResponseType> callback) {
        return request(uri, IMAGE_MIME, new HashMap<>(), callback);
    }

    /**
     * The callback goes to buildPart before any null check below, so it also receives byte
     * progress from the request body.
     */
    public Subscription request(Uri uri, String mime, Map<String, String> params, final ProgressCallback<ResponseType> callback) {
        MultipartBody.Part part = buildPart(uri, mime, callback);
        return buildObservable(part, params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(scheduler != null ? scheduler : Schedulers.io())
                .subscribe(new ResponseCallback<ResponseType>("rest/video") {
                    @Override
                    public void onResponseSucceed(ResponseType data) {
                        if (callback != null) {
                            callback.onResponse(data);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String message) {
                        // The base handler runs first, then the code and raw message are mapped
                        // through ErrorMessages before the callback sees them.
                        super.onResponseFailed(code, message);
                        message = ErrorMessages.INSTANCE.getMessage(code, message);
                        if (callback != null) {
                            callback.onError(code, message);
                        }
                    }
                });
    }

    public Subscription requestVideo(Uri uri, String dpi, final ProgressCallback<ResponseType> callback) {
        Map<String, String> params = new HashMap<>();
        // A null or empty dpi adds no parameter, so requestVideoDefault, which passes "", sends an
        // empty map.
        if (!TextUtils.isEmpty(dpi)) {
            params.put("dpi", dpi);
        }
        return request(uri, VIDEO_MIME, params, callback);
    }

    public Subscription requestVideoDefault(Uri uri, final ProgressCallback<ResponseType> callback) {
        return requestVideo(uri, "", callback);
    }

    /**
     * onProgress and onByteCount default to no-ops and are marked for the worker thread; only
     * onResponse and onError arrive on the main thread.
     */
    public abstract static class ProgressCallback<T> implements UriRequestBody.ProgressListener {

        @Override
        @WorkerThread
        public void onProgress(long progress) {
        }

        @Override
        @WorkerThread
        public void onByteCount(long total) {
        }

        public abstract void onResponse(T data);

        public abstract void onError(long code, String message);
    }
}
