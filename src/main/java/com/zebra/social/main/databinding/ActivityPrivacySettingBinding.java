/*
 * Holds typed references to the privacy setting layout: two SleConstraintLayout containers, two
 * ImageViews and the root, which rootView and rootView2 both hold when bind builds the binding.
 * inflate builds R.layout.activity_privacy_setting and always finishes in bind. bind finds the
 * four children by id in order and throws, naming the id, at the first missing one.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPrivacySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SleConstraintLayout clHideLevel;

  @NonNull
  public final SleConstraintLayout clHideProtector;

  @NonNull
  public final ImageView ivSwitchHideLevel;

  @NonNull
  public final ImageView ivSwitchHideProtector;

  /**
   * bind fills this with the root itself, cast to ConstraintLayout, so it points to the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  /**
   * Stores the references unchecked, including rootView2; only bind ties rootView2 to the root.
   */
  public ActivityPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleConstraintLayout clHideLevel, @NonNull SleConstraintLayout clHideProtector,
      @NonNull ImageView ivSwitchHideLevel, @NonNull ImageView ivSwitchHideProtector,
      @NonNull ConstraintLayout rootView2) {
    this.rootView = rootView;
    this.clHideLevel = clHideLevel;
    this.clHideProtector = clHideProtector;
    this.ivSwitchHideLevel = ivSwitchHideLevel;
    this.ivSwitchHideProtector = ivSwitchHideProtector;
    this.rootView2 = rootView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_privacy_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so a break reports the right view. If cl_hide_protector is
    // missing, for example, id is R.id.cl_hide_protector and the two ImageView lookups are
    // skipped.
    missingId: {
      id = R.id.cl_hide_level;
      SleConstraintLayout clHideLevel = ViewBindings.findChildViewById(rootView, id);
      if (clHideLevel == null) {
        break missingId;
      }

      id = R.id.cl_hide_protector;
      SleConstraintLayout clHideProtector = ViewBindings.findChildViewById(rootView, id);
      if (clHideProtector == null) {
        break missingId;
      }

      id = R.id.iv_switch_hide_level;
      ImageView ivSwitchHideLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchHideLevel == null) {
        break missingId;
      }

      id = R.id.iv_switch_hide_protector;
      ImageView ivSwitchHideProtector = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchHideProtector == null) {
        break missingId;
      }

      // This step is a cast, not a lookup, so it cannot break; a root of any other type throws
      // ClassCastException here.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      return new ActivityPrivacySettingBinding((ConstraintLayout) rootView, clHideLevel,
          clHideProtector, ivSwitchHideLevel, ivSwitchHideProtector, rootView2);
    }
    // Reached only after a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
