package payment;

/** The payment result callback under the name the discount dialog implements; PaymentManager takes it as a PaymentCallback. */
public interface PayResultListener extends PaymentCallback {
}
