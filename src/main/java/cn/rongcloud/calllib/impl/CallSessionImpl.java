/*
 * Holds one call session's state: the call id, call and media type, inviter, secret-chat settings,
 * extra and sync data, a participant list with per-user status and end reason, and several
 * timestamps. A session is built from explicit arguments, from an indexed MsgObjectWraper, or
 * empty. It is then changed through setters and through merge methods that fold in invite results,
 * per-user signal updates, and JSON snapshots from a kv pull or a network-compensation message.
 * The JSON merges compare each remote user's reported status with the cached entry and emit
 * status-change events through CallUtils using the RCCallClientImpl passed in. The local user's
 * entry is reported separately, after all remote users.
 */
package cn.rongcloud.calllib.impl;

import android.text.TextUtils;

import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallSessionStatus;
import cn.rongcloud.calllib.api.RCCallType;
import cn.rongcloud.calllib.api.RCCallUser;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.api.RCInviteUser;
import cn.rongcloud.calllib.api.RCRTCRongCallSession;
import cn.rongcloud.calllib.api.RCSecretChat;
import cn.rongcloud.calllib.api.RCTargetInfo;
import cn.rongcloud.calllib.api.RCTargetType;
import cn.rongcloud.calllib.api.RCUserData;
import cn.rongcloud.calllib.im.IMManager;
import cn.rongcloud.calllib.signal.GroupCallExtraManager;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.engine.MsgObjectWraper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通话的Session，包含了通话的基本信息
 */
public class CallSessionImpl extends RCRTCRongCallSession {

    /**
     * Public and also returned by isFromPush(), so callers can read or write it directly.
     */
    public boolean isFromPush = false;
    private final String mCallId;
    private RCCallType mCallType;
    private RCInviteUser mInviteUserInfo;
    private RCRTCMediaType mMediaType;
    private RCSecretChat mSecretChat;
    private String mSyncData;
    private String mExtra;
    /**
     * Participant list. Every lookup by userId is a linear scan, and most stop at the first match.
     * Both argument constructors replace this empty list with the reference they are given, so
     * later changes here are visible to whoever holds that list.
     */
    private List<RCCallUser> mCallUserArrayList = new ArrayList<>();
    private String mCallingUserId;
    /**
     * No constructor sets this; it stays null until setClientCallId is called.
     */
    private String mClientCallId;
    /**
     * Stays NONE only for the empty constructor; the other constructors overwrite it.
     */
    private RCCallSessionStatus mCallSessionStatus = RCCallSessionStatus.NONE;
    private long mCallStartTime;
    private long mCallFirstFrameTime;
    private long mStartCallLocalTime = 0L;
    private long mActiveCallLocalTime = 0L;
    private long mEndCallLocalTime = 0L;
    private boolean mIsSelfHangup = false;
    /**
     * No constructor sets this; only setCallServerStartTime changes it from 0.
     */
    private long mCallServerStartTime = 0L;

    // 补偿挂断机制
    private boolean mNeedCompensateHangup = false;

    /**
     * The int codes for call type, media type and session status are turned into enums here;
     * mClientCallId and mCallServerStartTime keep their defaults.
     */
    public CallSessionImpl(String callId, RCInviteUser inviteUserInfo, int callType, int mediaType,
        RCSecretChat secretChat, String extra, List<RCCallUser> callUserArrayList, String callingUserId,
        boolean isFromPush, int callStatus, long callStartTime, long callFirstFrameTime, long startCallLocalTime,
        long activeCallLocalTime, long enCallLocalTime, boolean isSelfHungUp, String syncData) {
        mCallId = callId;
        mInviteUserInfo = inviteUserInfo;
        mCallType = RCCallType.setValue(callType);
        mMediaType = RCRTCMediaType.getMediaType(mediaType);
        mSecretChat = secretChat;
        mExtra = extra;
        mCallUserArrayList = callUserArrayList;
        mCallingUserId = callingUserId;
        this.isFromPush = isFromPush;
        mCallSessionStatus = RCCallSessionStatus.getCallSessionStatus(callStatus);
        mCallStartTime = callStartTime;
        mCallFirstFrameTime = callFirstFrameTime;
        mStartCallLocalTime = startCallLocalTime;
        mActiveCallLocalTime = activeCallLocalTime;
        mEndCallLocalTime = enCallLocalTime;
        mIsSelfHangup = isSelfHungUp;
        mSyncData = syncData;
    }

