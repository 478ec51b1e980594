/*
 * Runs face liveness verification. startVerify copies the model asset, takes the
 * FaceLivenessManager singleton and requests a biz token, and startSdk then hands that token to
 * the SDK with this object as callback. The SDK calls back onPreVerifyResult and then
 * onDetectionResult, which uploads the captured image and reports to the listener. modelPath and
 * sdk must be set by loadModel before startSdk, or it reports an error instead.
 */
package app.faceverify;

import android.Manifest;
import android.content.Context;
import android.text.TextUtils;

import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.verify.api.VerifyService;
import com.zebra.verify.model.GetTokenReq;
import com.zebra.verify.model.GetTokenResp;
import com.zebra.verify.model.RemoteVerifyResp;

import androidx.annotation.RequiresPermission;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.HashMap;

import app.network.ErrorMessages;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import router.ServiceFactory;

import util.ThreadUtils2;

import rx.schedulers.Schedulers;

import callback.ConfigCallback;
import callback.StartDetectionCallback;

import app.liveness.FaceLivenessManager;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import subscribers.SubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

import storage.AssetFiles;

import app.AppContext;

import logging.Logger;

/**
 * 人脸活体验证入口类
 */
public class VerifyManager implements StartDetectionCallback, ConfigCallback {
    /**
     * Written by loadModel; startSdk refuses to start while this is empty.
     */
    public String modelPath;
    public FaceLivenessManager sdk;

    /**
     * The upload request. It is kept so a new upload or onCancel can stop the previous one.
     */
    public Subscription verifySubscription;
    /**
     * The model-load and token request. It is cancelled before each new startVerify.
     */
    public Subscription tokenSubscription;

    public VerifyListener2 listener;

    /**
     * Emits exactly one model path and completes. If the copy fails it emits onError and returns
     * before assigning sdk, which keeps its earlier value.
     */
    private void loadModel(Subscriber<? super String> subscriber) {
        try {
            modelPath = getModelPath();
        } catch (IOException e) {
            subscriber.onError(e);
            return;
        }
        sdk = FaceLivenessManager.getInstance();
        subscriber.onNext(modelPath);
        subscriber.onCompleted();
    }

    /**
     * comparisonType 2 matches the value sent with the upload in onDetectionResult. The token
     * argument is not placed in the request.
     */
    public static Observable fetchBizToken(String name, String idNumber, String token) {
        GetTokenReq GetTokenReq = new GetTokenReq();
        GetTokenReq.idCardName = name;
        GetTokenReq.idCardNumber = idNumber;
        GetTokenReq.comparisonType = 2;
        return ServiceFactory.create(VerifyService.class).getBizToken(GetTokenReq);
    }

    /**
     * 认证过程取消
     */
    @Override
    public void onCancel() {
        // Only the upload is cancelled; a pending token request keeps running.
        unsubscribeAll(verifySubscription);
    }

    /**
     * 预认证结果回调，成功后开始动作认证
     */
    @Override
    public void onPreVerifyResult(String bizToken, int code, String msg) {
        // 1000 is the success code here and in onDetectionResult. Detection mode 0 is set before
        // startDetection so it applies to this run.
        if (code == 1000) {// 预认证成功后，开始动作认证部分
            sdk.setDetectionMode(0);
            sdk.startDetection(this);// 拉起动作认证部分
        } else {
            notifyError(0, "预认证失败: " + msg);
        }
    }

    /**
     * 动作认证结束后的回调，成功时上传图片数据进行认证
     */
    @Override
    public void onDetectionResult(final String bizToken, int code, String msg, String imgData) {
        if (code == 1000) {// 动作验证成功，可获取图片数据字节数组
            // The image string becomes bytes in the default charset and is sent as an octet-stream
            // part, with "file" as both field name and file name.
            MultipartBody.Part mfile = MultipartBody.Part.createFormData("file", "file", RequestBody.create(imgData.getBytes(), MediaType.parse("application/octet-stream")));
            HashMap<String, String> params = new HashMap<>();
            params.put("comparisonType", "2");
            // Cancels any earlier upload so only one result reaches the listener.
            unsubscribeAll(verifySubscription);
            verifySubscription = ServiceFactory.create(VerifyService.class).verify(mfile, params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseCallback<RemoteVerifyResp>() {
                        @Override
                        public void onResponseFailed(int code, String message) {
                            super.onResponseFailed(code, message);
                            String msg = ErrorMessages.INSTANCE.formatMessage(code, message);
                            notifyError(code, msg);
                        }

                        @Override
                        public void onResponseSucceed(RemoteVerifyResp response) {
                            super.onResponseSucceed(response);
                            if (response != null) {
                                // A resultCode of 1000 goes to onActionDetected with only the
                                // gender. Any other code passes the full response to
                                // onVerifySuccess.
                                if (response.resultCode == 1000) {
                                    notifyAction(response.gender);
                                } else {
                                    notifySuccess(response);
                                }
                            } else {
                                notifyError(0, "认证失败：空数据");
                            }
                        }
                    });
        } else {
            notifyError(0, "动作捕捉失败: " + msg);
        }
    }

