/*
 * Shows the app's about screen: the version name, links to the privacy policy and user agreement,
 * a version row that either opens an upgrade or shows a toast, and a long press on the logo that
 * uploads logs. onCreate binds the views and, when a SystemConfig is cached, passes it to
 * checkUpgrade. checkUpgrade compares the config's dotted lastVersion with the installed version
 * code and picks the version row's click listener from the result. The red-dot flag is kept in
 * PreferenceStore under a key built from the version string with its dots removed.
 */
package com.valvatec.social.setting;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.azhon.appupdate.util.ApkUtil;
import com.zebra.common.databinding.MergeCommonTitleBinding;
import com.zebra.common.system.SystemConfig;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.social.main.databinding.ActivityAboutUsBinding;

import androidx.annotation.Nullable;

import router.Router;

import route.Route;

import logging.Logger;

import app.res.R;

import org.json.JSONException;
import org.json.JSONObject;

import core.PreferenceStore;
import com.zebra.login.UserSession;

import app.common.LogUploader;
import app.common.WebUrls;

import app.AppContext;

import app.route2.UriRouter;

import app.service.UpgradeService;

import toast.MemeToast;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;

@Route(path = "/about_activity")
public class AboutActivity extends AppCompatActivity {
	/**
	 * Set in onCreate before any listener or checkUpgrade uses it, and every other method reads
	 * views through it, so none of them may run before onCreate.
	 */
	public ActivityAboutUsBinding aboutBinding;

	/**
	 * Runs when the version row is tapped while a newer version exists. It marks str as seen so
	 * later checks keep the dot hidden, hides the dot now (8 is View.GONE), then hands the parsed
	 * version number to showUpgradeDialog.
	 */
	private void onUpgradeClicked(String str, SystemConfig systemConfig, int i2, View view) {
		PreferenceStore.getInstance().putBoolean(str, true);
		aboutBinding.versionRedDot.setVisibility(8);
		showUpgradeDialog(systemConfig, i2);
	}

	/**
	 * Static so it can serve as the version row's fallback listener, and it shows a fixed message
	 * through the application context rather than this activity.
	 */
	public static void showLatestVersionToast(View view) {
		MemeToast.showStringToast(AppContext.get(), "\u5df2\u7ecf\u662f\u6700\u65b0\u7248\u672c");
	}

	private void onBackClicked(View view) {
		finish();
	}