    /**
     * mCallId is final, so it must be assigned; every other field keeps its declared default,
     * including an empty user list and NONE status.
     */
    public CallSessionImpl() {
        mCallId = "";
    }

    /**
     * Reads eleven positional slots 0 to 10 in a fixed order: call id, inviter, call type code,
     * media type code, secret chat, extra, user list, calling user, push flag, status code, and
     * sync data. A slot of the wrong type throws ClassCastException, and a null in an int or
     * boolean slot throws NullPointerException on unboxing.
     */
    public CallSessionImpl(MsgObjectWraper objectWraper, long callStartTime, long callFirstFrameTime,
        long startCallLocalTime, long activeCallLocalTime, long enCallLocalTime, boolean isSelfHungUp) {
        mCallId = (String) objectWraper.getData(0);
        mInviteUserInfo = (RCInviteUser) objectWraper.getData(1);
        mCallType = RCCallType.setValue((int) objectWraper.getData(2));
        mMediaType = RCRTCMediaType.getMediaType((int) objectWraper.getData(3));
        mSecretChat = (RCSecretChat) objectWraper.getData(4);
        mExtra = (String) objectWraper.getData(5);
        mCallUserArrayList = (List<RCCallUser>) objectWraper.getData(6);
        mCallingUserId = (String) objectWraper.getData(7);
        isFromPush = (boolean) objectWraper.getData(8);
        mCallSessionStatus = RCCallSessionStatus.getCallSessionStatus((int) objectWraper.getData(9));
        mSyncData = (String) objectWraper.getData(10);
        mCallStartTime = callStartTime;
        mCallFirstFrameTime = callFirstFrameTime;
        mStartCallLocalTime = startCallLocalTime;
        mActiveCallLocalTime = activeCallLocalTime;
        mEndCallLocalTime = enCallLocalTime;
        mIsSelfHangup = isSelfHungUp;
    }

