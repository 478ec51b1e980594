package cn.rongcloud.calllib.retry.api.callback;

/** Told before each attempt of a fixed-count retry: the attempt index, the count and the tag. */
public interface IFixedCountRetryCountCallBack {
    void execute(int index, int count, String tag);
}
