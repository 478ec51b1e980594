package cn.rongcloud.callplus.api.callback;

import cn.rongcloud.calllib.api.RCCallPlusOrder;
import cn.rongcloud.callplus.api.RCCallPlusCallRecord;
import cn.rongcloud.callplus.api.RCCallPlusCode;
import cn.rongcloud.callplus.api.RCCallPlusMediaType;
import cn.rongcloud.callplus.api.RCCallPlusRecordInfo;
import cn.rongcloud.callplus.api.RCCallPlusUser;

import java.util.List;

/**
 * CallPlus发起/接收呼叫，挂断，邀请的异步回调监听器。
 */
public interface IRCCallPlusResultListener {

    /**
     * 接听呼叫的异步回调
     *
     * @param resultCode 结果错误码
     * @param callId     接听成功后的呼叫实体 ID
     */
    default void onAccept(RCCallPlusCode resultCode, String callId) {

    }

    /**
     * 取消切换媒体类型请求的异步回调
     *
     * @param resultCode    结果错误码
     * @param callId        标识一次呼叫的唯一 ID
     * @param transactionId 事务ID，用于标识每次申请切换流的唯一编号，用于回调事件相关联
     */
    default void onCancelChangeMediaType(RCCallPlusCode resultCode, String callId, String transactionId) {

    }

    /**
     * 删除服务器全部呼叫记录的异步回调
     *
     * @param resultCode 结果错误码
     */
    default void onDeleteAllCallRecordsFromServer(RCCallPlusCode resultCode) {

    }

    /**
     * 删除某几条呼叫记录的异步回调
     *
     * @param resultCode 结果错误码
     * @param callIdList 设置的几条呼叫记录的 callId 列表
     */
    default void onDeleteCallRecordsFromServer(RCCallPlusCode resultCode, List<String> callIdList) {

    }

    /**
     * 获取服务器可用呼叫记录的异步回调
     *
     * @param resultCode   结果错误码
     * @param resultRecord 获取到的呼叫记录列表
     */
    default void onGetAvailableCallRecordsFromServer(RCCallPlusCode resultCode, List<RCCallPlusCallRecord> resultRecord) {

    }

    /**
     * 获取服务器某些呼叫记录的异步回调
     *
     * @param resultCode 结果错误码
     * @param records    获取的呼叫记录信息
     */
    default void onGetCallRecordsFromServer(RCCallPlusCode resultCode, RCCallPlusRecordInfo records) {

    }

    /**
     * 获取服务器某些呼叫记录的异步回调
     *
     * @param resultCode 结果错误码
     * @param records    获取的呼叫记录信息
     * @param order      记录的排序方式
     */
    default void onGetCallRecordsFromServer(RCCallPlusCode resultCode, RCCallPlusRecordInfo records, RCCallPlusOrder order) {

    }

    /**
     * 挂断呼叫的异步回调
     *
     * @param resultCode 结果错误码
     * @param callId     挂断后的呼叫实体 ID
     */
    default void onHangup(RCCallPlusCode resultCode, String callId) {

    }

    /**
     * 在通话过程中邀请用户加入到当前通话中的异步回调
     *
     * @param resultCode  结果错误码
     * @param callId      呼叫实体 ID
     * @param inviteList  邀请的用户 ID 列表
     * @param missingList 用户列表
     */
    default void onInvite(RCCallPlusCode resultCode, String callId, List<String> inviteList, List<RCCallPlusUser> missingList) {

    }


    /**
     * 加入呼叫的异步回调
     *
     * @param resultCode 结果错误码
     * @param callId     加入呼叫后的呼叫实体 ID
     */
    default void onJoinCall(RCCallPlusCode resultCode, String callId) {
    }

    /**
     * 回复切换媒体类型请求的异步回调
     *
     * @param resultCode    结果错误码
     * @param callId        标识一次呼叫的唯一 ID
     * @param transactionId 事务ID，用于标识每次申请切换流的唯一编号，用于回调事件相关联
     * @param agree         是否同意切换，true 代表同意,false 代表拒绝
     */
    default void onReplyChangeMediaType(RCCallPlusCode resultCode, String callId, String transactionId, boolean agree) {

    }

    /**
     * 请求切换媒体类型的异步回调
     *
     * @param resultCode    结果错误码
     * @param callId        标识一次呼叫的唯一 ID
     * @param transactionId 事务ID，用于标识每次申请切换流的唯一编号，用于回调事件相关联
     * @param mediaType     请求切换成的媒体模式
     */
    default void onRequestChangeMediaType(RCCallPlusCode resultCode, String callId, String transactionId, RCCallPlusMediaType mediaType) {

    }

    /**
     * 发起呼叫的异步回调
     *
     * @param resultCode  结果错误码
     * @param callId      发起呼叫后的呼叫实体 ID
     * @param busyUserIdList 正在通话的用户
     */
    default void onStartCall(RCCallPlusCode resultCode, String callId, List<RCCallPlusUser> busyUserIdList) {

    }

    /**
     * 启动相机的异步回调。
     *
     * @param resultCode 操作的结果码
     * @param mirror     是否镜像
     */
    default void onStartCamera(RCCallPlusCode resultCode, boolean mirror) {

    }

    /**
     * 启动相机的异步回调。
     *
     * @param code      结果错误码
     * @param cameraId  相机的 ID
     * @param mirror    是否镜像
     */
    default void onStartCamera(RCCallPlusCode code, int cameraId, boolean mirror) {

    }

    /**
     * 停止相机的异步回调。
     * @param code 操作的结果码
     */
    default void onStopCamera(RCCallPlusCode code) {

    }

    /**
     * 切换相机的异步回调。
     * @param code 操作的结果码
     * @param front 是否前置摄像头
     */
    default void onSwitchCamera(RCCallPlusCode code, boolean front) {

    }

    /**
     * 切换相机的异步回调。
     *
     * @param code          结果错误码
     * @param cameraId      切换后相机的 ID
     * @param mirror        是否镜像
     * @param isFrontCamera 是否前置摄像头
     */
    default void onSwitchCamera(RCCallPlusCode code, int cameraId, boolean mirror, boolean isFrontCamera) {

    }

}
