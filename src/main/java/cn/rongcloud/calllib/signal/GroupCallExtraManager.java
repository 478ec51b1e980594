/*
 * Caches per-user extra strings taken from group-call signaling and pulled kv state, keyed first
 * by callId and then by userId, and hands each one out once it is matched. The three parse methods
 * decode JSON and keep only data whose userId matches the extra's own userId. They build a
 * CallExtraInfo holding callId, user, extra, session status and reason, and put it into the shared
 * two-level map, replacing any earlier entry for that user. getExtra later returns an entry only
 * when callId, status and reason all equal the stored ones, removing it on that match, so parsing
 * has to come before the matching getExtra call.
 */
package cn.rongcloud.calllib.signal;

import android.text.TextUtils;
import android.util.Log;

import cn.rongcloud.calllib.api.RCCallReason;
import cn.rongcloud.calllib.api.RCCallUserSessionStatus;
import cn.rongcloud.calllib.signal.bean.CallExtraInfo;
import cn.rongcloud.calllib.utils.CallReportUtil;
import cn.rongcloud.calllib.utils.CallUtils;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 用于缓存 kv 远端出现异常的人员信息，目前会缓存两种类型的信息 1: kv 通知触发的人员状态变化，状态变化存在 realEndCall 类型，也会缓存本轮通话所有 RCCallUserSessionStatus.INVITE
 * 状态的用户 2: inviteCall 信令通知中，存在 RCCallUserSessionStatus.INVITE 状态的用户
 */
public final class GroupCallExtraManager {

  /**
   * Tag for the CallReportUtil error reports; the Log calls use the simple class name instead.
   */
  private static final String TAG = "CallProcessLog";

  // TODO: 后续需处理下 ConcurrentHashMap的释放和内存优化
  private final ConcurrentHashMap<String, ConcurrentHashMap<String, CallExtraInfo>> extraCache =
      new ConcurrentHashMap<>(5 /* default value: 16 */);

  /**
   * 单例方法
   */
  public static GroupCallExtraManager getInstance() {
    // The instance sits in Holder's static field, so the JVM creates it once, thread-safely, when
    // Holder is first initialized.
    return GroupCallExtraManager.Holder.manager;
  }

  /**
   * Private, so Holder's field is the only instance this class creates.
   */
  private GroupCallExtraManager() {}

  /**
   * 该方法用于获取人员状态和 errorCode 与信令一致时的 extra
   */
  public String getExtra(
      String callId,
      String userId,
      RCCallUserSessionStatus status,
      RCCallReason reason) {
    Log.d(
        GroupCallExtraManager.class.getSimpleName(),
        "getExtra-->"
            + "callId: "
            + callId
            + " ,userId: "
            + userId
            + " ,status: "
            + (status == null ? "null" : status.name())
            + ", reason: "
            + (reason == null ? "null" : reason.name()));
    // Lookup has two levels: callId selects the per-call user map, then userId selects the entry.
    // A missing level at either step yields an empty string, not null.
    ConcurrentHashMap<String, CallExtraInfo> userExtraCache = extraCache.get(callId);
    if (userExtraCache == null) {
      // callId 已经不在队列内
      Log.e(
          GroupCallExtraManager.class.getSimpleName(),
          "getExtra()->callId is not in the cache");
      return "";
    }

    CallExtraInfo callExtraInfo = userExtraCache.get(userId);
    if (callExtraInfo == null) {
      Log.e(
          GroupCallExtraManager.class.getSimpleName(),
          "getExtra()->callExtraInfo is empty");
      return "";
    }
    // Rejects an entry whose own callId differs from the key it was found under; the parse methods
    // below store the same callId in both places.
    if (!TextUtils.equals(callId, callExtraInfo.getCallId())) {
      CallReportUtil.libError(
          TAG,
          "callId|extraCallId|desc",
          new Object[] {
            callId,
            callExtraInfo.getCallId(),
            "parseStatusDownCall()-->callId error"
          });
      return "";
    }
    // Status and reason are enums compared by identity, so null matches only null. Example: an
    // entry stored as INVITED with reason R is returned only for getExtra(callId, userId, INVITED,
    // R); any other status or reason leaves it cached and returns an empty string.
    if (status != callExtraInfo.getUserSessionStatus()) {
      CallReportUtil.libError(
          TAG,
          "status|extraUserSessionStatus|desc",
          new Object[] {
            (status == null) ? "null" : status.name(),
            (callExtraInfo.getUserSessionStatus() != null)
                ? callExtraInfo.getUserSessionStatus().name()
                : "null",
            "parseStatusDownCall()-->RCCallUserSessionStatus error"
          });
      return "";
    }
    if (reason != callExtraInfo.getEndCallReason()) {
      Log.e(GroupCallExtraManager.class.getSimpleName(), "getExtra()->RCCallReason error");
      CallReportUtil.libError(
          TAG,
          "status|extraUserSessionStatus|desc",
          new Object[] {
            (status == null) ? "null" : status.name(),
            (callExtraInfo.getUserSessionStatus() != null)
                ? callExtraInfo.getUserSessionStatus().name()
                : "null",
            "parseStatusDownCall()-->RCCallReason error"
          });
      return "";
    }
    // Removal happens only on a full match, so a later identical call finds no entry and returns
    // an empty string.
    userExtraCache.remove(userId);
    return callExtraInfo.getExtra();
  }

