/*
 * Exposes call signalling and call-log operations as a process-wide singleton. Almost every
 * request goes unchanged to one private SignalWrapper. The singleton lives in the nested Holder
 * class, whose static field is created when Holder is first touched, so getInstance returns that
 * one shared object. Results come back through the callback passed in. Only reportFirstFrame does
 * work of its own, building a JSON payload before delegating, and getServerCurrentTimeStamp
 * supplies the current user id itself.
 */
package cn.rongcloud.calllib.signal;

import android.text.TextUtils;

import cn.rongcloud.calllib.api.CallErrorCode;
import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallRecord;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCHasCallStatus;
import cn.rongcloud.calllib.api.RCNotEndedCallRecord;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.api.RCSingleCallPreParams;
import cn.rongcloud.calllib.api.RCStartCallConfig;
import cn.rongcloud.calllib.api.RCUserData;
import cn.rongcloud.calllib.api.callback.IRCCallResultCallback;
import cn.rongcloud.calllib.api.callback.IRCCallResultDataCallback;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.utils.CallExtension;
import cn.rongcloud.calllib.utils.CallReportUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CallSignalManager {

    /**
     * One wrapper serves all operations, so whatever state it keeps is shared by every caller of
     * getInstance.
     */
    private final SignalWrapper mSignalWrapper = new SignalWrapper();

    public static CallSignalManager getInstance() {
        // The first call touches Holder, and the JVM runs its class initialisation once, creating
        // the instance lazily.
        return Holder.instance;
    }

    public static class Holder {
        public static CallSignalManager instance = new CallSignalManager();

        /**
         * Private constructor stops Holder itself from being instantiated; only its static field
         * matters.
         */
        private Holder() {
        }
    }

    /********************************** 呼叫信令 start ****************************************/

    /**
     * 本地状态上报（内部使用）
     */
    public void sysStatusUp(String currentCallId, String callId, RCCallReason rcCallReason, boolean forward, final IRCCallResultDataCallback<String> callback) {
        // All arguments, including the forward flag, go through unchanged, and the wrapper's
        // result string goes straight to callback.
        mSignalWrapper.sysStatusUp(currentCallId, callId, rcCallReason, forward, callback);
    }

    /**
     * 单人通话预前查询
     *
     * @param fromId   发起方的id
     * @param toId     接收方的id
     * @param callback
     */
    public void querySingleCallPreParams(String fromId, String toId, final IRCCallResultDataCallback<RCSingleCallPreParams> callback) {
        // The callback is typed to RCSingleCallPreParams, so the result arrives as that object
        // rather than as a raw string.
        mSignalWrapper.querySingleCallPreParams(fromId, toId, callback);
    }

    /**
     * 发起单人呼叫
     *
     * @param fromUserId      我的id
     * @param startCallConfig 配置
     * @param callId          呼叫ID
     * @param userData        被呼叫方资料
     * @param callType        呼叫类型
     * @param callExtension   附加信息
     * @param callback
     */
    public void startSingleCall(String currentCallId, String fromUserId, RCStartCallConfig startCallConfig, String callId, RCUserData userData, int callType, RCSecretChat secretChat, CallExtension callExtension, final IRCCallResultDataCallback<String> callback) {
        // secretChat comes before callExtension here, while startGroupCall takes them in the
        // reverse order. When editing either method, keep each call matching the parameter order
        // of its own wrapper method.
        mSignalWrapper.startSingleCall(currentCallId, fromUserId, startCallConfig, callId, userData, callType, secretChat, callExtension, callback);
    }

    /**
     * 发起多人呼叫
     *
     * @param fromUserId        发起方
     * @param startCallConfig   配置
     * @param callId            呼叫ID
     * @param userDataArrayList 被呼叫资料列表
     * @param callType          通话类型
     * @param callExtension     附加信息
     * @param callback
     */
    public void startGroupCall(String currentCallId, String fromUserId, RCStartCallConfig startCallConfig, String callId, List<RCUserData> userDataArrayList, int callType, CallExtension callExtension, final RCSecretChat secretChat, final IRCCallResultDataCallback<String> callback) {
        // Group form of startSingleCall: it takes a list of callees instead of one RCUserData, and
        // secretChat is declared final and placed after callExtension.
        mSignalWrapper.startGroupCall(currentCallId, fromUserId, startCallConfig, callId, userDataArrayList, callType, callExtension, secretChat, callback);
    }

    /**
     * 铃声提醒
     *
     * @param callId    callId
     * @param callback
     */
    public void ringCall(String currentId, String callId, IRCCallResultDataCallback<String> callback) {
        // The first argument is named currentId here but fills the same leading slot as
        // currentCallId in the other signalling methods.
        mSignalWrapper.ringCall(currentId, callId, callback);
    }

    /**
     * 接听呼叫
     * 功能描述: 从呼叫的状态，切换到接听
     *
     * @param callId   呼叫Id
     * @param extra    附加信息
     * @param callback
     */
    public void acceptCall(String currentCallId, String callId, String extra, IRCCallResultDataCallback<String> callback) {
        // extra is passed through as given, with no parsing or empty check at this level.
        mSignalWrapper.acceptCall(currentCallId, callId, extra, callback);
    }

    /**
     * 挂断呼叫
     *
     * @param callId   呼叫id
     * @param callback
     */
    public void hangUpCall(String currentCallId, String callId, int status, CallExtension callExtension, IRCCallResultDataCallback<String> callback) {
        // Delegates to hangupCall (lower-case u). status is a plain int passed through untouched.
        mSignalWrapper.hangupCall(currentCallId, callId, status, callExtension, callback);
    }

    /**
     * 加入通话
     *
     * @param callId   呼叫Id
     * @param callback
     */
    public void joinCall(String currentCallId, String callId, IRCCallResultDataCallback<String> callback) {
        mSignalWrapper.joinCall(currentCallId, callId, callback);
    }

    /**
     * 邀请加入通话
     *
     * @param callId            呼叫Id
     * @param userDataArrayList
     * @param callback
     */
    public void inviteCall(String currentCallId, String callId, List<RCUserData> userDataArrayList, CallExtension callExtension, IRCCallResultDataCallback<String> callback) {
        // Unlike startGroupCall, the invite carries no config or call type, only the list of users
        // and the extension.
        mSignalWrapper.inviteCall(currentCallId, callId, userDataArrayList, callExtension, callback);
    }

    /**
     * 切换通话类型
     * 功能描述: 发送切换呼叫类型的信令给服务器
     *
     * @param currentCallId
     * @param callId
     * @param type
     * @param callback
     */
    public void switchMediaType(String currentCallId, String callId, String type, IRCCallResultDataCallback<String> callback) {
        // The media type is passed as a String, not as an int like callType in the start methods.
        mSignalWrapper.switchMediaType(currentCallId, callId, type, callback);
    }

    /**
     * 状态上报
     *
     * @param currentCallId
     * @param callId
     * @param status
     * @param callback
     */
    public void statusUpCall(String currentCallId, String callId, RCCallUserSessionStatus status, IRCCallResultDataCallback<String> callback) {
        // status here is an RCCallUserSessionStatus object, unlike the int status that hangUpCall
        // takes.
        mSignalWrapper.statusUpCall(currentCallId, callId, status, callback);
    }

    /**
     * 用户设备支持情况查询
     *
     * @param currentId
     * @param callback
     */
    public void queryUserSupport(String currentId, String toId, IRCCallResultDataCallback<String> callback) {
        // Both ids are forwarded as given; the query concerns the device of toId.
        mSignalWrapper.queryUserSupport(currentId, toId, callback);
    }

    /**
     * 下行数据信令ack上报
     */
    public void reportDownDataAck(String callId, String seqId, IRCCallResultCallback callback) {
        // The only signalling method here whose callback is the result-less IRCCallResultCallback.
        mSignalWrapper.reportDownDataAck(callId, seqId, callback);
    }

    public void getDownDataBySeqId(String callId, String seqId, IRCCallResultDataCallback<String> callback) {
        // Takes the same callId and seqId pair that reportDownDataAck acknowledges, and returns
        // the data as a String.
        mSignalWrapper.getDownDataBySeqId(callId, seqId, callback);
    }

    /**
     * 获取通话信息
     */
    public void getCallTimeInfo(String id, IRCCallResultDataCallback<String> callback) {
        mSignalWrapper.getCallTimeInfo(id, callback);
    }

    /**
     * 获取呼叫session
     *
     * @param callId
     */
    public void getCallSession(String callId, final IRCCallResultDataCallback<RCRTCRongCallSession> callback) {
        // The public name differs from the wrapper method queryCallSession, and the callback
        // receives a typed RCRTCRongCallSession.
        mSignalWrapper.queryCallSession(callId, callback);
    }

    /**
     * 获取当前呼叫状态
     *
     * @param callId
     */
    public void getCallStatus(String callId, IRCCallResultDataCallback<String> callback) {
        // The status arrives as a raw String for the caller to interpret.
        mSignalWrapper.getCallStatus(callId, callback);
    }

    /********************************** 呼叫信令 end ****************************************/

    /********************************** 日志同步 start ****************************************/

    /**
     * 上报通话记录已读
     * @param currentCallId
     * @param currentUserId
     * @param callId
     * @param callback
     */
    public void reportLastReadCall(String currentCallId, String currentUserId, String callId, final IRCCallResultCallback callback) {
        // Delegates to upCallLogReaded, whose name differs from this public method's. The callback
        // reports only success or failure.
        mSignalWrapper.upCallLogReaded(currentCallId, currentUserId, callId, callback);
    }

    /**
     * 同步记录
     * @param ownerId
     * @param timeStamp
     * @param count 每页数量
     * @param order
     * @param callback
     */
    public void syncCallLog(String ownerId, long timeStamp, int count, int order, final IRCCallResultDataCallback<RCCallRecord> callback) {
        // ownerId, timeStamp, count and order are passed through as given, with no paging or range
        // checks here.
        mSignalWrapper.syncCallLog(ownerId, timeStamp, count, order, callback);
    }

    /**
     * 获取呼叫状态
     * @param userId
     * @param callback
     */
    public void getCurrentUserHasCall(String userId, final IRCCallResultDataCallback<RCHasCallStatus> callback) {
        // Delegates to queryUserHasCall, and the result is typed as RCHasCallStatus.
        mSignalWrapper.queryUserHasCall(userId, callback);
    }

    /**
     * 获取服务端当前时间戳
     */
    public void getServerCurrentTimeStamp(final IRCCallResultDataCallback<Long> callback) {
        // Unlike the other queries, this one takes no user id. It reads the current one from
        // IMManager at call time.
        mSignalWrapper.getServerCurrentTimeStamp(IMManager.getInstance().getCurrentUserId(), callback);
    }

    /**
     * 获取未结束的呼叫记录
     *
     * @param callback
     */
    public void getCurrentUserHasNotEndedCallRecords(String userId, final IRCCallResultDataCallback<List<RCNotEndedCallRecord>> callback) {
        // The result is a typed list of RCNotEndedCallRecord; callIds taken from it can be passed
        // to endUserAbnormalCalls.
        mSignalWrapper.getCurrentUserHasNotEndedCallRecords(userId, callback);
    }

    /**
     * 指定一个或多个未结束的呼叫记录强制结束
     *
     * @param ownerId
     * @param callIds
     * @param allDevice
     * @param callback
     */
    public void endUserAbnormalCalls(String ownerId, List<String> callIds, boolean allDevice, final IRCCallResultCallback callback) {
        // callIds and the allDevice flag are forwarded as given, and the result-less callback
        // reports only success or failure.
        mSignalWrapper.endUserAbnormalCalls(ownerId, callIds, allDevice, callback);
    }

    /**
     * 清空当前用户所有呼叫记录
     *
     * @param userId
     * @param callback
     */
    public void cleanCurrentUserCallRecords(String userId, IRCCallResultDataCallback<String> callback) {
        mSignalWrapper.cleanCurrentUserCallRecords(userId, callback);
    }

    /**
     * 删除指定的一个或者多个呼叫日志
     *
     * @param userId
     * @param callIdList
     * @param callback
     */
    public void deleteCallLog(String userId, List<String> callIdList, IRCCallResultDataCallback<String> callback) {
        // The whole callIdList goes in one request, with no per-id split at this level.
        mSignalWrapper.deleteCallLog(userId, callIdList, callback);
    }

    /**
     * 上报第一帧接收数据
     */
    public void reportFirstFrame(String nextCallId, String callId, long receiveTimeStamp, IRCCallResultDataCallback<String> callback) {
        JSONObject jsonObject = new JSONObject();
        // Starts empty so that a failed serialisation leaves it empty and the check below reports
        // failure.
        String eventData = "";
        try {
            // For example, receiveTimeStamp 5000 gives the object {"streamReadyTime":5000}.
            jsonObject.putOpt("streamReadyTime", receiveTimeStamp);
            eventData = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Failure is logged under the GroupCallSignal tag with signal name eventUpCall.
            CallReportUtil.libError("GroupCallSignal", "signalName|desc", "eventUpCall", e);
        }
        // On a JSON failure the callback gets CallErrorCode.JSON_EXCEPTION and no signal is sent.
        // callback is used directly, so it must be non-null.
        if (TextUtils.isEmpty(eventData)) {
            // 转换失败
            callback.onFailed(CallErrorCode.JSON_EXCEPTION);
            return;
        }
        // Passes the JSONObject itself, not eventData, along with the REPORT_FIRST_FRAME type and
        // the local send time from System.currentTimeMillis, which is separate from
        // receiveTimeStamp.
        mSignalWrapper.eventUpCall(nextCallId, callId, EventUpCallType.REPORT_FIRST_FRAME.getValue(), jsonObject, System.currentTimeMillis(), callback);
    }
    /********************************** 日志同步 end ****************************************/

    /********************************** 其他 start ****************************************/

    /**
     * 设置信令监听
     *
     * @param callSignalListener
     */
    public void setCallSignalListener(CallSignalListener callSignalListener) {
        // The listener goes to the one wrapper shared by every caller of getInstance.
        mSignalWrapper.setCallSignalListener(callSignalListener);
    }
    /********************************** 其他 end ****************************************/

}
