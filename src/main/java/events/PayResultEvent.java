package events;

/** Posted by the WeChat pay entry activity when WeChat reports the end of a payment. */
public class PayResultEvent {
    public final boolean success;
    public final int code;

    public PayResultEvent(boolean success, int code) {
        this.success = success;
        this.code = code;
    }
}
