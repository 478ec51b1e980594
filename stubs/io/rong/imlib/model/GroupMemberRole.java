/* Stands in for RongCloud IMLib's io.rong.imlib.model.GroupMemberRole. */
package io.rong.imlib.model;

public enum GroupMemberRole {
    UNDEF, NORMAL, MANAGER, OWNER
}
