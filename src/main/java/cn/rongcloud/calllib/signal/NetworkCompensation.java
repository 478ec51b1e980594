/*
 * Tracks sequence ids of downlink data that still await confirmation, and runs the requests that
 * confirm them. reportDownDataAck records a seqId before sending its ack and drops it when the ack
 * succeeds. getCallStatus and getDownDataBySeqId enqueue retrying work on RetryClient and drop the
 * cSeqId on success. Failures and interrupts leave the id in the list and are passed to the
 * caller's callback, so callers can use contains to see which ids are still pending.
 */
package cn.rongcloud.calllib.signal;

import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.retry.api.RetryClient;
import cn.rongcloud.calllib.retry.api.TimeIntervalStrategy;
import cn.rongcloud.calllib.retry.api.callback.IRetryListener;
import cn.rongcloud.calllib.retry.work.GetCallStatusWork;
import cn.rongcloud.calllib.retry.work.GetDownDataBySeqId;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkCompensation {
  // 缓存cSeqId
  private final CopyOnWriteArrayList<String> compensationData = new CopyOnWriteArrayList<>();

  // 查询通话状态的重试时间间隔
  private static final int[] TIME_INTERVAL_ARRAY = new int[] {0};

  /**
   * 缓存cSeqId
   *
   * @param data
   */
  private void add(String data) {
    // CopyOnWriteArrayList allows duplicates, so adding the same seqId twice keeps two copies.
    Log.e("networkCompensationData", "listAdd: " + data);
    compensationData.add(data);
  }

  /**
   * 移除已缓存cSeqId
   *
   * @param data
   */
  private void remove(String data) {
    Log.e("networkCompensationData", "listRemove: " + data);
    // Removes only the first occurrence: with two copies of an id, one success leaves contains
    // still true for it. Removing an absent id does nothing.
    compensationData.remove(data);
  }

  /**
   * 查找cSeqId是否缓存
   *
   * @param data
   */
  public boolean contains(String data) {
    // Linear scan over the list's current snapshot; it does not block concurrent add or remove
    // calls.
    boolean contains = compensationData.contains(data);
    Log.e(
        "networkCompensationData",
        "data: " + data + " , inCache : " + contains);

    return contains;
  }

  /**
   * 查询通话状态
   *
   * @param callId
   * @param cSeqId
   * @param callback
   */
  public void getCallStatus(
      String callId, String cSeqId, IRCCallResultDataCallback<String> callback) {
    // Failures can reach the caller from the work's onFailed and from the retry listener's
    // onComplete or onInterrupt. Only the work's onSuccess removes cSeqId, and callback may be
    // null on every path.
    CallReportUtil.libTask("getCallStatus", "cseqId", cSeqId);
    // TIME_INTERVAL_ARRAY holds a single interval of 0, while getDownDataBySeqId takes its
    // intervals from CallUtils.retryTimeInterval().
    TimeIntervalStrategy client =
        TimeIntervalStrategy.Builder.create(
                new GetCallStatusWork(
                    callId,
                    new IRCCallResultDataCallback<String>() {
                      @Override
                      public void onFailed(CallErrorCode errorCode) {
                        CallReportUtil.libError(
                            "getCallStatus",
                            "seqId|code",
                            new Object[] {cSeqId, errorCode.getValue()});
                        if (callback != null) {
                          callback.onFailed(errorCode);
                        }
                      }

                      @Override
                      public void onSuccess(String s) {
                        CallReportUtil.libRes("getCallStatus", "seqId", cSeqId);
                        // Removal comes before the caller is invoked, so contains already returns
                        // false for this id inside the caller's onSuccess.
                        NetworkCompensation.this.remove(cSeqId);
                        if (callback != null) {
                          callback.onSuccess(s);
                        }
                      }
                    }))
            .setTag("GetCallStatusWork")
            .setTimeInterval(TIME_INTERVAL_ARRAY)
            .setRetryListener(
                new IRetryListener() {
                  @Override
                  public void onComplete(Object errorCode) {
                    // The cast assumes the retry client passes a CallErrorCode; any other type
                    // would throw ClassCastException here.
                    CallErrorCode code = (CallErrorCode) errorCode;
                    CallReportUtil.libError(
                        "getCallStatus", "seqId|code", new Object[] {cSeqId, code.getValue()});
                    if (callback != null) {
                      callback.onFailed(code);
                    }
                  }

                  @Override
                  public void onInterrupt() {
                    // An interrupted retry reaches the caller as EXECUTION_METHOD_INTERRUPTED, and
                    // cSeqId stays pending.
                    CallErrorCode errorCode =
                        CallErrorCode.EXECUTION_METHOD_INTERRUPTED;
                    CallReportUtil.libError(
                        "getCallStatus", "seqId|code", new Object[] {cSeqId, errorCode.getValue()});
                    if (callback != null) {
                      callback.onFailed(errorCode);
                    }
                  }
                })
            .build();
    RetryClient.getInstance().enqueue(client);
  }

  /**
   * 根据 cSeqId 拉取下行数据
   *
   * @param callId
   * @param cSeqId
   * @param callback
   */
  public void getDownDataBySeqId(
      String callId, String cSeqId, IRCCallResultDataCallback<String> callback) {
    // Same structure as getCallStatus, except that the work also carries cSeqId and uses the
    // shared retry intervals.
    CallReportUtil.libTask("getDownDataBySeqId", "cseqId", cSeqId);
    TimeIntervalStrategy client =
        TimeIntervalStrategy.Builder.create(
                new GetDownDataBySeqId(
                    callId,
                    cSeqId,
                    new IRCCallResultDataCallback<String>() {
                      @Override
                      public void onFailed(CallErrorCode errorCode) {
                        CallReportUtil.libError(
                            "getDownDataBySeqId",
                            "seqId|code",
                            new Object[] {cSeqId, errorCode.getValue()});
                        if (callback != null) {
                          callback.onFailed(errorCode);
                        }
                      }

                      @Override
                      public void onSuccess(String s) {
                        CallReportUtil.libRes("getDownDataBySeqId", "cseqId", cSeqId);
                        // As in getCallStatus, the pending id is dropped before the caller sees
                        // the data.
                        NetworkCompensation.this.remove(cSeqId);
                        if (callback != null) {
                          callback.onSuccess(s);
                        }
                      }
                    }))
            .setTag("GetDownDataBySeqId")
            .setTimeInterval(CallUtils.retryTimeInterval())
            .setRetryListener(
                new IRetryListener() {
                  @Override
                  public void onComplete(Object errorCode) {
                    CallErrorCode code = (CallErrorCode) errorCode;
                    CallReportUtil.libError(
                        "getDownDataBySeqId", "seqId|code", new Object[] {cSeqId, code.getValue()});
                    if (callback != null) {
                      callback.onFailed(code);
                    }
                  }

                  @Override
                  public void onInterrupt() {
                    CallErrorCode errorCode =
                        CallErrorCode.EXECUTION_METHOD_INTERRUPTED;
                    CallReportUtil.libError(
                        "getDownDataBySeqId",
                        "seqId|code",
                        new Object[] {cSeqId, errorCode.getValue()});
                    if (callback != null) {
                      callback.onFailed(errorCode);
                    }
                  }
                })
            .build();
    RetryClient.getInstance().enqueue(client);
  }

  /**
   * 回复notify
   *
   * @param callId
   * @param seqId
   */
  public void reportDownDataAck(String callId, String seqId) {
    CallReportUtil.libTask("reportDownDataAck", "cseqId", seqId);

    // An empty callId or seqId is reported and dropped before add, so it never enters the pending
    // list.
    if (TextUtils.isEmpty(callId) || TextUtils.isEmpty(seqId)) {
      CallReportUtil.libError(
          "reportDownDataAck",
          "seqId|desc",
          new Object[] {seqId, "callId or seqId is empty"});
      return;
    }

    // The id is recorded before the ack is sent, so contains returns true while the ack is in
    // flight. It stays true if the ack fails, since only onSuccess removes it.
    add(seqId);
    CallSignalManager.getInstance()
        .reportDownDataAck(
            callId,
            seqId,
            new IRCCallResultCallback() {
              @Override
              public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.libError(
                    "reportDownDataAck",
                    "seqId|code",
                    new Object[] {seqId, errorCode.getValue()});
              }

              @Override
              public void onSuccess() {
                CallReportUtil.libRes("reportDownDataAck", "cseqId", seqId);
                // Example: acking seqId "7" twice adds two copies, and one successful ack removes
                // one, so contains("7") is still true.
                NetworkCompensation.this.remove(seqId);
              }
            });
  }
}
