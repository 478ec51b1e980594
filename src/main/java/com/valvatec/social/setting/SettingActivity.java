/*
 * Builds the settings screen. It routes row taps to other screens by view id, runs a delayed
 * logout, uploads logs with the progress shown inline, and opens the teenager-mode dialogs.
 * onCreate binds the layout and makes this activity the click listener for each row. When a
 * SystemConfig is cached, it also reveals the log row if the config allows it and runs
 * checkSettingUpgrade. That check stores upgradeRedKey, which onClick later uses to mark the red
 * dot as seen before opening the about screen.
 */
package com.valvatec.social.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.azhon.appupdate.util.ApkUtil;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.zebra.account.teenager.TeenagerModeOpenedDialog;
import com.zebra.account.teenager.TeenagerModeTipDialog;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.SystemConfig;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.login.LoginManager;
import com.zebra.social.main.databinding.ActivitySettingBinding;

import androidx.annotation.Nullable;

import router.Router;

import route.Route;

import logging.Logger;

import prirodex.RouteBuilder;

import matching.MatchManager;

import app.config2.R;

import kotlin.Unit;

import core.PreferenceStore;
import com.zebra.login.UserSession;

import com.lxj.xpopup.interfaces.SimpleCallback;

import app.common.LogUploader;

import ui.SessionCleaner;
import com.blankj.utilcode.util.BarUtils;

