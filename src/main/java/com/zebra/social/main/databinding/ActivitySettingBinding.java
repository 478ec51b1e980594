/*
 * Wraps the settings screen's view tree so code can reach its rows without findViewById. Either
 * inflate overload builds the tree from activity_setting and passes it to bind. bind looks up each
 * of the twelve child views by id in a fixed order and only then builds the object, so a returned
 * binding has every field set. getRoot gives the LinearLayout to show, and the public fields are
 * for wiring clicks and updating text or visibility.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.config2.R;

/**
 * Holds the views of the activity_setting layout, the settings hub.
 */
public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the inflated root to LinearLayout, so a
     * layout with another root class fails there with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names do not follow the XML ids: bind maps cl_account to accountLayout, logoutBtn to
     * logoutButton and so on. Renaming an id therefore means editing the matching lookup.
     */
    @NonNull
    public final ConstraintLayout accountLayout;

    @NonNull
    public final ConstraintLayout priceLayout;

    @NonNull
    public final ConstraintLayout teenagerModeLayout;

    @NonNull
    public final ConstraintLayout recommendLayout;

    @NonNull
    public final ConstraintLayout messageNotificationLayout;

    @NonNull
    public final ConstraintLayout privacyLayout;

    @NonNull
    public final ConstraintLayout blackListLayout;

    @NonNull
    public final ConstraintLayout aboutLayout;

    /**
     * Typed as plain View, so whatever view class carries setting_red_dot is accepted without a
     * cast failure.
     */
    @NonNull
    public final View settingRedDot;

    @NonNull
    public final ConstraintLayout logLayout;

    @NonNull
    public final TextView logUploadProgressText;

    @NonNull
    public final TextView logoutButton;

    /**
     * Private, so instances come only from bind, after all lookups have succeeded.
     */
    private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout accountLayout, @NonNull ConstraintLayout priceLayout, @NonNull ConstraintLayout teenagerModeLayout, @NonNull ConstraintLayout recommendLayout, @NonNull ConstraintLayout messageNotificationLayout, @NonNull ConstraintLayout privacyLayout, @NonNull ConstraintLayout blackListLayout, @NonNull ConstraintLayout aboutLayout, @NonNull View settingRedDot, @NonNull ConstraintLayout logLayout, @NonNull TextView logUploadProgressText, @NonNull TextView logoutButton) {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.priceLayout = priceLayout;
        this.teenagerModeLayout = teenagerModeLayout;
        this.recommendLayout = recommendLayout;
        this.messageNotificationLayout = messageNotificationLayout;
        this.privacyLayout = privacyLayout;
        this.blackListLayout = blackListLayout;
        this.aboutLayout = aboutLayout;
        this.settingRedDot = settingRedDot;
        this.logLayout = logLayout;
        this.logUploadProgressText = logUploadProgressText;
        this.logoutButton = logoutButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's layout_ attributes from XML are not turned into
        // layout params and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching is asked for, then adds the root by hand. A true
        // attachToParent with a null parent ends in NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names exactly the view that
        // was not found.
        int id;
        // Each failed lookup breaks out of this block and skips the return below. Only a run where
        // all twelve lookups succeed reaches the constructor.
        missingId: {
            id = R.id.cl_account;
            // findChildViewById yields null when no view under rootView has the id. The assignment
            // also casts, so a view of another class under this id throws ClassCastException
            // instead.
            ConstraintLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                break missingId;
            }

            id = R.id.cl_price;
            ConstraintLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceLayout == null) {
                break missingId;
            }

            id = R.id.cl_teenager_mode;
            ConstraintLayout teenagerModeLayout = ViewBindings.findChildViewById(rootView, id);
            if (teenagerModeLayout == null) {
                break missingId;
            }

            id = R.id.cl_recommend;
            ConstraintLayout recommendLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendLayout == null) {
                break missingId;
            }

            id = R.id.cl_message_notification;
            ConstraintLayout messageNotificationLayout = ViewBindings.findChildViewById(rootView, id);
            if (messageNotificationLayout == null) {
                break missingId;
            }

            id = R.id.cl_privacy;
            ConstraintLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
            if (privacyLayout == null) {
                break missingId;
            }

            id = R.id.cl_black_list;
            ConstraintLayout blackListLayout = ViewBindings.findChildViewById(rootView, id);
            if (blackListLayout == null) {
                break missingId;
            }

            id = R.id.cl_about;
            ConstraintLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
            if (aboutLayout == null) {
                break missingId;
            }

            id = R.id.setting_red_dot;
            View settingRedDot = ViewBindings.findChildViewById(rootView, id);
            if (settingRedDot == null) {
                break missingId;
            }

            id = R.id.cl_log;
            ConstraintLayout logLayout = ViewBindings.findChildViewById(rootView, id);
            if (logLayout == null) {
                break missingId;
            }

            id = R.id.log_upload_progress_text;
            TextView logUploadProgressText = ViewBindings.findChildViewById(rootView, id);
            if (logUploadProgressText == null) {
                break missingId;
            }

            id = R.id.logoutBtn;
            TextView logoutButton = ViewBindings.findChildViewById(rootView, id);
            if (logoutButton == null) {
                break missingId;
            }

            return new ActivitySettingBinding((LinearLayout) rootView, accountLayout, priceLayout, teenagerModeLayout, recommendLayout, messageNotificationLayout, privacyLayout, blackListLayout, aboutLayout, settingRedDot, logLayout, logUploadProgressText, logoutButton);
        }
        // Turns the int id into its resource name. For example, a missing cl_price yields a
        // message ending in that name rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
