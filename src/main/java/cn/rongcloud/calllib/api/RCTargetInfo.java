/*
 * Immutable pair of a target id and its type. RCUserData writes it into the invite JSON.
 */
package cn.rongcloud.calllib.api;

/** The conversation a call user was invited from. */
public class RCTargetInfo {
    private final String targetId;
    /**
     * May be null; RCUserData then leaves targetType out of its JSON.
     */
    private final RCTargetType targetType;

    public RCTargetInfo(String targetId, RCTargetType targetType) {
        this.targetId = targetId;
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public RCTargetType getTargetType() {
        return targetType;
    }

    @Override
    public String toString() {
        return "RCTargetInfo{targetId='" + targetId + "', targetType=" + targetType + "}";
    }
}