@Route(path = "/setting")
public class SettingActivity extends AppCompatActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onCreate, and onClick, the upgrade check and the upload callbacks all read views
     * through it.
     */
    public ActivitySettingBinding settingBinding;
    public SwitchCompat dndSwitch;
    /**
     * Stays null until checkSettingUpgrade finds a newer version, and that null is how onClick
     * knows there is no dot to clear.
     */
    public String upgradeRedKey;

    private void onBackClicked(View view) {
        finish();
    }

    /**
     * Stores the do-not-disturb choice under "zb_dnd" and is the only thing onCheckedChanged does.
     */
    public final void setDndEnabled(boolean z) {
        PreferenceStore.getInstance().putBoolean("zb_dnd", z);
    }

    /**
     * Shows a confirmation dialog whose only registered handler is onCancel, so the other button
     * just closes it.
     */
    public final void showLogoutDialog() {
        ZbConfirmDialog zbConfirmDialog = new ZbConfirmDialog();
        zbConfirmDialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
            // The cancel button carries the "confirm" text, so cancelling performs the logout
            @Override
            public void onCancel() {
                // Matching is cancelled at once, while logout, session clearing and finish wait
                // 500 ms on the UI thread.
                MatchManager.INSTANCE.cancelMatching();
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LoginManager.logout();
                        SessionCleaner.INSTANCE.clear();
                        finish();
                    }
                }, 500L);
            }
        });
        // Title and close button are hidden, and the two buttons are colored #373630 and #f34541
        // respectively.
        zbConfirmDialog.setTitleVisible(false).setCloseButtonVisible(false).setMessage("\u9000\u51fa\u540e\uff0c\u60a8\u5c06\u65e0\u6cd5\u6536\u5230\u597d\u53cb\u6d88\u606f\n\u8bf7\u786e\u8ba4\u662f\u5426\u7ee7\u7eed").setMessageVisible(true).setCancelButtonText("\u786e\u5b9a").setCancelButtonVisible(true).setCancelButtonTextColor(Color.parseColor("#373630")).setConfirmButtonText("\u53d6\u6d88").setConfirmButtonVisible(true).setConfirmButtonTextColor(Color.parseColor("#f34541"));
        zbConfirmDialog.show(getSupportFragmentManager(), "logout_dialog");
    }

    /**
     * Uses the same dotted-version comparison as the about screen, so "2.1.0" gives the key
     * "version_setting_red_210". The prefix differs, so this screen's dot and the about screen's
     * dot are cleared separately. The key is stored even when its flag is already true, and a
     * parse failure is only logged.
     */
    public final void checkSettingUpgrade(SystemConfig systemConfig) {
        if (systemConfig.upgradeInfo != null) {
            try {
                String replaceAll = systemConfig.upgradeInfo.lastVersion.replaceAll("\\.", "");
                if (Integer.parseInt(replaceAll) > ApkUtil.Companion.getVersionCode(this)) {
                    this.upgradeRedKey = "version_setting_red_" + replaceAll;
                    if (!PreferenceStore.getInstance().getBoolean(this.upgradeRedKey)) {
                        this.settingBinding.settingRedDot.setVisibility(0);
                    }
                }
            } catch (Exception e2) {
                Logger.error(e2);
            }
        }
    }

    @Override
    // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        setDndEnabled(z);
    }

    /**
     * Dispatches on app.config2.R ids, and an id that matches no branch does nothing.
     */
    @Override
    // android.view.View.OnClickListener
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.cl_account) {
            new RouteBuilder(this, "/security_activity").navigate();
        } else if (id == R.id.cl_price) {
            Router.navigate(this, "/price_setting");
        } else if (id == R.id.cl_about) {
            // TextUtils.isEmpty also covers the null key left when no newer version was found.
            if (!TextUtils.isEmpty(this.upgradeRedKey)) {
                PreferenceStore.getInstance().putBoolean(this.upgradeRedKey, true);
                this.settingBinding.settingRedDot.setVisibility(View.GONE);
            }
            Router.navigate(this, "/about_activity");
        } else if (id == R.id.logoutBtn) {
            showLogoutDialog();
        } else if (id == R.id.cl_log) {
            try {
                String str = "" + UserSession.getUserId();
                LogUploader.getInstance().uploadLogWithCallback(str, new LogUploader.UploadCallback() {
                    @Override
                    public void onProgress(Long l2, Long l3) {
                        try {
                            // With 512 of 2048 reported this gives 25.0, shown as "25%". A zero
                            // total yields NaN or Infinity rather than throwing, and the int cast
                            // turns those into 0 or Integer.MAX_VALUE.
                            float longValue = (((float) l2.longValue()) / ((float) l3.longValue())) * 100.0f;
                            settingBinding.logUploadProgressText.setText(((int) longValue) + "%");
                        } catch (Exception unused) {
                        }
                    }

                    @Override
                    public void onFailure(Exception exc) {
                        try {
                            settingBinding.logUploadProgressText.setText("\u4e0a\u4f20\u5931\u8d25");
                        } catch (Exception unused) {
                        }
                    }

                    @Override
                    public void onSuccess(String str2, String str3) {
                        try {
                            settingBinding.logUploadProgressText.setText("\u4e0a\u4f20\u6210\u529f");
                            // Disabling the row stops a second upload from it once one has
                            // succeeded.
                            settingBinding.logLayout.setEnabled(false);
                        } catch (Exception unused) {
                        }
                    }
                }, true);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        } else if (id == R.id.cl_teenager_mode) {
            // false keeps the tip dismissable. Today's date as yyyy-MM-dd and an auto-show flag
            // are then stored under keys ending in the user id, for example
            // "teenager_mode_tip_today_42".
            showTeenagerModeTipDialog(false);
            String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
            PreferenceStore.getInstance().putString("teenager_mode_tip_today_" + UserSession.getUserId(), today);
            PreferenceStore.getInstance().putBoolean("teenager_mode_tip_today_auto_show_" + UserSession.getUserId(), true);
        } else if (id == R.id.cl_recommend) {
            Router.navigate(this, "/recommend_setting");
        } else if (id == R.id.cl_message_notification) {
            Router.navigate(this, "/message_notification_setting");
        } else if (id == R.id.cl_privacy) {
            Router.navigate(this, "/privacy_setting");
        } else if (id == R.id.cl_black_list) {
            Router.navigate(this, "/black_list");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.settingBinding = ActivitySettingBinding.inflate(getLayoutInflater());
        setContentView(this.settingBinding.getRoot());
        // The back button and title are looked up by id from the shared title views rather than
        // through the binding.
        findViewById(app.common.R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                onBackClicked(view);
            }
        });
        ((TextView) findViewById(app.common.R.id.titleTv)).setText("\u8bbe\u7f6e");
        this.settingBinding.accountLayout.setOnClickListener(this);
        this.settingBinding.priceLayout.setOnClickListener(this);
        this.settingBinding.aboutLayout.setOnClickListener(this);
        this.settingBinding.logLayout.setOnClickListener(this);
        this.settingBinding.logoutButton.setOnClickListener(this);
        this.settingBinding.teenagerModeLayout.setOnClickListener(this);
        this.settingBinding.recommendLayout.setOnClickListener(this);
        this.settingBinding.messageNotificationLayout.setOnClickListener(this);
        this.settingBinding.privacyLayout.setOnClickListener(this);
        this.settingBinding.blackListLayout.setOnClickListener(this);
        SystemConfig systemConfig = SystemConfigManager.getInstance().getConfig();
        if (systemConfig != null) {
            // The log row is only made visible here, and only when the config enables log upload.
            if (systemConfig.showUploadLog) {
                this.settingBinding.logLayout.setVisibility(View.VISIBLE);
            }
            checkSettingUpgrade(systemConfig);
        }
    }

    /**
     * z marks a forced tip: when it is true, the popup cannot be dismissed by an outside touch, a
     * back press or a drag. Confirming the tip leads to showTeenagerModeOpenedDialog through
     * onTeenagerTipConfirmed.
     */
    public final void showTeenagerModeTipDialog(boolean z) {
        TeenagerModeTipDialog teenagerModeTipDialog = new TeenagerModeTipDialog(this, z);
        teenagerModeTipDialog.setShowOpenedDialogCallback(() -> onTeenagerTipConfirmed());
        new com.lxj.xpopup.XPopup.Builder(this).dismissOnTouchOutside(!z).dismissOnBackPressed(!z).hasNavigationBar(BarUtils.isNavBarVisible(this)).enableDrag(!z).moveUpToKeyboard(false).asCustom(teenagerModeTipDialog).show();
    }

    /**
     * The opened-state dialog cannot be dismissed by touch, back press or drag and scales in from
     * the center. Its onDismiss only calls the default behavior.
     */
    public final void showTeenagerModeOpenedDialog() {
        TeenagerModeOpenedDialog teenagerModeOpenedDialog = new TeenagerModeOpenedDialog(this);
        new com.lxj.xpopup.XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).enableDrag(false).setPopupCallback(new SimpleCallback() {
            @Override
            public void onDismiss(BasePopupView basePopupView) {
                super.onDismiss(basePopupView);
            }
        }).hasNavigationBar(BarUtils.isNavBarVisible(this)).moveUpToKeyboard(false).popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter).asCustom(teenagerModeOpenedDialog).show();
    }

    /**
     * The callback lambda needs a Unit result, and null is always returned.
     */
    private Unit onTeenagerTipConfirmed() {
        showTeenagerModeOpenedDialog();
        return null;
    }
}