    /**
     * 取消传入的仍在进行的订阅
     */
    public void unsubscribeAll(Subscription... subscriptions) {
        // A null array is ignored, and null or already-finished entries are skipped.
        if (subscriptions == null) return;
        for (Subscription subscription : subscriptions) {
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
    }

    public final String getModelPath() throws IOException {
        // The model is copied into a "megvii" folder under the app's files directory, and the path
        // returned by copyAsset is what gets stored.
        String dir = AppContext.getContext().getFilesDir().getAbsolutePath() + "/megvii/";
        return AssetFiles.copyAsset(AppContext.getContext(), "faceidmodel.bin", dir);
    }

    @NonNull
    public final Observable<String> loadModelObservable() {
        // Nothing loads until subscription, and each subscription runs loadModel again on the
        // scheduler chosen by the subscriber (io in startVerify).
        return Observable.create(subscriber -> loadModel(subscriber));
    }

    /**
     * 回调验证失败。
     *
     * @param errorCode 错误码
     * @param message   描述信息
     */
    public final void notifyError(final int errorCode, final String message) {
        // The listener field is read when the UI-thread task runs, not when notifyError is called,
        // so a listener set in between receives the error.
        ThreadUtils2.runOnUiThread(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer integer) {
                if (listener != null) {
                    listener.onVerifyError(errorCode, message);
                }
            }
        });
    }

    public final void notifySuccess(final RemoteVerifyResp response) {
        ThreadUtils2.runOnUiThread(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer integer) {
                if (listener != null) {
                    listener.onVerifySuccess(response);
                }
            }
        });
    }

    /**
     * Unlike the other notify methods, this one is not posted and runs on the caller's thread.
     * That is the main thread when it is reached from the upload callback.
     */
    public final void notifyAction(int gender) {
        if (listener != null) {
            listener.onActionDetected(gender);
        }
    }

    public final void startSdk(Context context, String bizToken) {
        // This catches startSdk being called before loadModel has succeeded, and a null or empty
        // token.
        if (sdk == null || TextUtils.isEmpty(modelPath) || TextUtils.isEmpty(bizToken)) {
            Logger.error("requestVerifySDK failed.");
            notifyError(0, "认证调用失败");
        } else {
            // Passing this registers the pre-verify and detection callbacks on this object.
            sdk.initWithResourcePath(context, bizToken, null, "https://api.megvii.com", modelPath, VerifyManager.this);
        }

    }

    /**
     * 启动验证
     *
     * @param context      上下文
     * @param verifyName   身份证姓名
     * @param verifyNumber 身份证号
     * @param listener     验证结果监听者
     */
    @RequiresPermission(allOf = Manifest.permission.CAMERA)
    public void startVerify(Context context, String verifyName, String verifyNumber, VerifyListener2 listener) {
        // One listener per manager: a new call replaces the listener for any flow still in
        // progress.
        this.listener = listener;
        Observable<String> modelObservable = loadModelObservable();
        unsubscribeAll(tokenSubscription);
        // The model path emitted by loadModel feeds the token request, so the token is only
        // fetched after the model copy succeeds. A failed copy ends in onError instead.
        tokenSubscription = modelObservable.flatMap(content -> VerifyManager.fetchBizToken(verifyName, verifyNumber, content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<GetTokenResp>() {
                    @Override
                    public void onResponseFailed(int code, String message) {
                        super.onResponseFailed(code, message);
                        String msg = ErrorMessages.INSTANCE.formatMessage(code, message);
                        notifyError(code, msg);
                    }

                    @Override
                    public void onResponseSucceed(GetTokenResp response) {
                        super.onResponseSucceed(response);
                        String bizToken = response.bizToken;
                        // Only a null token is rejected here. An empty one is passed on, and
                        // startSdk then reports it.
                        if (bizToken != null) {
                            startSdk(context, bizToken);
                        } else {
                            notifyError(0, "token 获取失败");
                        }
                    }
                });
    }

    /**
     * All callbacks have empty default bodies, so a caller overrides only the events it needs.
     */
    public interface VerifyListener2 {
        int CODE_30002 = 30002;
        int CODE_30023 = 30023;
        int CODE_30030 = 30030;
        int CODE_2000 = 2000;

        default void onVerifySuccess(RemoteVerifyResp response) {
        }

        default void onVerifyError(int code, String message) {
        }

        default void onActionDetected(int gender) {
        }
    }

}
