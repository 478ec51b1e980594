/* Stands in for RongCloud IMLib's io.rong.imlib.navigation.NavigationClient: the connected user's id. */
package io.rong.imlib.navigation;

import android.content.Context;

import io.rong.imlib.ImStore;

public class NavigationClient {
    private static final NavigationClient INSTANCE = new NavigationClient();

    public static NavigationClient getInstance() {
        return INSTANCE;
    }

    public String getUserId(Context context) {
        return ImStore.get().currentUserId();
    }
}
