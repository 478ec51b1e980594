/*
 * Callers register a PaymentCallback, call pay, and hear the outcome on the main thread, from
 * either a posted failure or the PayResultEvent. Every registered callback hears every outcome,
 * whichever screen started the payment.
 */
package payment;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.solrodex.pay.model.PayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import events.PayResultEvent;
import wechat.WechatOrder;

/**
 * Starts payments and tells the registered callbacks how they ended. WeChat Pay goes through the WeChat SDK,
 * whose answer comes back from the pay entry activity as a PayResultEvent; where WeChat can't take the request,
 * and for Alipay, whose SDK the app doesn't ship, the payment fails at once and the order stays unpaid.
 */
public class PaymentManager {
    public static final int PAY_TYPE_WECHAT = 1;
    public static final int PAY_TYPE_ALIPAY = 2;
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final PaymentManager INSTANCE = new PaymentManager();

    private final List<PaymentCallback> callbacks = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static PaymentManager getInstance() {
        return INSTANCE;
    }

    /**
     * A callback already present is not added twice, so it is told only once per outcome.
     */
    public void register(PaymentCallback callback) {
        if (!callbacks.contains(callback)) callbacks.add(callback);
    }

    public void unregister(PaymentCallback callback) {
        callbacks.remove(callback);
    }

    public void pay(int payType, FragmentActivity activity, PayInfo info, String extra) {
        if (payType == PAY_TYPE_WECHAT && activity != null && info != null) {
            // orderStr holds the order's WeChat fields as JSON, copied one by one into the PayReq;
            // extra rides along as extData.
            WechatOrder order = new Gson().fromJson(info.orderStr, WechatOrder.class);
            IWXAPI api = WXAPIFactory.createWXAPI(activity, WECHAT_APP_ID);
            PayReq req = new PayReq();
            req.appId = order.appId;
            req.partnerId = order.partnerId;
            req.prepayId = order.prepayId;
            req.packageValue = order.packageValue;
            req.nonceStr = order.nonceStr;
            req.timeStamp = order.timeStamp;
            req.sign = order.sign;
            req.extData = extra;
            // Only when the request reached WeChat does the manager listen for the result; the
            // isRegistered check keeps a second payment from registering it again, which EventBus
            // refuses.
            if (api.isWXAppInstalled() && api.sendReq(req)) {
                if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
                return;
            }
            fail(payType, "未安装微信或微信版本过低");
            return;
        }
        // Any other pay type, or a missing activity or order, fails here.
        fail(payType, "支付未完成");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        // Stops listening after the first result, so a later PayResultEvent reaches callbacks only
        // after a new pay call.
        EventBus.getDefault().unregister(this);
        // Iterates a copy so a callback may unregister itself while being told; on failure the
        // message is the event's code as text.
        for (PaymentCallback callback : new ArrayList<>(callbacks)) {
            if (event.success) callback.onSuccess(PAY_TYPE_WECHAT);
            else callback.onFailure(PAY_TYPE_WECHAT, String.valueOf(event.code));
        }
    }

    private void fail(int payType, String msg) {
        // Posted rather than called, so the failure reaches callbacks on the main thread after pay
        // has returned.
        main.post(() -> {
            for (PaymentCallback callback : new ArrayList<>(callbacks)) callback.onFailure(payType, msg);
        });
    }
}
