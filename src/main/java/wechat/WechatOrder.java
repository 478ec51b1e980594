package wechat;

/** A deposit order created for WeChat Pay: the fields of the WeChat pay request, and the pass-through extra. */
public class WechatOrder {
    public String orderId;
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
    public String extra;
}
