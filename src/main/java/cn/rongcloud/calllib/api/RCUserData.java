/*
 * Immutable user to call, turned by getJsonObject into the JSON object an invite signal carries.
 * The one-argument constructor leaves organisation and target null. getJsonObject writes only the
 * fields that are set, so such a user becomes an object holding userId alone.
 */
package cn.rongcloud.calllib.api;

import org.json.JSONException;
import org.json.JSONObject;

/** A user to call or invite: id, organisation and the conversation they are reached through. */
public class RCUserData {
    private final String userId;
    private final String orgId;
    private final RCTargetInfo targetInfo;

    public RCUserData(String userId) {
        this(userId, null, null);
    }

    public RCUserData(String userId, String orgId, RCTargetInfo targetInfo) {
        this.userId = userId;
        this.orgId = orgId;
        this.targetInfo = targetInfo;
    }

    public String getUserId() {
        return userId;
    }

    public String getOrgId() {
        return orgId;
    }

    public RCTargetInfo getTargetInfo() {
        return targetInfo;
    }

    /** The user as the invite signal carries it. */
    public JSONObject getJsonObject() {
        // Example: RCUserData("u1", "", new RCTargetInfo("g1", GROUP)) gives
        // {"userId":"u1","targetId":"g1","targetType":1}, because the empty orgId is skipped.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            if (orgId != null && !orgId.isEmpty()) jsonObject.put("orgId", orgId);
            if (targetInfo != null) {
                // putOpt writes nothing when the target id is null.
                jsonObject.putOpt("targetId", targetInfo.getTargetId());
                if (targetInfo.getTargetType() != null) jsonObject.put("targetType", targetInfo.getTargetType().getValue());
            }
        } catch (JSONException e) {
            // A failed put is only printed, and the object built so far is still returned.
            e.printStackTrace();
        }
        return jsonObject;
    }
}