  /**
   * 解析从 kv 拉取下来的 remoteStateChange 的 extra 内容，包括 通话中 、被叫响铃、挂断 三种状态
   *
   * @param extraInfo
   */
  public void parsePUllKvRemoteUserStateChangeExtra(
      String extraInfo,
      String callId,
      String userId,
      RCCallUserSessionStatus status,
      RCCallReason reason) {
    try {
      // extraInfo must be a JSON object with userId and extra fields, while status and reason come
      // from the caller. Malformed JSON throws into the empty catch below, leaving the cache
      // unchanged with nothing reported.
      JSONObject jsonObject = new JSONObject(extraInfo);
      String extraUserId = jsonObject.optString("userId");
      String extra = jsonObject.optString("extra");
      // An extra is stored only when the userId inside the JSON equals the target userId, so it
      // can't be filed under another user.
      if (!TextUtils.equals(extraUserId, userId)) {
        CallReportUtil.libError(
            TAG,
            "extraUserId|targetUserId|desc",
            new Object[] {
              extraUserId,
              userId,
              "parsePUllKvRemoteUserStateChangeExtra()-->userid are different"
            });
        return;
      }
      // optString returns an empty string for a missing key, so an absent or empty extra is
      // skipped and nothing is cached.
      if (TextUtils.isEmpty(extra)) {
        CallReportUtil.libError(
            TAG,
            "desc",
            new Object[] {"parsePUllKvRemoteUserStateChangeExtra()-->extra is empty"});
        return;
      }
      CallExtraInfo callExtraInfo = new CallExtraInfo(callId, userId, extra, status, reason);
      Log.d(
          GroupCallExtraManager.class.getSimpleName(),
          "parsePUllKvRemoteUserStateChangeExtra-->callExtraInfo\uff1a "
              + callExtraInfo.toString());

      // Creates the per-call map on first use; a later put for the same callId and userId replaces
      // the earlier entry.
      ConcurrentHashMap<String, CallExtraInfo> userExtraCache = extraCache.get(callId);
      if (userExtraCache == null) {
        userExtraCache = new ConcurrentHashMap<>(16 /* default value: 16 */);
        userExtraCache.put(userId, callExtraInfo);
        extraCache.put(callId, userExtraCache);
      } else {
        userExtraCache.put(userId, callExtraInfo);
      }
    } catch (Exception e) {

    }
  }

  /**
   * 解析 INVITED 状态的被邀人员的 extra
   *
   * @param inviteCall
   */
  public void parsePubInviteCall(String inviteCall) {

    try {
      // Expected shape: callId, an extra field holding a JSON string with userId and extra, and a
      // callSessionUsers array of objects with userId, sessionStatus and sysStatus.
      JSONObject jsonObject = new JSONObject(inviteCall);
      String callId = jsonObject.optString("callId");
      JSONObject extraContent = null;
      if (jsonObject.has("extra")) {
        String extra = jsonObject.optString("extra");
        extraContent = new JSONObject(extra);
      }
      // Without an extra field there is nothing to cache; this return reports nothing, unlike the
      // empty-field checks below.
      if (extraContent == null) {
        return;
      }
      String extraUserId = extraContent.optString("userId");
      String extra = extraContent.optString("extra");
      if (TextUtils.isEmpty(extraUserId)) {
        CallReportUtil.libError(
            TAG,
            "desc",
            new Object[] {"parsePubInviteCall()-->extraUserId is empty"});
        return;
      }
      if (TextUtils.isEmpty(extra)) {
        CallReportUtil.libError(
            TAG,
            "desc",
            new Object[] {"parsePubInviteCall()-->extra is empty"});
        return;
      }

      JSONArray callSessionUsers = jsonObject.optJSONArray("callSessionUsers");
      if (callSessionUsers == null || callSessionUsers.length() <= 0) {
        CallReportUtil.libError(
            TAG,
            "desc",
            new Object[] {"parsePubInviteCall()-->callSessionUsers is empty"});
        return;
      }
      // Only elements whose userId equals the extra's userId are considered. If that user appears
      // several times, the last INVITED element wins, because each put replaces the previous one.
      for (int i = 0; i < callSessionUsers.length(); i++) {
        JSONObject callUser = callSessionUsers.getJSONObject(i);
        String userId = callUser.optString("userId");
        if (TextUtils.equals(extraUserId, userId)) {
          RCCallUserSessionStatus status =
              RCCallUserSessionStatus.getCallUserSessionStatus(callUser.optInt("sessionStatus"));
          // Only users still in INVITED status are cached here; any other status for the same user
          // is skipped.
          if (status != RCCallUserSessionStatus.INVITED) {
            continue;
          }
          // A missing sysStatus falls back to -1 before conversion, so the stored reason is
          // whatever RCCallReason.valueOf and CallUtils.convertCallReason give for it.
          RCCallReason reason =
              CallUtils.convertCallReason(RCCallReason.valueOf(callUser.optInt("sysStatus", -1)));
          CallExtraInfo callExtraInfo = new CallExtraInfo(callId, userId, extra, status, reason);
          ConcurrentHashMap<String, CallExtraInfo> userExtraCache = extraCache.get(callId);
          if (userExtraCache == null) {
            userExtraCache = new ConcurrentHashMap<>(16 /* default value: 16 */);
            userExtraCache.put(userId, callExtraInfo);
            extraCache.put(callId, userExtraCache);
          } else {
            userExtraCache.put(userId, callExtraInfo);
          }
        }
      }
    } catch (Exception e) {
      CallReportUtil.libError(
          TAG,
          "desc",
          new Object[] {"parsePubInviteCall()-->exception: " + e.getMessage()});
    }
  }

