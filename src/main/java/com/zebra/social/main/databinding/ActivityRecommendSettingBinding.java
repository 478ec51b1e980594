package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Holds references for R.layout.activity_recommend_setting. rootView2 is the same object as
 * rootView.
 */
public final class ActivityRecommendSettingBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final SleConstraintLayout clFateMatch;

  @o0_2
  public final SleConstraintLayout clSystemMatch;

  @o0_2
  public final ImageView ivSwitchFateMatch;

  @o0_2
  public final ImageView ivSwitchSystemMatch;

  @o0_2
  public final ConstraintLayout rootView2;

  @o0_2
  public final TextView tvFateMatchTitle;

  @o0_2
  public final TextView tvSystemMatchTitle;

  public ActivityRecommendSettingBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 SleConstraintLayout clFateMatch, @o0_2 SleConstraintLayout clSystemMatch,
      @o0_2 ImageView ivSwitchFateMatch, @o0_2 ImageView ivSwitchSystemMatch,
      @o0_2 ConstraintLayout rootView2, @o0_2 TextView tvFateMatchTitle,
      @o0_2 TextView tvSystemMatchTitle) {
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
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityRecommendSettingBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityRecommendSettingBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_recommend_setting, parent, false);
    // Attaching needs a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityRecommendSettingBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first null, with id naming that view.
    missingId: {
      id = R.id.cl_fate_match;
      SleConstraintLayout clFateMatch = d_2.a(rootView, id);
      if (clFateMatch == null) {
        break missingId;
      }

      id = R.id.cl_system_match;
      SleConstraintLayout clSystemMatch = d_2.a(rootView, id);
      if (clSystemMatch == null) {
        break missingId;
      }

      id = R.id.iv_switch_fate_match;
      ImageView ivSwitchFateMatch = d_2.a(rootView, id);
      if (ivSwitchFateMatch == null) {
        break missingId;
      }

      id = R.id.iv_switch_system_match;
      ImageView ivSwitchSystemMatch = d_2.a(rootView, id);
      if (ivSwitchSystemMatch == null) {
        break missingId;
      }

      // This cast sits between lookups. With a root that is not a ConstraintLayout, it throws
      // ClassCastException before the two title lookups run, so a missing title would not be the
      // error reported.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_fate_match_title;
      TextView tvFateMatchTitle = d_2.a(rootView, id);
      if (tvFateMatchTitle == null) {
        break missingId;
      }

      id = R.id.tv_system_match_title;
      TextView tvSystemMatchTitle = d_2.a(rootView, id);
      if (tvSystemMatchTitle == null) {
        break missingId;
      }

      return new ActivityRecommendSettingBinding((ConstraintLayout) rootView, clFateMatch,
          clSystemMatch, ivSwitchFateMatch, ivSwitchSystemMatch, rootView2, tvFateMatchTitle,
          tvSystemMatchTitle);
    }
    // Names the first missing view, for example a message ending in "id/tv_system_match_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
