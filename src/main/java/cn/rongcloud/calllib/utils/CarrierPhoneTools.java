/*
 * Checks whether the device's cellular line is busy and reports that state to the signaling server
 * for a call. One lazily created instance caches the TelephonyManager obtained from the first
 * non-null Context, and getCallState and isCarrierCall both use it. Each report method sends
 * sysStatusUp with a fresh sequence id. On failure it passes that same sequence id, call id and
 * reason to the retry helper, so a retry belongs to the original attempt.
 */
package cn.rongcloud.calllib.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.signal.CallSignalManager;

public class CarrierPhoneTools {

    /**
     * Fetched from the first Context passed in and reused afterwards, so later Context arguments
     * only matter for their null check.
     */
    private TelephonyManager mTelephonyManager;

    public static CarrierPhoneTools getInstance() {
        return Holder.instance;
    }

    private CarrierPhoneTools() {
    }

    public static class Holder {
        public static CarrierPhoneTools instance = new CarrierPhoneTools();

        private Holder() {
        }
    }

    /**
     * 获取电话状态
     */
    public int getCallState(Context context) {
        // A null context yields -1, which lies outside TelephonyManager's call-state constants
        // (idle 0, ringing 1, off-hook 2).
        if (context == null) {
            return -1;
        }

        if (mTelephonyManager == null) {
            mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        }
        return mTelephonyManager.getCallState();
    }

    /**
     * 检查运营商电话是否正在通话
     */
    public boolean isCarrierCall(Context context) {
        if (context == null) {
            CallReportUtil.libError("carrierPhone", "desc", "isCarrierCall.Context is empty");
            return false;
        }
        // These zero defaults reach the final log unchanged if the telephony query throws, and
        // isPhoneCall then stays false.
        int callState = 0;
        int simState = 0;
        boolean isSimReady = false;
        boolean isPhoneCall = false;
        try {
            if (mTelephonyManager == null) {
                mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            }

            simState = mTelephonyManager.getSimState();
            // A busy line only counts while a SIM is usable; for example, SIM_STATE_ABSENT
            // together with CALL_STATE_OFFHOOK still gives false.
            isSimReady = simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_NOT_READY && simState != TelephonyManager.SIM_STATE_PERM_DISABLED;
            callState = mTelephonyManager.getCallState();
            // Ringing counts as well as off-hook, so an incoming call that has not been answered
            // yet also returns true.
            if (isSimReady && (TelephonyManager.CALL_STATE_OFFHOOK == callState
                    || TelephonyManager.CALL_STATE_RINGING == callState)) {
                isPhoneCall = true;
            }
        } catch (Exception e) {
            CallReportUtil.libStatus("carrierPhone", "desc", "Exception:" + e.toString());
        }
        CallReportUtil.libStatus("carrierPhone", "isCarrierCall|callState|simState", isPhoneCall, callState, simState);
        return isPhoneCall;
    }

    /**
     * 上报运营商电话状态至信令服务
     */
    public void reportCarrierPhoneStatus(String callId, RCCallReason reason) {
        // reason.name() throws for a null reason, before anything is sent.
        CallReportUtil.libTask("carrierPhone", "callId|reason", callId, reason.name());
        String seqId = CallUtils.randomUUID();
        CallSignalManager.getInstance().sysStatusUp(seqId, callId, reason, true, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.libError("carrierPhone", "code", errorCode.getValue());
                // Passing the first attempt's seqId ties the retry to the same report.
                retryReportCarrierPhoneStatus(seqId, callId, reason, true);
            }

            @Override
            public void onSuccess(String data) {
                CallReportUtil.libRes("carrierPhone", "desc", "");
            }
        });
    }

    private void retryReportCarrierPhoneStatus(final String seqId, final String callId, final RCCallReason reason, final boolean sendRemote) {
        CallUtils.retrySysStatusUpWork(seqId, callId, reason, sendRemote, "retryReportCarrierPhoneStatus");
    }

    public void reportCarrierPhoneStatus(Context context, String callId) {
        RCCallReason reason = RCCallReason.NONE;
        // Derives the reason from the live line state: ON_PHONE while isCarrierCall is true,
        // otherwise ON_PHONE_ENDED. The send-and-retry path then matches the other overload,
        // except that the logs include callId.
        RCCallReason finalReason = isCarrierCall(context) ? RCCallReason.ON_PHONE : RCCallReason.ON_PHONE_ENDED;
        CallReportUtil.libTask("carrierPhone", "callId|reason", callId, finalReason.name());
        String seqId = CallUtils.randomUUID();
        CallSignalManager.getInstance().sysStatusUp(seqId, callId, finalReason, true, new IRCCallResultDataCallback<String>() {
            @Override
            public void onFailed(CallErrorCode errorCode) {
                CallReportUtil.libError("carrierPhone", "callId|code", callId, errorCode.getValue());
                retryReportCarrierPhoneStatus(seqId, callId, finalReason, true);
            }

            @Override
            public void onSuccess(String data) {
                CallReportUtil.libRes("carrierPhone", "callId", callId);
            }
        });
    }
}