  /**
   * 统一解析拉取 INCOMING 和 realEndCall 状态的用户的 extra
   *
   * @param params
   */
  public void parseStatusDownCall(String params) {
    try {
      JSONObject jsonObject = new JSONObject(params);
      String callId = jsonObject.optString("callId");
      JSONObject extraContent = null;
      if (jsonObject.has("extra")) {
        String extra = jsonObject.optString("extra");
        extraContent = new JSONObject(extra);
      }
      if (extraContent == null) {
        return;
      }
      String extraUserId = extraContent.optString("userId");
      String extra = extraContent.optString("extra");
      if (TextUtils.isEmpty(extraUserId)) {
        CallReportUtil.libError(
            TAG,
            "desc",
            new Object[] {"parseStatusDownCall()-->extraUserId is empty"});
        return;
      }
      if (TextUtils.isEmpty(extra)) {
        CallReportUtil.libError(
            TAG,
            "desc",
            new Object[] {"parseStatusDownCall()-->extra is empty"});
        return;
      }

      JSONArray callSessionUsers = jsonObject.optJSONArray("callSessionUsers");
      if (callSessionUsers == null || callSessionUsers.length() <= 0) {
        CallReportUtil.libError(
            TAG,
            "desc",
            new Object[] {"parseStatusDownCall()-->callSessionUsers is empty"});
        return;
      }
      // Same matching as parsePubInviteCall but with no status filter, so whatever sessionStatus
      // is sent for the extra's user is cached with its converted reason.
      for (int i = 0; i < callSessionUsers.length(); i++) {
        JSONObject callUser = callSessionUsers.getJSONObject(i);
        String userId = callUser.optString("userId");
        if (TextUtils.equals(extraUserId, userId)) {

          RCCallUserSessionStatus status =
              RCCallUserSessionStatus.getCallUserSessionStatus(callUser.optInt("sessionStatus"));
          RCCallReason reason =
              CallUtils.convertCallReason(RCCallReason.valueOf(callUser.optInt("sysStatus", -1)));
          CallExtraInfo callExtraInfo = new CallExtraInfo(callId, userId, extra, status, reason);
          Log.d(
              GroupCallExtraManager.class.getSimpleName(),
              "parseStatusDownCall-->callExtraInfo\uff1a " + callExtraInfo.toString());
          ConcurrentHashMap<String, CallExtraInfo> userExtraCache = extraCache.get(callId);
          if (userExtraCache == null) {
            userExtraCache = new ConcurrentHashMap<>(16 /* default value: 16 */);
            userExtraCache.put(userId, callExtraInfo);
            extraCache.put(callId, userExtraCache);
          } else {
            userExtraCache.put(userId, callExtraInfo);
          }
        }
      }
    } catch (Exception e) {
      // A JSON error, including a non-object element in callSessionUsers, ends the loop; entries
      // put before the failure stay cached.
      CallReportUtil.libError(
          TAG,
          "desc",
          new Object[] {"parseStatusDownCall()-->exception: " + e.getMessage()});
    }
  }

  /**
   * Holder's static field is built when this class is first initialized, which getInstance
   * triggers.
   */
  public static class Holder {
    public static GroupCallExtraManager manager = new GroupCallExtraManager();

    private Holder() {}
  }
}