    /**
     * Calls equals on each list element's id, so a null search id never matches.
     */
    private boolean containUser(List<RCCallUser> users, String user) {
        for (RCCallUser rcUser : users) {
            if (rcUser.getUserId().equals(user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 根据远端用户的 invite 结果更新 session 中的远端用户数据
     */
    public void addInviteSuccessRemoteUser(List<RCCallUser> remoteUsers) {
        // Cached entries whose ids appear in remoteUsers are replaced by appending the whole
        // remoteUsers list. Example: cached [A,B,C] with remote [B',D] removes index 1, giving
        // [A,C], then appends to give [A,C,B',D]. If either list is null or empty, nothing
        // happens, so remote users are never added to an empty session list.
        if (mCallUserArrayList == null) return;
        if (remoteUsers == null) return;
        int size = mCallUserArrayList.size();
        int size2 = remoteUsers.size();
        if (size <= 0) return;
        if (size2 <= 0) return;

        // Indices are collected in ascending order, which the reverse removal below relies on.
        List<Integer> inviteSuccess = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            if (containUser(remoteUsers, mCallUserArrayList.get(i).getUserId())) {
                inviteSuccess.add(i);
            }
        }

        int size3 = inviteSuccess.size();
        if (size3 > 0) {
            // 从后往前删除，避免下标偏移
            for (int i = size3 - 1; i >= 0; i--) {
                int pos = inviteSuccess.get(i);
                // pos is an int, so this calls remove(int index); passing the boxed Integer would
                // select remove(Object) and remove nothing.
                mCallUserArrayList.remove(pos);
            }
        }
        // Duplicates inside remoteUsers are appended as they are.
        mCallUserArrayList.addAll(remoteUsers);
    }

    /**
     * Returns true only when a cached user with this id had a different status value or end-reason
     * value; both are then overwritten. Example: the same status with a new reason still returns
     * true. An unknown sender is appended with null target info, and the method returns false for
     * it.
     */
    public boolean updateUserInfo(String senderUserId, RCCallUserSessionStatus userStatus,
        RCCallReason rcCallReason) {
        boolean isSendChangeEvent = false;
        boolean containUser = false;
        for (RCCallUser user : mCallUserArrayList) {
            if (user != null && TextUtils.equals(user.getUserId(), senderUserId)) {
                RCCallUserSessionStatus serverUserSessionStatus = user.getUserSessionStatus();
                RCCallReason serverEndCallReason = user.getEndCallReason();
                if (serverUserSessionStatus.getValue() != userStatus.getValue() ||
                    serverEndCallReason.getValue() != rcCallReason.getValue()) {
                    isSendChangeEvent = true;
                    // The cast assumes every list element is an RCCallUserImpl; any other
                    // RCCallUser type throws ClassCastException here.
                    RCCallUserImpl rcCallUser = (RCCallUserImpl) user;
                    rcCallUser.setUserSessionStatus(userStatus);
                    rcCallUser.setEndCallReason(rcCallReason);
                    CallReportUtil.libStatus("CallProcessLog",
                        "desc|userId|currentSessionStatus|currentCallReason|newSessionStatus|newCallReason",
                        "updateUserCacheStatus", senderUserId, serverUserSessionStatus, serverEndCallReason,
                        userStatus, rcCallReason);
                }
                containUser = true;
                break;
            }
        }
        // Users added here are not reported as changed.
        if (!containUser) {
            RCCallUserImpl user = new RCCallUserImpl(senderUserId, userStatus, rcCallReason, null);
            mCallUserArrayList.add(user);
        }
        return isSendChangeEvent;
    }


    /**
     * Appends an INVITED/INVITED entry for each id not already cached; existing entries are left
     * untouched. Ids are checked only against the session list, not against entries built in this
     * call, so an id repeated in userDatas is added once for each repeat.
     */
    public void addInviteSuccessRemoteUser(ArrayList<RCUserData> userDatas) {
        List<RCCallUser> users = new ArrayList<>(userDatas.size());
        for (RCUserData data : userDatas) {
            boolean contain = false;
            for (RCCallUser user : mCallUserArrayList) {
                if (TextUtils.equals(data.getUserId(), user.getUserId())) {
                    contain = true;
                    break;
                }
            }
            if (!contain) {
                RCTargetInfo RCTargetInfo = data.getTargetInfo();
                RCCallUserImpl user = new RCCallUserImpl(data.getUserId(), RCCallUserSessionStatus.INVITED, RCCallReason.INVITED, RCTargetInfo);
                users.add(user);
            }
        }
        mCallUserArrayList.addAll(users);
    }

    /**
     * 获取通话激活的本地时间
     *
     * @return mActiveCallLocalTime;
     */
    @Override
    public long getActiveCallLocalTime() {
        return mActiveCallLocalTime;
    }

    /**
     * 获取第一帧时间
     *
     * @return mCallFirstFrameTime;
     */
    @Override
    public long getCallFirstFrameTime() {
        return mCallFirstFrameTime;
    }

    /**
     * 获取通话 id
     *
     * @return CallId;
     */
    @Override
    public String getCallId() {
        return mCallId;
    }

    public long getCallServerStartTime() {
        return mCallServerStartTime;
    }

    /**
     * 获取通话 session 状态
     *
     * @return mCallSessionStatus;
     */
    @Override
    public RCCallSessionStatus getCallSessionStatus() {
        return mCallSessionStatus;
    }

    /**
     * 获取通话开始时间
     *
     * @return mCallStartTime;
     */
    @Override
    public long getCallStartTime() {
        return mCallStartTime;
    }

    /**
     * 获取通话类型
     *
     * @return mCallType;
     */
    @Override
    public RCCallType getCallType() {
        return mCallType;
    }

    /**
     * 获取用户信息
     *
     * @return CallUserArrayList;
     */
    @Override
    public List<RCCallUser> getCallUsers() {
        // Returns a new list holding the same user objects, so adding to or removing from the
        // result does not change the session, but changes to a user object do.
        return new ArrayList<>(mCallUserArrayList);
    }

    /**
     * 获取正在执行此次通话的 user id
     *
     * @return CallingUserId;
     */
    @Override
    public String getCallingUserId() {
        return mCallingUserId;
    }

    /**
     * 获取本次通话 client 本地 id
     */
    @Override
    public String getClientCallId() {
        return mClientCallId;
    }

    /**
     * 通话结束的本地时间
     *
     * @return mEnCallLocalTime;
     */
    @Override
    public long getEnCallLocalTime() {
        return mEndCallLocalTime;
    }

    /**
     * @return mExtra;
     * 发起通话时附加信息
     */
    @Override
    public String getExtra() {
        return mExtra;
    }

    /**
     * 获取发起通话的用户信息
     *
     * @return mInviteUserInfo;
     */
    @Override
    public RCInviteUser getInviteUser() {
        // A fresh empty-id inviter is returned on each call while no inviter is set.
        if (mInviteUserInfo == null) {
            return new InviteUserInfoImpl("", "");
        }
        return mInviteUserInfo;
    }

    /**
     * 获取此次通话的流类型
     *
     * @return mMediaType;
     */
    @Override
    public RCRTCMediaType getMediaType() {
        return mMediaType;
    }

    /**
     * 获取用户的 EndCallReason
     *
     */
    @Override
    public RCCallReason getReason(String userId) {
        // Returns NONE when no user matches; null list entries are skipped.
        RCCallReason reason = RCCallReason.NONE;

        for (RCCallUser user : mCallUserArrayList) {
            if (user != null && TextUtils.equals(user.getUserId(), userId)) {
                reason = ((RCCallUserImpl)user).getEndCallReason();
                break;
            }
        }

        return reason;
    }

    /**
     * @return mSecretChat;
     */
    @Override
    public RCSecretChat getSecretChat() {
        // A new non-secret RCSecretChat with an empty value is returned on each call while none is
        // set.
        if (mSecretChat == null) {
            return new RCSecretChat(false, "");
        }
        return mSecretChat;
    }

    /**
     * 通话开始的本地时间
     *
     * @return mStartCallLocalTime;
     */
    @Override
    public long getStartCallLocalTime() {
        return mStartCallLocalTime;
    }

    /**
     * 获取同步数据
     *
     * @return mSyncData
     */
    @Override
    public String getSyncData() {
        return mSyncData;
    }

    /**
     * 获取用户的 UserStatus
     *
     */
    public RCCallUserSessionStatus getUserSessionStatus(String userId) {
        // Returns NONE when no user matches.
        RCCallUserSessionStatus rcCallUserSessionStatus = RCCallUserSessionStatus.NONE;

        for (RCCallUser user : mCallUserArrayList) {
            if (user != null && TextUtils.equals(user.getUserId(), userId)) {
                rcCallUserSessionStatus = ((RCCallUserImpl) user).getUserSessionStatus();
                break;
            }
        }
        return rcCallUserSessionStatus;
    }

    /**
     * 获取对应 userId 用户的 VideoView
     *
     * @param userId 用户 id，如果需要获取自己的 VideoView,请填写自己的 userId
     * @return 返回视频渲染控件
     */
    @Override
    public RCRTCVideoView getVideoView(String userId) {
        // Returns null when the id is not in the list. Unlike getReason, this loop does not skip
        // null entries.
        RCRTCVideoView videoView = null;
        for (RCCallUser user : mCallUserArrayList) {
            if (TextUtils.equals(user.getUserId(), userId)) {
                videoView = user.getVideoView();
                break;
            }
        }
        return videoView;
    }

    /**
     * 设置视频渲染界面,用来保存对应的 videoView 对象以实现多人音视频互动
     *
     * @param userId   userId
     * @param videoView videoView
     */
    @Override
    public void setVideoView(String userId, RCRTCVideoView videoView) {
        // Does nothing if the id is not cached, and only the first matching entry gets the view.
        for (RCCallUser user : mCallUserArrayList) {
            if (TextUtils.equals(user.getUserId(), userId)) {
                user.setVideoView(videoView);
                break;
            }
        }
    }

    @Override
    public boolean isFromPush() {
        return isFromPush;
    }

    @Override
    public boolean isSelfHangup() {
        return mIsSelfHangup;
    }

    public boolean needCompensateHangup() {
        return mNeedCompensateHangup;
    }

    /**
     * 通过 kv 补偿通道恢复 CallSession 对象
     */
    public void pullKvMsgToUpdateCallSessionEvery30s(String callId, String value, RCCallClientImpl callClient) {
        // Overwrites the inviter, call type, media type, secret chat, session status and calling
        // user from the JSON, then reconciles the users and replays dialog entities. A
        // JSONException stops processing partway: fields and users handled before the failure keep
        // their new values.
        CallReportUtil.libStatus("CallProcessLog", "desc",  "pullKvMsgToUpdateCallSessionEvery30s()");
        try {
            JSONObject jsonObject = new JSONObject(value);
            mInviteUserInfo = new InviteUserInfoImpl(jsonObject);
            int callType = jsonObject.optInt("callType");
            // Any code other than 0, including values such as 1 or 2, maps to GROUP; a missing key
            // gives 0, which maps to PRIVATE.
            mCallType = callType == 0 ? RCCallType.PRIVATE : RCCallType.GROUP;
            int mediaType = jsonObject.optInt("mediaType");
            // Likewise, 0 or a missing key gives AUDIO, and any other value gives VIDEO.
            mMediaType = mediaType == 0 ? RCRTCMediaType.AUDIO : RCRTCMediaType.VIDEO;
            mSecretChat = new RCSecretChat(jsonObject);
            // A missing callStatus passes -1 to the status lookup.
            mCallSessionStatus = RCCallSessionStatus.getCallSessionStatus(jsonObject.optInt("callStatus", -1));
            mCallingUserId = jsonObject.optString("callingUserId");
            // Used only as input to GroupCallExtraManager below; mExtra keeps its old value.
            String extra = jsonObject.optString("extra");
            JSONArray callDialogEntitys = jsonObject.optJSONArray("callDialogEntitys");
            int callDialogSize = 0;
            if (callDialogEntitys != null) {
                callDialogSize = callDialogEntitys.length();
            }

            // 更新所有用户的状态 | 通知外界
            JSONArray callSessionUsers = jsonObject.optJSONArray("callSessionUsers");
            // An empty or missing list is only logged; the method goes on with size 0, so only the
            // remaining steps run.
            if (callSessionUsers == null || callSessionUsers.length() == 0) {
                CallReportUtil.libError("CallProcessLog", "callId|value|desc",
                    new Object[]{callId, value, "pullKvMsgToUpdateCallSessionEvery30s(). callSessionUsers is empty"});
            }
            int size = 0;
            if (callSessionUsers != null) {
                size = callSessionUsers.length();
            }

            // Found before the main loop because the same flag goes into every remote status
            // event. It is true when the current user appears anywhere in the list.
            boolean isInvited = false;
            for (int i = 0; i < size; i++) {
                JSONObject item = callSessionUsers.getJSONObject(i);
                if (TextUtils.equals(item.optString("userId"), IMManager.getInstance().getCurrentUserId())) {
                    isInvited = true;
                    break;
                }
            }

            // 更新用户信息
            RCCallUserImpl localUser = null;
            for (int i = 0; i < size; i++) {
                JSONObject item = callSessionUsers.getJSONObject(i);
                String userId = item.optString("userId");

                // The local user's item is not merged into mCallUserArrayList. It is rebuilt from
                // JSON and reported once after the loop; if it appears more than once, the last
                // occurrence wins.
                if (TextUtils.equals(userId, IMManager.getInstance().getCurrentUserId())) {
                    localUser = new RCCallUserImpl(item);
                } else {
                    // A missing sessionStatus passes -1 to the status lookup.
                    RCCallUserSessionStatus userSessionStatus = RCCallUserSessionStatus.getCallUserSessionStatus(item.optInt("sessionStatus", -1));

                    boolean isContains = false;
                    // There is no break, so every cached entry with this id is compared and may
                    // produce its own event.
                    for (RCCallUser user : mCallUserArrayList) {
                        if (TextUtils.equals(user.getUserId(), userId)) {
                            isContains = true;
                            RCCallUserSessionStatus serverUserSessionStatus = user.getUserSessionStatus();
                            RCCallReason serverEndCallReason = user.getEndCallReason();
                            // Only a status difference triggers the event, and the reason sent is
                            // the cached one, not one read from the item.
                            if (userSessionStatus != serverUserSessionStatus) {
                                CallReportUtil.libStatus("CallProcessLog", "callId|userId|serverUserStatus|endCallReason|desc", callId, userId, userSessionStatus.getValue(), serverEndCallReason.name(), "pullKvMsgToUpdateCallSessionEvery30s(). User status is inconsistent");
                                // Extra parsing for the user runs before the status event is sent.
                                GroupCallExtraManager.getInstance().parsePUllKvRemoteUserStateChangeExtra(extra, callId, userId, userSessionStatus, serverEndCallReason);
                                CallUtils.sendReceiveUserStatusChangeEvent(callClient, callId, userId, userSessionStatus.getValue(), serverEndCallReason, isInvited);
                            }
                        }
                    }

                    if (!isContains) {
                        // Reason and target info come from top-level keys, not from the item, so
                        // every user added in one pull shares the same reason and target.
                        RCCallReason callReason = RCCallReason.valueOf(jsonObject.optInt("sysStatus", -1));
                        String targetId = jsonObject.optString("targetId");
                        int targetType = jsonObject.optInt("targetType");
                        RCTargetInfo rcTargetInfo = new RCTargetInfo(targetId, RCTargetType.setValue(targetType));
                        RCCallUserImpl user = new RCCallUserImpl(userId, userSessionStatus, callReason, rcTargetInfo);
                        // The user is added to the list before its event is sent, so listeners can
                        // already find it in the session.
                        mCallUserArrayList.add(user);
                        CallReportUtil.libStatus("CallProcessLog", "callId|userId|serverUserStatus|endCallReason|desc", callId, userId, userSessionStatus.getValue(), callReason.name(), "pullKvMsgToUpdateCallSessionEvery30s(). user not found");
                        GroupCallExtraManager.getInstance().parsePUllKvRemoteUserStateChangeExtra(extra, callId, userId, userSessionStatus, callReason);
                        CallUtils.sendReceiveUserStatusChangeEvent(callClient, callId, userId, userSessionStatus.getValue(), callReason, isInvited);
                    }
                }
            }

            // The local user's change is sent after all remote-user events.
            if (localUser != null) {
                CallUtils.localUserStatusChange(callClient, callId, localUser);
            }
            // 触发可能的消息事件
            for (int i = 0; i < callDialogSize; i++) {
                JSONObject item = callDialogEntitys.optJSONObject(i);
                if (item != null) {
                    CallUtils.dialogDownCall(callClient, item.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("CallProcessLog", "key|value|desc", new Object[]{"pullKvMsgEvery30s", value, e});
        }
    }

    /**
     * 通过补偿消息更新挂断原因等
     */
    public void receiveNetworkCompensationToUpdateCallSession(String callId, String value, RCCallClientImpl callClient) {
        // Updates only the session status and sends user events; no other session field changes
        // here.
        try {
            JSONObject jsonObject = new JSONObject(value);
            // 缺少 callStatus 时抛出异常
            jsonObject.getInt("callStatus");
            mCallSessionStatus = RCCallSessionStatus.getCallSessionStatus(jsonObject.optInt("callStatus", -1));

            // 更新所有用户的状态 | 通知外界
            JSONArray callSessionUsers = jsonObject.optJSONArray("callSessionUsers");
            if (callSessionUsers == null || callSessionUsers.length() == 0) {
                CallReportUtil.libError("networkCompensationData", "callId|value|desc",
                    new Object[]{callId, value, "receiveNetworkCompensationMainLineProcess(). callSessionUsers is empty"});
            }
            int size = 0;
            if (callSessionUsers != null) {
                size = callSessionUsers.length();
            }

            // Same role as isInvited in the kv path: true when the current user appears anywhere
            // in the list.
            boolean self = false;
            for (int i = 0; i < size; i++) {
                JSONObject item = callSessionUsers.getJSONObject(i);
                if (TextUtils.equals(item.optString("userId"), IMManager.getInstance().getCurrentUserId())) {
                    self = true;
                    break;
                }
            }

            // 更新用户信息
            RCCallUserImpl localUser = null;
            for (int i = 0; i < size; i++) {
                JSONObject item = callSessionUsers.getJSONObject(i);
                String userId = item.optString("userId");

                if (TextUtils.equals(userId, IMManager.getInstance().getCurrentUserId())) {
                    localUser = new RCCallUserImpl(item);
                } else {
                    RCCallUserSessionStatus userSessionStatus = RCCallUserSessionStatus.getCallUserSessionStatus(item.optInt("sessionStatus", -1));

                    boolean isContains = false;
                    for (RCCallUser user : mCallUserArrayList) {
                        if (TextUtils.equals(user.getUserId(), userId)) {
                            isContains = true;
                            RCCallUserSessionStatus currentUserSessionStatus = user.getUserSessionStatus();
                            RCCallReason currentEndCallReason = user.getEndCallReason();
                            // Only a status difference is reported, and the cached end reason is
                            // sent.
                            if (userSessionStatus != currentUserSessionStatus) {
                                CallReportUtil.libStatus("networkCompensationData", "callId|userId|serverUserStatus|endCallReason|desc", callId, userId, userSessionStatus.getValue(), currentEndCallReason.name(), "receiveNetworkCompensationToUpdateCallSession(). User status is inconsistent");
                                CallUtils.sendReceiveUserStatusChangeEvent(callClient, callId, userId, userSessionStatus.getValue(), currentEndCallReason, self);
                            }
                        }
                    }

                    // Unlike the kv path, an unknown user is only logged; it is neither added to
                    // the list nor reported.
                    if (!isContains) {
                        RCCallReason callReason = RCCallReason.valueOf(jsonObject.optInt("sysStatus", -1));
                        CallReportUtil.libStatus("networkCompensationData", "callId|userId|serverUserStatus|endCallReason|desc", callId, userId, userSessionStatus.getValue(), callReason.name(), "receiveNetworkCompensationToUpdateCallSession(). user not found");
                    }
                }
            }

            if (localUser != null) {
                CallUtils.localUserStatusChange(callClient, callId, localUser);
            }
        } catch (Exception e) {
            e.printStackTrace();
            CallReportUtil.libError("networkCompensationData", "callId|json|desc",
                new Object[]{callId, value, "receiveNetworkCompensationToUpdateCallSession()." + e});
        }
    }

    /**
     * 设置激活时间本地时间
     */
    public void setActiveCallLocalTime(long activeCallLocalTime) {
        mActiveCallLocalTime = activeCallLocalTime;
    }

    /**
     * 设置第一帧时间
     */
    public void setCallFirstFrameTime(long callFirstFrameTime) {
        mCallFirstFrameTime = callFirstFrameTime;
    }

    /**
     * 设置服务器时间.
     */
    public void setCallServerStartTime(long callServerStartTime) {
        mCallServerStartTime = callServerStartTime;
    }

    /**
     * 设置 session 状态
     */
    public void setCallSessionStatus(RCCallSessionStatus callSessionStatus) {
        // The field is set before logging; passing null throws NullPointerException at name()
        // after the assignment.
        mCallSessionStatus = callSessionStatus;
        CallReportUtil.libStatusPrint("CallProcessLog", "callId|desc", mCallId, "setCallSessionStatus : " + mCallSessionStatus.name());
    }

    public void setCallStartTime(long callStartTime) {
        mCallStartTime = callStartTime;
    }

    /**
     * 设置通话 type
     */
    public void setCallType(RCCallType callType) {
        mCallType = callType;
    }

    /**
     * 设置通话 clientCallId 本地 id
     */
    public void setClientCallId(String clientCallId) {
        this.mClientCallId = clientCallId;
    }

    public void setEndCallLocalTime(long enCallLocalTime) {
        mEndCallLocalTime = enCallLocalTime;
    }

    /**
     * 是否主动挂断的通话
     */
    public void setIsSelfHangup(boolean isSelfHangup) {
        mIsSelfHangup = isSelfHangup;
    }

    public void setMediaType(RCRTCMediaType mediaType) {
        mMediaType = mediaType;
    }

    /**
     * 是否需要补偿通话挂断结果
     */
    public void setNeedCompensateHangup(boolean isNeedCompensateFinishCall) {
        mNeedCompensateHangup = isNeedCompensateFinishCall;
    }

    /**
     * 设置通话开始的本地时间
     */
    public void setStartCallLocalTime(long startCallLocalTime) {
        mStartCallLocalTime = startCallLocalTime;
    }

    @Override
    public String toString() {
        // Each user is followed by " , ", so users A and B render as "[ A , B ,  ]".
        StringBuilder stringBuilder = new StringBuilder("[ ");
        for (RCCallUser user : mCallUserArrayList) {
            stringBuilder.append(user.toString()).append(" , ");
        }
        stringBuilder.append(" ]");

        return "CallSessionImpl{" + "callId='" + mCallId + '\''
            + "mCallSessionStatus='" + (mCallSessionStatus == null ? "null" : mCallSessionStatus.name()) + '\''
            + ", InviteUser='" + (mInviteUserInfo == null ? "null" : mInviteUserInfo.toString()) + '\''
            + ", callType=" + mCallType
            + ", mediaType=" + mMediaType
            + ", SecretChat=" + (mSecretChat == null ? "null" : mSecretChat.toString())
            + ", SyncData=" + mSyncData
            + ", extra='" + mExtra + '\''
            + ", callUserProfileList=" + stringBuilder.toString() + '\''
            + ", callingUserId=" + mCallingUserId + '\''
            + ", ClientCallId=" + mClientCallId
            + ", mCallStartTime=" + mCallStartTime
            + ", mCallFirstFrameTime=" + mCallFirstFrameTime
            + ", mStartCallLocalTime=" + mStartCallLocalTime
            + ", mActiveCallLocalTime=" + mActiveCallLocalTime
            + ", mEnCallLocalTime=" + mEndCallLocalTime
            + ", mIsSelfHangup=" + mIsSelfHangup + '\''
            + '}';
    }
}
