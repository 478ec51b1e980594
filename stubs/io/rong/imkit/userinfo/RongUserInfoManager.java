/* Stands in for RongCloud IMKit's io.rong.imkit.userinfo.RongUserInfoManager: the user names and portraits the kit shows. */
package io.rong.imkit.userinfo;

import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongUserInfoManager {
    public enum DataSourceType {
        INFO_PROVIDER, INFO_MANAGEMENT
    }

    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> users = new HashMap<>();
    private DataSourceType type = DataSourceType.INFO_PROVIDER;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public void setDataSourceType(DataSourceType type) {
        this.type = type;
    }

    public synchronized UserInfo getUserInfo(String userId) {
        // This stub reads only its map and gives null for an unknown id, while IMKit also asks its
        // user info source for it.
        return users.get(userId);
    }

    public synchronized void refreshUserInfoCache(UserInfo info) {
        if (info != null) users.put(info.getUserId(), info);
    }
}
