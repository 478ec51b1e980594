/*
 * Forwards operation-result callbacks to a listener that can be swapped, and logs each one on the
 * way. Every callback follows the same order: call the availability check, which logs an error and
 * stops when no target is set; log a status line; then pass the unchanged arguments to the target.
 * The target is installed with setResultListener and cleared by release, and while it is null all
 * callbacks are dropped after the error log. Each status log takes a tag, a pipe-separated list of
 * field names, and then the values in that same order, so the names and values must be changed
 * together. onStartCamera, onSwitchCamera and onGetCallRecordsFromServer each come in two
 * overloads, and each overload forwards to the target overload with the same signature.
 */
package cn.rongcloud.callplus.impl;

import cn.rongcloud.calllib.api.RCCallPlusOrder;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.callplus.api.RCCallPlusCallRecord;
import cn.rongcloud.callplus.api.RCCallPlusCode;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusRecordInfo;
import cn.rongcloud.callplus.api.RCCallPlusUser;
import cn.rongcloud.callplus.api.callback.IRCCallPlusResultListener;

import java.util.List;

/**
 * 操作请求结果回调代理对象
 */
public final class CallPlusResultListenerImpl implements IRCCallPlusResultListener {

    /**
     * Target listener; null until setResultListener is called and null again after release.
     */
    private IRCCallPlusResultListener mCallPlusResultListener;

    /**
     * Returns true when no target is set, and callers return at once in that case. The code value
     * only goes into the error log, but because every caller evaluates code.getValue() before this
     * check, code must be non-null even when no listener is set.
     */
    private boolean checkCCallPlusResultListenerUnavailable(String tag, int code) {
        if (null == mCallPlusResultListener) {
            CallReportUtil.libError(tag, "code|desc", code, "IRCCallPlusResultListener is empty");
            return true;
        }
        return false;
    }

