/*
 * Decides whether the plugin can be used by asking the PermissionCheck service found through
 * Router; if no service is registered, the answer is false.
 */
package app.common;

import android.content.Context;

import app.service.PermissionCheck;
import router.Router;

public class PluginGate {
    public static boolean enabled = false;

    public static boolean isPluginEnabled(Context context) {
        PermissionCheck permissionCheck = Router.getService(PermissionCheck.class);
        return permissionCheck != null && permissionCheck.isAvailable(context);
    }
}
