package payment;

/** Told how a payment started by PaymentManager.pay ended; code is the pay type (1 WeChat, 2 Alipay). */
public interface PaymentCallback {
    void onSuccess(int code);

    void onFailure(int code, String msg);
}
