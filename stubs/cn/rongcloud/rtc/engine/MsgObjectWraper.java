// Stands in for RongCloud RTC's cn.rongcloud.rtc.engine.MsgObjectWraper: typed access to a state
// machine message's object, either as a whole or as one element of its Object[] payload.
package cn.rongcloud.rtc.engine;

public class MsgObjectWraper {
    private final Object obj;

    public MsgObjectWraper(Object obj) {
        this.obj = obj;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData() {
        return (T) obj;
    }

    @SuppressWarnings("unchecked")
    public <T> T getData(int index) {
        if (obj instanceof Object[]) {
            Object[] array = (Object[]) obj;
            return index < array.length ? (T) array[index] : null;
        }
        return index == 0 ? (T) obj : null;
    }
}
