package app.service;

import android.app.Activity;

import com.zebra.common.system.SystemConfig;

/**
 * Router service that offers a new app version from the config; onDismiss runs when its dialog
 * closes.
 */
public interface UpgradeService {
    void showUpgrade(Activity activity, SystemConfig config, Runnable onDismiss);
}
