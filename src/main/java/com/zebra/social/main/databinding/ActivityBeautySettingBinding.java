package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewpager.widget.ViewPager;

import com.ixdeza.widget.seekbar.DiscreteSeekBar;

import d.o0_2;
import d.q0_2;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Holds one final reference per view in R.layout.activity_beauty_setting, all set once by bind.
 * Field names are camelCase forms of the layout ids, so a layout rename must be matched here.
 */
public final class ActivityBeautySettingBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView backBtn;

  @o0_2
  public final TextView beautyResetBtn;

  @o0_2
  public final DiscreteSeekBar beautySeekBar;

  @o0_2
  public final Group beautySeekGroup;

  @o0_2
  public final View beautySettingBg;

  @o0_2
  public final Group beautySettingGroup;

  @o0_2
  public final MagicIndicator beautySettingIndicator;

  @o0_2
  public final ViewPager beautySettingVp;

  @o0_2
  public final FrameLayout captureContainer;

  @o0_2
  public final TextView leftValue;

  @o0_2
  public final TextView rightValue;

  public ActivityBeautySettingBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 ImageView backBtn, @o0_2 TextView beautyResetBtn,
      @o0_2 DiscreteSeekBar beautySeekBar, @o0_2 Group beautySeekGroup,
      @o0_2 View beautySettingBg, @o0_2 Group beautySettingGroup,
      @o0_2 MagicIndicator beautySettingIndicator, @o0_2 ViewPager beautySettingVp,
      @o0_2 FrameLayout captureContainer, @o0_2 TextView leftValue,
      @o0_2 TextView rightValue) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.beautyResetBtn = beautyResetBtn;
    this.beautySeekBar = beautySeekBar;
    this.beautySeekGroup = beautySeekGroup;
    this.beautySettingBg = beautySettingBg;
    this.beautySettingGroup = beautySettingGroup;
    this.beautySettingIndicator = beautySettingIndicator;
    this.beautySettingVp = beautySettingVp;
    this.captureContainer = captureContainer;
    this.leftValue = leftValue;
    this.rightValue = rightValue;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityBeautySettingBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityBeautySettingBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind searches. Passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
    // Attaching needs a non-null parent; a null one fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityBeautySettingBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null. The two Group views are required like
    // any other, so removing either from the layout makes bind throw.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = d_2.a(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.beautyResetBtn;
      TextView beautyResetBtn = d_2.a(rootView, id);
      if (beautyResetBtn == null) {
        break missingId;
      }

      id = R.id.beautySeekBar;
      DiscreteSeekBar beautySeekBar = d_2.a(rootView, id);
      if (beautySeekBar == null) {
        break missingId;
      }

      id = R.id.beautySeekGroup;
      Group beautySeekGroup = d_2.a(rootView, id);
      if (beautySeekGroup == null) {
        break missingId;
      }

      id = R.id.beautySettingBg;
      View beautySettingBg = d_2.a(rootView, id);
      if (beautySettingBg == null) {
        break missingId;
      }

      id = R.id.beautySettingGroup;
      Group beautySettingGroup = d_2.a(rootView, id);
      if (beautySettingGroup == null) {
        break missingId;
      }

      id = R.id.beautySettingIndicator;
      MagicIndicator beautySettingIndicator = d_2.a(rootView, id);
      if (beautySettingIndicator == null) {
        break missingId;
      }

      id = R.id.beautySettingVp;
      ViewPager beautySettingVp = d_2.a(rootView, id);
      if (beautySettingVp == null) {
        break missingId;
      }

      // The layout id is capture_container while the field is captureContainer. Both names must
      // change together.
      id = R.id.capture_container;
      FrameLayout captureContainer = d_2.a(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.leftValue;
      TextView leftValue = d_2.a(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.rightValue;
      TextView rightValue = d_2.a(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all lookups
      // succeeded.
      return new ActivityBeautySettingBinding((ConstraintLayout) rootView, backBtn, beautyResetBtn,
          beautySeekBar, beautySeekGroup, beautySettingBg, beautySettingGroup,
          beautySettingIndicator, beautySettingVp, captureContainer, leftValue, rightValue);
    }
    // The message carries the resource name of the first id that was not found, ending for example
    // in "id/leftValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
