/*
 * Parses a deleted call record from a JSON string into callId and userId, which the getters
 * expose.
 */
package cn.rongcloud.calllib.impl;

import cn.rongcloud.calllib.api.RCDeletedRecords;
import cn.rongcloud.calllib.utils.CallReportUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已删除的通话记录
 */
public final class DeletedRecordsImpl extends RCDeletedRecords {
    private String callId;
    private String userId;

    /**
     * 从 json 字符串解析记录
     */
    public DeletedRecordsImpl(String value) {
        // Malformed JSON leaves both fields null and logs the error; a missing key gives an empty
        // string from optString.
        try {
            JSONObject jsonObject = new JSONObject(value);
            callId = jsonObject.optString("callId");
            userId = jsonObject.optString("userId");
        } catch (JSONException e) {
            e.printStackTrace();
            CallReportUtil.libError("GroupCallSignal", "desc|desc|json", new Object[]{"DeletedRecordsImpl", e, value});
        }
    }

    /**
     * 获取记录中的 callId
     */
    @Override
    public String getCallId() {
        return callId;
    }

    /**
     * 获取记录中的 userId
     */
    @Override
    public String getUserId() {
        return userId;
    }
}
