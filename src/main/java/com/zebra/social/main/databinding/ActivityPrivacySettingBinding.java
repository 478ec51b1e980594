package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Holds references for R.layout.activity_privacy_setting. rootView2 is the same object as
 * rootView.
 */
public final class ActivityPrivacySettingBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final SleConstraintLayout clHideLevel;

  @o0_2
  public final SleConstraintLayout clHideProtector;

  @o0_2
  public final ImageView ivSwitchHideLevel;

  @o0_2
  public final ImageView ivSwitchHideProtector;

  @o0_2
  public final ConstraintLayout rootView2;

  public ActivityPrivacySettingBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 SleConstraintLayout clHideLevel, @o0_2 SleConstraintLayout clHideProtector,
      @o0_2 ImageView ivSwitchHideLevel, @o0_2 ImageView ivSwitchHideProtector,
      @o0_2 ConstraintLayout rootView2) {
    this.rootView = rootView;
    this.clHideLevel = clHideLevel;
    this.clHideProtector = clHideProtector;
    this.ivSwitchHideLevel = ivSwitchHideLevel;
    this.ivSwitchHideProtector = ivSwitchHideProtector;
    this.rootView2 = rootView2;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityPrivacySettingBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityPrivacySettingBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    // Attaching needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityPrivacySettingBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_hide_level;
      SleConstraintLayout clHideLevel = d_2.a(rootView, id);
      if (clHideLevel == null) {
        break missingId;
      }

      id = R.id.cl_hide_protector;
      SleConstraintLayout clHideProtector = d_2.a(rootView, id);
      if (clHideProtector == null) {
        break missingId;
      }

      id = R.id.iv_switch_hide_level;
      ImageView ivSwitchHideLevel = d_2.a(rootView, id);
      if (ivSwitchHideLevel == null) {
        break missingId;
      }

      id = R.id.iv_switch_hide_protector;
      ImageView ivSwitchHideProtector = d_2.a(rootView, id);
      if (ivSwitchHideProtector == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so this step cannot cause the missing-view
      // error.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ActivityPrivacySettingBinding((ConstraintLayout) rootView, clHideLevel,
          clHideProtector, ivSwitchHideLevel, ivSwitchHideProtector, rootView2);
    }
    // The message ends in the missing view's resource name, for example "id/cl_hide_level".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
