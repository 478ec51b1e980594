/*
 * Holds typed references to the recommend setting layout: two SleConstraintLayout containers, two
 * ImageViews, two TextViews and the root. inflate builds R.layout.activity_recommend_setting and
 * passes its root to bind. bind finds the six children by id in a fixed order and throws at the
 * first one that is missing. Between the lookups it also casts the root into rootView2, so
 * rootView2 and rootView are the same object.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecommendSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SleConstraintLayout clFateMatch;

  @NonNull
  public final SleConstraintLayout clSystemMatch;

  @NonNull
  public final ImageView ivSwitchFateMatch;

  @NonNull
  public final ImageView ivSwitchSystemMatch;

  /**
   * Set by bind from the root itself, not from a lookup, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootView2;

  @NonNull
  public final TextView tvFateMatchTitle;

  @NonNull
  public final TextView tvSystemMatchTitle;

  /**
   * Takes the references as given; rootView2 matches rootView only when the binding comes from
   * bind.
   */
  public ActivityRecommendSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleConstraintLayout clFateMatch, @NonNull SleConstraintLayout clSystemMatch,
      @NonNull ImageView ivSwitchFateMatch, @NonNull ImageView ivSwitchSystemMatch,
      @NonNull ConstraintLayout rootView2, @NonNull TextView tvFateMatchTitle,
      @NonNull TextView tvSystemMatchTitle) {
    this.rootView = rootView;
    this.clFateMatch = clFateMatch;
    this.clSystemMatch = clSystemMatch;
    this.ivSwitchFateMatch = ivSwitchFateMatch;
    this.ivSwitchSystemMatch = ivSwitchSystemMatch;
    this.rootView2 = rootView2;
    this.tvFateMatchTitle = tvFateMatchTitle;
    this.tvSystemMatchTitle = tvSystemMatchTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; parent, if given, only shapes the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_recommend_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming the missing view. If
    // iv_switch_fate_match is absent, for example, the message names R.id.iv_switch_fate_match and
    // the later lookups never run.
    missingId: {
      id = R.id.cl_fate_match;
      SleConstraintLayout clFateMatch = ViewBindings.findChildViewById(rootView, id);
      if (clFateMatch == null) {
        break missingId;
      }

      id = R.id.cl_system_match;
      SleConstraintLayout clSystemMatch = ViewBindings.findChildViewById(rootView, id);
      if (clSystemMatch == null) {
        break missingId;
      }

      id = R.id.iv_switch_fate_match;
      ImageView ivSwitchFateMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchFateMatch == null) {
        break missingId;
      }

      id = R.id.iv_switch_system_match;
      ImageView ivSwitchSystemMatch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSystemMatch == null) {
        break missingId;
      }

      // This cast sits between lookups but leaves id unchanged, so a title that is missing later
      // is still reported by its own id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before the title lookups run.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_fate_match_title;
      TextView tvFateMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFateMatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_match_title;
      TextView tvSystemMatchTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMatchTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, with rootView2 already set from the root.
      return new ActivityRecommendSettingBinding((ConstraintLayout) rootView, clFateMatch,
          clSystemMatch, ivSwitchFateMatch, ivSwitchSystemMatch, rootView2, tvFateMatchTitle,
          tvSystemMatchTitle);
    }
    // Runs only after a break; getResourceName converts the failing id into its name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
