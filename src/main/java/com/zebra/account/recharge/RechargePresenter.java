/*
 * Creates a payment order on the server and starts the matching client payment through
 * PaymentManager. payType 2 requests an Alipay order and passes its alipayParams as the order
 * string. payType 1 requests a WeChat order and passes it serialized to JSON along with its extra
 * field. Any other value does nothing beyond cancelling the previous order request. The presenter
 * registers with PaymentManager when constructed, and on destruction it unregisters and cancels
 * the pending order.
 */
package com.zebra.account.recharge;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import payment.PaymentCallback;
import payment.PaymentManager;

import com.solrodex.pay.model.PayInfo;
import com.blankj.utilcode.util.ThreadUtils;
import com.zebra.account.recharge.api.RechargeService;
import com.zebra.account.recharge.model.OrderInfo;
import com.zebra.biz_common.BaseLifecyclePresenter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.Purchase;

import app.network.ErrorMessages;

import logging.Logger;

import scheduler.RxSchedulers;

import rx.Subscription;

import app.AppContext;

import app.common.ToastUtil;

import json.JsonParser;

import router.ServiceFactory;

import wechat.WechatOrder;

public class RechargePresenter extends BaseLifecyclePresenter implements PaymentCallback {

    public Subscription orderSubscription;

    public RechargePresenter(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner.getLifecycle());
        // Registration lasts until onDestroyed, which must run to remove this instance from
        // PaymentManager.
        PaymentManager.getInstance().register(this);
    }

    @Override
    public void onDestroyed() {
        super.onDestroyed();
        unsubscribeAll(orderSubscription);
        PaymentManager.getInstance().unregister(this);
    }

    public void payOrder(final FragmentActivity activity, Purchase purchase, final int payType, String uid) {
        // Cancels the previous order request before the payType check, so a call with an unknown
        // payType still cancels it.
        unsubscribeAll(orderSubscription);
        if (payType == 2) {
            // Both subscribe and observe on io, so the callbacks run off the main thread; pay() is
            // started from that thread, and the failure toast is posted to the UI thread.
            orderSubscription = ServiceFactory.create(RechargeService.class)
                    .requestAlipayOrder(purchase.channel, "10001", purchase.productId, "1", "1", uid)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(RxSchedulers.io())
                    .subscribe(new ResponseCallback<OrderInfo>() {

                        @Override
                        public void onResponseSucceed(OrderInfo orderInfo) {
                            super.onResponseSucceed(orderInfo);
                            // Skips payment if the lifecycle is no longer active or the server
                            // returned no order.
                            if (isInactive() || orderInfo == null) {
                                return;
                            }

                            final PayInfo payInfo = new PayInfo();
                            payInfo.orderStr = orderInfo.alipayParams;
                            PaymentManager.getInstance().pay(payType, activity, payInfo, "");
                        }

                        @Override
                        public void onResponseFailed(int code, String message) {
                            super.onResponseFailed(code, message);
                            // error is captured by the lambda, so it is resolved here before
                            // switching threads.
                            String error = ErrorMessages.INSTANCE.getMessage(code, message);
                            try {
                                ThreadUtils.runOnUiThread(() -> ToastUtil.show(AppContext.get(), error));
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }
                    });
        } else if (payType == 1) {
            // Same endpoint as the Alipay branch, with the extra type query set to APP; the
            // constant arguments map to appid, passthrough, sign and dialog as declared in
            // RechargeService.
            orderSubscription = ServiceFactory.create(RechargeService.class)
                    .requestWechatOrder(purchase.channel, "10001", purchase.productId, "1", "1", "APP", uid)
                    .subscribeOn(RxSchedulers.io())
                    .observeOn(RxSchedulers.io())
                    .subscribe(new ResponseCallback<WechatOrder>() {

                        @Override
                        public void onResponseSucceed(WechatOrder wechatOrder) {
                            super.onResponseSucceed(wechatOrder);
                            if (isInactive() || wechatOrder == null) {
                                return;
                            }
                            final PayInfo payInfo = new PayInfo();
                            // The whole WechatOrder is serialized to JSON as the order string, and
                            // its extra field is passed to pay() separately.
                            payInfo.orderStr = JsonParser.toJson(wechatOrder);
                            PaymentManager.getInstance().pay(payType, activity, payInfo, wechatOrder.extra);
                        }

                        @Override
                        public void onResponseFailed(int code, String message) {
                            super.onResponseFailed(code, message);
                            String error = ErrorMessages.INSTANCE.getMessage(code, message);
                            try {
                                ThreadUtils.runOnUiThread(() -> ToastUtil.show(AppContext.get(), error));
                            } catch (Exception e) {
                                Logger.error(e);
                            }
                        }
                    });
        }
    }

    /**
     * Payment results from PaymentManager arrive here; neither callback acts on them.
     */
    @Override
    public void onSuccess(int code) {
    }

    @Override
    public void onFailure(int code, String msg) {
    }
}
