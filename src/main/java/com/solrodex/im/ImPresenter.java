/*
 * Ties instant-messaging server calls to the host's lifecycle and passes their outcomes back to
 * the caller and to the shared ZbImViewModel. Each ImApi request is subscribed on the io scheduler
 * and delivered on the main thread. Its result goes to a ResultCallback held through a
 * SoftReference, and the call is skipped if that reference is null or has been cleared. Most
 * success paths stop once isInactive() is true. Paid and server-sent messages also refresh the
 * host, lower the free-message count and store the returned position. The constructor registers
 * for balance-change pushes from NettyClient, and onDestroyed removes that registration. Pushed
 * balances are posted to the view model from a background executor.
 */
package com.solrodex.im;

import android.text.TextUtils;

import app.AppContext;
import com.ac.netty.msg.NettyMsgBody;
import com.solrodex.im.api.ImApi;
import com.solrodex.im.model.ImPayReq;
import com.solrodex.im.model.SendImByServerReq;
import com.solrodex.im.model.SendImgMsgReq;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.reflect.TypeToken;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.BalanceChangeMsg;

import bus.EventBusHelper;
import com.zebra.login.UserSession;

import app.network.ErrorMessages;

import event.Events;

import app.im.ImViewHost;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;

import logging.Logger;

import rx.android.schedulers.AndroidSchedulers;

import netty.NettyClient;

import pay.PayImResult;

import netty.NettyMessageListener;

import router.ServiceFactory;

import rx.schedulers.Schedulers;

import toast.MemeToast;

import json.JsonParser;

public class ImPresenter extends BaseLifecyclePresenter implements NettyMessageListener<Object> {

    public final ImViewHost host;
    /**
     * Obtained from the host's ViewModelProvider, so the free count, position and amount written
     * here are the same instance the host reads.
     */
    public final ZbImViewModel viewModel;

