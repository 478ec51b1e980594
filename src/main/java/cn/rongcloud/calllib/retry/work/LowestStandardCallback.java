package cn.rongcloud.calllib.retry.work;

/** Receives the server clock's difference from this device's and the round trip it was measured with. */
public interface LowestStandardCallback {
    void onSuccess(long timeDifference, long roundTripTime);
}