	/**
	 * Wraps the URL as a JSON object under "link" and routes it to the "web" target from whichever
	 * activity is on top. A JSONException only prints its stack trace, and nothing opens.
	 */
	public static void openPrivacyPolicy(View view) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("link", WebUrls.getPrivacyPolicyUrl());
			UriRouter.INSTANCE.route(ActivityUtils.getTopActivity(), "web", jsonObject, 0L);
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * Same flow as openPrivacyPolicy, using the user-agreement URL.
	 */
	public static void openUserAgreement(View view) {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("link", WebUrls.getUserAgreementUrl());
			UriRouter.INSTANCE.route(ActivityUtils.getTopActivity(), "web", jsonObject, 0L);
		} catch (JSONException e2) {
			e2.printStackTrace();
		}
	}

	/**
	 * Starts a log upload tagged with the current user id and reports the outcome as a toast on
	 * the top activity, and each callback swallows its own exceptions. It returns false on both
	 * paths, so the long press is never reported as consumed.
	 */
	private boolean uploadLogOnLongClick(View view) {
		try {
			String str = "" + UserSession.getUserId();
			LogUploader.getInstance().uploadLogWithCallback(str, new LogUploader.UploadCallback() {
				@Override
				public void onProgress(Long l2, Long l3) {
					try {
						l2.longValue();
						l3.longValue();
					} catch (Exception unused) {
					}
				}

				@Override
				public void onFailure(Exception exc) {
					try {
						MemeToast.showStringToast(ActivityUtils.getTopActivity(), "\u4e0a\u4f20\u5931\u8d25");
					} catch (Exception unused) {
					}
				}

				@Override
				public void onSuccess(String str2, String str3) {
					try {
						MemeToast.showStringToast(ActivityUtils.getTopActivity(), "\u4e0a\u4f20\u6210\u529f");
					} catch (Exception unused) {
					}
				}
			}, true);
			return false;
		} catch (Exception e2) {
			e2.printStackTrace();
			return false;
		}
	}

	/**
	 * Does nothing when the Router has no UpgradeService. Otherwise it clears the stored
	 * "version_upgrade_" flag for this number (for example "version_upgrade_210") before asking
	 * the service to show its upgrade UI.
	 */
	public final void showUpgradeDialog(SystemConfig systemConfig, int i2) {
		UpgradeService upgradeService = Router.getService(UpgradeService.class);
		if (upgradeService != null) {
			PreferenceStore.getInstance().remove("version_upgrade_" + i2);
			upgradeService.showUpgrade(this, systemConfig, null);
		}
	}

	public final void checkUpgrade(SystemConfig systemConfig) {
		boolean z = false;
		if (systemConfig.upgradeInfo != null) {
			try {
				// Removing the dots turns "2.1.0" into "210". That string keys the red-dot flag,
				// and its integer 210 is compared with the installed version code.
				String replaceAll = systemConfig.upgradeInfo.lastVersion.replaceAll("\\.", "");
				int parseInt = Integer.parseInt(replaceAll);
				if (parseInt > ApkUtil.Companion.getVersionCode(this)) {
					z = true;
				}
				if (z) {
					// The red dot stays until the user has opened this version's upgrade once
					String str = "version_about_red_" + replaceAll;
					if (!PreferenceStore.getInstance().getBoolean(str)) {
						aboutBinding.versionRedDot.setVisibility(0);
					}
					aboutBinding.versionCheck.setOnClickListener(new View.OnClickListener() {
						@Override // android.view.View.OnClickListener
						public final void onClick(View view) {
							onUpgradeClicked(str, systemConfig, parseInt, view);
						}
					});
				}
			} catch (Exception e2) {
				// Reached when lastVersion is null or the stripped string is not an integer. z is
				// still false here, so the row falls back to the toast listener.
				Logger.error(e2);
			}
		}
		// Covers a missing upgradeInfo, a failed parse, and an installed build at or above the
		// advertised version.
		if (!z) {
			aboutBinding.versionCheck.setOnClickListener(new View.OnClickListener() {
				@Override // android.view.View.OnClickListener
				public final void onClick(View view) {
					showLatestVersionToast(view);
				}
			});
		}
	}

	@Override
	public void onCreate(@Nullable Bundle bundle) {
		super.onCreate(bundle);
		aboutBinding = ActivityAboutUsBinding.inflate(getLayoutInflater());
		ConstraintLayout root = aboutBinding.getRoot();
		setContentView(root);
		// The title-bar views are bound from the same root, so the inflated layout must contain
		// them.
		MergeCommonTitleBinding bind = MergeCommonTitleBinding.bind(root);
		bind.backBtn.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public final void onClick(View view) {
				onBackClicked(view);
			}
		});
		bind.titleTv.setText(getString(R.string.about_app));
		String versionName = AppUtils.getAppVersionName();
		aboutBinding.appVersionTv.setText(versionName);
		aboutBinding.privacyTv.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public final void onClick(View view) {
				openPrivacyPolicy(view);
			}
		});
		aboutBinding.userAgreementTv.setOnClickListener(new View.OnClickListener() {
			@Override // android.view.View.OnClickListener
			public final void onClick(View view) {
				openUserAgreement(view);
			}
		});
		// With no cached config, checkUpgrade is skipped and the version row gets no click
		// listener at all.
		SystemConfig systemConfig = SystemConfigManager.getInstance().getConfig();
		if (systemConfig != null) {
			checkUpgrade(systemConfig);
		}
		aboutBinding.aboutUsLogo.setOnLongClickListener(new View.OnLongClickListener() {
			@Override // android.view.View.OnLongClickListener
			public final boolean onLongClick(View view) {
				return uploadLogOnLongClick(view);
			}
		});
	}
}