    /**
     * Used both to register with NettyClient and to filter incoming pushes in onReceiveNettyText.
     * Both uses must keep the same string.
     */
    public static final String BALANCE_CHANGE_EVENT = "change_balance";
    public ImPresenter(ImViewHost host) {
        super(host.getLifecycle());
        this.host = host;
        this.viewModel = host.getViewModelProvider().get(ZbImViewModel.class);
        // Registration happens in the constructor, so each presenter instance stays a listener
        // until onDestroyed removes it.
        NettyClient.getInstance().addListener(1, BALANCE_CHANGE_EVENT, this);
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        // Any exception from removing the listener is printed and swallowed, so teardown continues
        // after super.onDestroyed() has already run.
        try {
            NettyClient.getInstance().removeListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The success callback is skipped once the presenter is inactive. The failure path has no such
     * check, so onFailed can still reach a live callback after destruction.
     */
    public void enterGroup(SoftReference<ResultCallback> callback) {
        ServiceFactory.create(ImApi.class).enterGroup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void s) {
                        super.onResponseSucceed(s);
                        if (isInactive()) {
                            Logger.log("ImPresenter", "enterGroup isDestroy()");
                            return;
                        }

                        if (callback != null && callback.get() != null) {
                            callback.get().onSuccess();
                        }

                    }

                    @Override
                    public void onResponseFailed(int code, String errorMessage) {
                        super.onResponseFailed(code, errorMessage);
                        // The raw server message is passed through ErrorMessages before anything
                        // sees it, so callbacks and toasts get the resolved text.
                        errorMessage = ErrorMessages.INSTANCE.resolve(code, errorMessage);
                        if (callback != null && callback.get() != null) {
                            callback.get().onFailed(code, errorMessage);
                        }

                    }
                });
    }

    /**
     * Same request flow as enterGroup. A failure also shows user-facing feedback, after the
     * callback has been told.
     */
    public void leaveGroup2(SoftReference<ResultCallback> callback) {
        ServiceFactory.create(ImApi.class).leaveGroup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void unused) {
                        super.onResponseSucceed(unused);

                        if (isInactive()) {
                            Logger.log("ImPresenter", "leaveGroup isDestroy()");
                            return;
                        }

                        if (callback != null && callback.get() != null) {
                            callback.get().onSuccess();
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String errorMessage) {
                        super.onResponseFailed(code, errorMessage);
                        errorMessage = ErrorMessages.INSTANCE.resolve(code, errorMessage);
                        if (callback != null && callback.get() != null) {
                            callback.get().onFailed(code, errorMessage);
                        }

                        // 非以下错误则显示
                        if (code != 40002) {
                            // Code 40002 shows nothing. Code 40006 shows a toast only when the
                            // message is non-empty, and 20008 posts an ErrorTipEvent instead of a
                            // toast. Any other code with a non-empty message is logged with the
                            // thread and shown as a toast; an empty message is only logged.
                            if (code == 40006) {
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                                }
                            } else if (code == 20008) {
                                EventBusHelper.post(new Events.ErrorTipEvent(errorMessage));
                            } else if (!TextUtils.isEmpty(errorMessage)) {
                                Logger.log("ImPresenter", "leaveGroup: code " + code + ", msg " + errorMessage + ", thread:" + Thread.currentThread());
                                MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                            } else {
                                Logger.log("ImPresenter", "leaveGroup: code " + code + ", msg " + errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * Runs on the application's background executor, not on the main thread where the response
     * callbacks arrive.
     */
    public final void runInBackground(Runnable runnable) {
        AppContext.get().executors().background().execute(runnable);
    }

    /**
     * 发送图片
     */
    public void sendImage(long fileId, long imageId, SoftReference<ResultCallback> callback) {
        // Wraps both ids in one request. Failures are routed the same way as in leaveGroup2, but
        // logged under the SendIm tag.
        SendImgMsgReq req = new SendImgMsgReq(fileId, imageId);
        ServiceFactory.create(ImApi.class).sendImgMsg(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<Void>() {
                    @Override
                    public void onResponseSucceed(Void unused) {
                        super.onResponseSucceed(unused);

                        if (isInactive()) {
                            Logger.log("ImPresenter", "sendImgMsg isDestroy()");
                            return;
                        }

                        if (callback != null && callback.get() != null) {
                            callback.get().onSuccess();
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String errorMessage) {
                        super.onResponseFailed(code, errorMessage);
                        errorMessage = ErrorMessages.INSTANCE.resolve(code, errorMessage);
                        if (callback != null && callback.get() != null) {
                            callback.get().onFailed(code, errorMessage);
                        }

                        // 非以下错误则显示
                        if (code != 40002) {
                            if (code == 40006) {
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                                }
                            } else if (code == 20008) {
                                EventBusHelper.post(new Events.ErrorTipEvent(errorMessage));
                            } else if (!TextUtils.isEmpty(errorMessage)) {
                                Logger.log("SendIm", "sendFailed: code " + code + ", msg " + errorMessage + ", thread:" + Thread.currentThread());
                                MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                            } else {
                                Logger.log("SendIm", "sendFailed: code " + code + ", msg " + errorMessage);
                            }
                        }
                    }
                });
    }

    /**
     * Receives outcomes on the main thread. onFailed gets the message already resolved through
     * ErrorMessages.
     */
    public interface ResultCallback {
        void onSuccess();

        void onFailed(int code, String errorMsg);

    }

    /**
     * Builds and sends the request, then returns the client-side message id at once, before any
     * response arrives. The caller can use it to match the later result. For a one-to-one message,
     * id must parse as a long, or Long.parseLong throws before any request is made.
     */
    public String payMessage(String id, boolean isGroup, int messageType, String message, Long duration, SoftReference<ResultCallback> callback) {
        ImPayReq req = new ImPayReq();
        // One-to-one messages address the peer by numeric uid, while group messages keep id as a
        // string targetId. The endpoint called below depends on the same flag.
        if (!isGroup) {
            req.uid = Long.parseLong(id);
        } else {
            req.targetId = id;
        }
        req.message = message;
        // messageType 1 maps to request type 1 and carries duration, 2 maps to type 2, and any
        // other value stays type 0 without a duration.
        boolean isPhoto = messageType == 1;
        boolean isImg = messageType == 2;
        if (!isPhoto) {
            req.message = message;
        }
        req.type = 0;
        if (isPhoto) {
            req.duration = duration;
            req.type = 1;
        } else if (isImg) {
            req.type = 2;
        }
        // Joins user id, target id, type and current millis with commas. For example, user 7
        // sending type 1 to "42" at 1000 ms gives "7,42,1,1000". Two sends of the same type to the
        // same target differ only in the millis.
        req.appPreMsgId = UserSession.getUserId() + "," + id + "," + req.type + "," + TimeUtils.getNowMills();
        // The two branches share the same success flow. They differ in the endpoint and in failure
        // handling: the one-to-one branch stays silent for both 40001 and 40002, while the group
        // branch stays silent only for 40002.
        if (!isGroup) {
            ServiceFactory.create(ImApi.class).payIm(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseCallback<PayImResult>() {
                        @Override
                        public void onResponseSucceed(PayImResult data) {
                            super.onResponseSucceed(data);
                            //返回data

                            if (isInactive()) {
                                // Once inactive, the response is dropped: no callback, host
                                // refresh or view-model change happens.
                                Logger.log("ImPresenter", "payMsg isDestroy() " + (data == null));
                                if (data == null) {
                                    return;
                                }
                                Integer freeStatus = data.freeStatus;
                                if (freeStatus != null && freeStatus == 1) {
                                    data.isFree();
                                }
                                return;
                            }

                            // A null body gives neither onSuccess nor onFailed, so the caller
                            // hears nothing in that case.
                            if (data == null) {
                                return;
                            }

                            // The callback runs before the host refresh and the view-model
                            // updates.
                            if (callback != null && callback.get() != null) {
                                Integer freeStatus = data.freeStatus;
                                if (freeStatus != null && freeStatus == 1) {
                                    data.isFree();
                                }
                                callback.get().onSuccess();
                            }

                            if (host != null) {
                                host.refresh();
                            }

                            //刷新免费条数
                            if (data.isFree()) {
                                // The count is lowered only when it is known and above zero. A
                                // null or zero value is left unchanged, so this path never takes
                                // it below zero.
                                Integer freeCount = viewModel.getImCount().getValue();
                                if (freeCount != null && freeCount > 0) {
                                    viewModel.decrementImCount();
                                }
                            }

                            // A null position keeps the view model's previous value.
                            if (data.position != null) {
                                viewModel.setPosition(data.position);
                            }
                        }

                        @Override
                        public void onResponseFailed(int code, String errorMessage) {
                            super.onResponseFailed(code, errorMessage);
                            //返回提示文字
                            errorMessage = ErrorMessages.INSTANCE.resolve(code, errorMessage);
                            // Unlike leaveGroup2 and sendImage, this failure path also returns
                            // early when inactive, so no callback or toast fires after
                            // destruction.
                            if (isInactive()) {
                                Logger.log("ImPresenter", "payMsg isDestroy() ");
                                return;
                            }

                            if (callback != null && callback.get() != null) {
                                callback.get().onFailed(code, errorMessage);
                            }
                            // The one-to-one branch adds 40001 to the silent codes. The remaining
                            // codes follow the same toast, event or log routing as the other
                            // requests.
                            if (code == 40001 || code == 40002) {
                                // no message shown for these codes
                            } else if (code == 40006) {
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                                }
                            } else if (code == 20008) {
                                EventBusHelper.post(new Events.ErrorTipEvent(errorMessage));
                            } else if (!TextUtils.isEmpty(errorMessage)) {
                                Logger.log("SendIm", "sendFailed: code " + code + ", msg " + errorMessage + ", thread:" + Thread.currentThread());
                                MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                            } else {
                                Logger.log("SendIm", "sendFailed: code " + code + ", msg " + errorMessage);
                            }
                        }
                    });
        } else {
            // Group endpoint. Its success handling matches the one-to-one branch step for step.
            ServiceFactory.create(ImApi.class).payImGroup(req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseCallback<PayImResult>() {
                        @Override
                        public void onResponseSucceed(PayImResult data) {
                            super.onResponseSucceed(data);
                            //返回data

                            if (isInactive()) {
                                Logger.log("ImPresenter", "payMsg isDestroy() " + (data == null));
                                if (data == null) {
                                    return;
                                }
                                Integer freeStatus = data.freeStatus;
                                if (freeStatus != null && freeStatus == 1) {
                                    data.isFree();
                                }
                                return;
                            }

                            if (data == null) {
                                return;
                            }

                            if (callback != null && callback.get() != null) {
                                Integer freeStatus = data.freeStatus;
                                if (freeStatus != null && freeStatus == 1) {
                                    data.isFree();
                                }
                                callback.get().onSuccess();
                            }

                            if (host != null) {
                                host.refresh();
                            }

                            //刷新免费条数
                            if (data.isFree()) {
                                Integer freeCount = viewModel.getImCount().getValue();
                                if (freeCount != null && freeCount > 0) {
                                    viewModel.decrementImCount();
                                }
                            }

                            if (data.position != null) {
                                viewModel.setPosition(data.position);
                            }
                        }

                        @Override
                        public void onResponseFailed(int code, String errorMessage) {
                            super.onResponseFailed(code, errorMessage);
                            //返回提示文字
                            errorMessage = ErrorMessages.INSTANCE.resolve(code, errorMessage);
                            if (isInactive()) {
                                Logger.log("ImPresenter", "payMsg isDestroy() ");
                                return;
                            }

                            if (callback != null && callback.get() != null) {
                                callback.get().onFailed(code, errorMessage);
                            }
                            // Only 40002 is silent here, so a group failure with 40001 falls
                            // through to the generic toast-or-log branch.
                            if (code == 40002) {
                                // no message shown for this code
                            } else if (code == 40006) {
                                if (!TextUtils.isEmpty(errorMessage)) {
                                    MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                                }
                            } else if (code == 20008) {
                                EventBusHelper.post(new Events.ErrorTipEvent(errorMessage));
                            } else if (!TextUtils.isEmpty(errorMessage)) {
                                Logger.log("SendIm", "sendFailed: code " + code + ", msg " + errorMessage + ", thread:" + Thread.currentThread());
                                MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                            } else {
                                Logger.log("SendIm", "sendFailed: code " + code + ", msg " + errorMessage);
                            }
                        }
                    });
        }
        return req.appPreMsgId;
    }

    /**
     * Asks the server to deliver an existing message, identified by messageId, with the given
     * freePayType. A successful response gets the same free-count and position handling as
     * payMessage.
     */
    public void sendMessageByServer(long messageId, int freePayType, SoftReference<ResultCallback> callback) {
        SendImByServerReq req = new SendImByServerReq(messageId, freePayType);
        ServiceFactory.create(ImApi.class).sendImByServer(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<PayImResult>() {
                    @Override
                    public void onResponseSucceed(PayImResult data) {
                        super.onResponseSucceed(data);
                        //返回data

                        if (isInactive()) {
                            // Success is dropped when inactive, but the failure path below has no
                            // such check.
                            Logger.log("ImPresenter", "sendMsgByServer isDestroy()");
                            return;
                        }

                        if (data == null) {
                            return;
                        }

                        if (callback != null && callback.get() != null) {
                            Integer freeStatus = data.freeStatus;
                            if (freeStatus != null && freeStatus == 1) {
                                data.isFree();
                            }
                            callback.get().onSuccess();
                        }

                        if (host != null) {
                            host.refresh();
                        }
                        //刷新免费条数
                        if (data.isFree()) {
                            Integer freeCount = viewModel.getImCount().getValue();
                            if (freeCount != null && freeCount > 0) {
                                viewModel.decrementImCount();
                            }
                        }

                        if (data.position != null) {
                            viewModel.setPosition(data.position);
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String errorMessage) {
                        super.onResponseFailed(code, errorMessage);
                        //返回提示文字
                        errorMessage = ErrorMessages.INSTANCE.resolve(code, errorMessage);

                        // Runs whether or not the presenter is still active, so callbacks, toasts
                        // and events can fire after destruction.
                        if (callback != null && callback.get() != null) {
                            callback.get().onFailed(code, errorMessage);
                        }
                        if (code == 40002) {
                            // no message shown for this code
                        } else if (code == 40006) {
                            if (!TextUtils.isEmpty(errorMessage)) {
                                MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                            }
                        } else if (code == 20008) {
                            EventBusHelper.post(new Events.ErrorTipEvent(errorMessage));
                        } else if (!TextUtils.isEmpty(errorMessage)) {
                            Logger.log("SendIm", "sendFailed: code " + code + ", msg " + errorMessage + ", thread:" + Thread.currentThread());
                            MemeToast.showStringToast(AppContext.getContext(), errorMessage);
                        } else {
                            Logger.log("SendIm", "sendFailed: code " + code + ", msg " + errorMessage);
                        }
                    }
                });
    }

    /**
     * Only pushes whose action matches BALANCE_CHANGE_EVENT are handled. A null action or any
     * other action is ignored.
     */
    @Override
    public void onReceiveNettyText(String body, String action, int source, long ts) {
        if (action == null) return;
        if (action.equals(BALANCE_CHANGE_EVENT)) {
            // A TypeToken keeps the nested generic type, so the JSON data field is parsed as
            // BalanceChangeMsg and not as a generic map.
            Type type = new TypeToken<NettyMsgBody<BalanceChangeMsg>>() {
            }.getType();
            NettyMsgBody msgBody = JsonParser.fromJson(body, type);
            // Parsing happens before the activity check, but a null body, null data or an inactive
            // presenter all stop processing before the view model is touched.
            if (msgBody == null || msgBody.getData() == null) return;
            if (isInactive()) return;
            BalanceChangeMsg balanceMsg = (BalanceChangeMsg) msgBody.getData();
            // A balance of -1 is skipped, and any other value, including zero, is forwarded.
            if (balanceMsg.getBalance() != -1) {
                runInBackground(new Runnable() {
                    @Override
                    public void run() {
                        // postValue is called from the background executor, so the value reaches
                        // observers asynchronously rather than within this call.
                        viewModel.getAmount().postValue(balanceMsg.getBalance());
                    }
                });
            }
        }
    }
}