    @Override
    public void onAccept(RCCallPlusCode code, String callId) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onAccept", code.getValue())) return;
        CallReportUtil.libStatus("(CallPlus)onAccept", "code|callId", code.getValue(), callId);
        mCallPlusResultListener.onAccept(code, callId);
    }

    @Override
    public void onCancelChangeMediaType(RCCallPlusCode code, String callId, String transactionId) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onCancelChangeMediaType", code.getValue()))
            return;
        CallReportUtil.libStatus("(CallPlus)onCancelChangeMediaType", "code|callId|transactionId", code.getValue(), callId, transactionId);
        mCallPlusResultListener.onCancelChangeMediaType(code, callId, transactionId);
    }

    @Override
    public void onDeleteAllCallRecordsFromServer(RCCallPlusCode code) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onDeleteAllCallRecordsFromServer", code.getValue()))
            return;
        CallReportUtil.libStatus("(CallPlus)onDeleteAllCallRecordsFromServer", "code", code.getValue());
        mCallPlusResultListener.onDeleteAllCallRecordsFromServer(code);
    }

    @Override
    public void onDeleteCallRecordsFromServer(RCCallPlusCode code, List<String> callIds) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onDeleteCallRecordsFromServer", code.getValue()))
            return;
        // callIds is turned into text for the log, so it must be non-null here.
        CallReportUtil.libStatus("(CallPlus)onDeleteCallRecordsFromServer", "code|callIds", code.getValue(), callIds.toString());
        mCallPlusResultListener.onDeleteCallRecordsFromServer(code, callIds);
    }

    @Override
    public void onGetAvailableCallRecordsFromServer(RCCallPlusCode code, List<RCCallPlusCallRecord> record) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onGetAvailableCallSessionsFromServer", code.getValue()))
            return;
        // A null record list is logged as size 0 and is still forwarded as null.
        CallReportUtil.libStatus("(CallPlus)onGetAvailableCallSessionsFromServer", "code|recordListSize", code.getValue(), record != null ? record.size() : 0);
        mCallPlusResultListener.onGetAvailableCallRecordsFromServer(code, record);
    }

    @Override
    public void onGetCallRecordsFromServer(RCCallPlusCode code, RCCallPlusRecordInfo info) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onGetCallRecordsFromServer", code.getValue()))
            return;
        CallReportUtil.libStatus("(CallPlus)onGetCallRecordsFromServer", "code", code.getValue());
        mCallPlusResultListener.onGetCallRecordsFromServer(code, info);
    }

    @Override
    public void onHangup(RCCallPlusCode code, String callId) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onHangup", code.getValue())) return;
        CallReportUtil.libStatus("(CallPlus)onHangup", "code|callId", code.getValue(), callId);
        mCallPlusResultListener.onHangup(code, callId);
    }

    @Override
    public void onInvite(RCCallPlusCode code, String callId, List<String> userIdList, List<RCCallPlusUser> list) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onInvite", code.getValue())) return;
        // Builds a readable list for the log, writing null entries as "null"; each entry keeps a
        // trailing separator, so users A and null give "[A, null, ]" where A is that user's
        // toString().
        StringBuilder builder = new StringBuilder("[");
        for (RCCallPlusUser user : list) {
            if (null == user) {
                builder.append("null").append(", ");
            } else {
                builder.append(user.toString()).append(", ");
            }
        }
        builder.append("]");
        CallReportUtil.libStatus("(CallPlus)onInvite", "code|callId|userList", code.getValue(), callId, builder.toString());
        mCallPlusResultListener.onInvite(code, callId, userIdList, list);
    }

    @Override
    public void onJoinCall(RCCallPlusCode code, String callId) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onJoinCall", code.getValue()))
            return;
        CallReportUtil.libStatus("(CallPlus)onJoinCall", "code|callId", code.getValue(), callId);
        mCallPlusResultListener.onJoinCall(code, callId);
    }

    @Override
    public void onReplyChangeMediaType(RCCallPlusCode code, String callId, String transactionId, boolean isAgreed) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onReplyChangeMediaType", code.getValue()))
            return;
        CallReportUtil.libStatus("(CallPlus)onReplyChangeMediaType", "code|callId|transactionId|isAgreed", code.getValue(), callId, transactionId, isAgreed);
        mCallPlusResultListener.onReplyChangeMediaType(code, callId, transactionId, isAgreed);
    }

    @Override
    public void onRequestChangeMediaType(RCCallPlusCode code, String callId, String transactionId, RCCallPlusMediaType mediaType) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onRequestChangeMediaType", code.getValue()))
            return;
        // A null media type is logged as "null" and otherwise by its enum name; the value itself
        // is forwarded unchanged.
        CallReportUtil.libStatus("(CallPlus)onRequestChangeMediaType", "code|callId|transactionId|mediaType", code.getValue(), callId, transactionId, (null == mediaType ? "null" : mediaType.name()));
        mCallPlusResultListener.onRequestChangeMediaType(code, callId, transactionId, mediaType);
    }

    @Override
    public void onStartCall(RCCallPlusCode code, String callId, List<RCCallPlusUser> busyUserList) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onStartCall", code.getValue()))
            return;
        // Unlike onInvite, entries here are not null-checked, so each busy user must be non-null;
        // an empty list is logged as "[]".
        StringBuilder builder = new StringBuilder("[");
        for (RCCallPlusUser user : busyUserList) {
            builder.append(user.toString()).append(", ");
        }
        builder.append("]");
        CallReportUtil.libStatus("(CallPlus)onStartCall", "code|callId|busyUserList", code.getValue(), callId, builder.toString());

        mCallPlusResultListener.onStartCall(code, callId, busyUserList);
    }

    @Override
    public void onStartCamera(RCCallPlusCode code, boolean mirror) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onStartCamera", code.getValue()))
            return;
        CallReportUtil.libStatus("(CallPlus)onStartCamera", "code|mirror", code.getValue(), mirror);
        mCallPlusResultListener.onStartCamera(code, mirror);
    }

    @Override
    public void onStopCamera(RCCallPlusCode code) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onStopCamera", code.getValue()))
            return;
        CallReportUtil.libStatus("(CallPlus)onStopCamera", "code", code.getValue());
        mCallPlusResultListener.onStopCamera(code);
    }

    @Override
    public void onSwitchCamera(RCCallPlusCode code, boolean isFrontCamera) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onSwitchCamera", code.getValue()))
            return;
        CallReportUtil.libStatus("(CallPlus)onSwitchCamera", "code|isFrontCamera", code.getValue(), isFrontCamera);
        mCallPlusResultListener.onSwitchCamera(code, isFrontCamera);
    }



    /**
     * Clears the target so later callbacks are only error-logged, and records the release in the
     * status log; setResultListener can install a target again.
     */
    public void release() {
        mCallPlusResultListener = null;
        CallReportUtil.libStatus("(CallPlus)IRCCallPlusResultListener", "desc", "IRCCallPlusResultListener release");
    }

    /**
     * Replaces any earlier target; passing null has the same effect as release, but without the
     * status log entry.
     */
    public void setResultListener(IRCCallPlusResultListener listener) {
        this.mCallPlusResultListener = listener;
    }

    @Override
    public void onGetCallRecordsFromServer(RCCallPlusCode code, RCCallPlusRecordInfo info, RCCallPlusOrder order) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onGetCallRecordsFromServer", code.getValue()))
            return;
        // order is logged by its enum name, so it must be non-null in this overload.
        CallReportUtil.libStatus("(CallPlus)onGetCallRecordsFromServer", "code|order", code.getValue(),order.name());
        mCallPlusResultListener.onGetCallRecordsFromServer(code, info, order);
    }

    @Override
    public void onStartCamera(RCCallPlusCode code, int cameraId, boolean mirror) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onStartCamera", code.getValue()))
            return;
        // Overload that also carries the camera id; it is logged and forwarded together with the
        // mirror flag.
        CallReportUtil.libStatus("(CallPlus)onStartCamera", "code|cameraId|mirror", code.getValue(), cameraId, mirror);
        mCallPlusResultListener.onStartCamera(code, cameraId, mirror);
    }

    @Override
    public void onSwitchCamera(RCCallPlusCode code, int cameraId, boolean mirror, boolean isFrontCamera) {
        if (checkCCallPlusResultListenerUnavailable("(CallPlus)onSwitchCamera", code.getValue()))
            return;
        // The log fields follow the parameter order: code, camera id, mirror and front-camera
        // flag.
        CallReportUtil.libStatus("(CallPlus)onSwitchCamera", "code|cameraId|mirror|isFrontCamera", code.getValue(), cameraId, mirror, isFrontCamera);
        mCallPlusResultListener.onSwitchCamera(code, cameraId, mirror, isFrontCamera);
    }
}
