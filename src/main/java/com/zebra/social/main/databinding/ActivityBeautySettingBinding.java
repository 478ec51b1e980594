/*
 * Holds typed references to the views of the beauty-setting layout, built either by inflating
 * R.layout.activity_beauty_setting or by binding a root view the caller already has. Both inflate
 * methods end in bind. bind looks up eleven child views in a fixed order, stops at the first one
 * that is missing and throws an exception that names it. Only when every lookup succeeds does it
 * construct the binding, and its final fields keep those references for as long as the binding
 * lives.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBeautySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView beautyResetBtn;

  /**
   * DiscreteSeekBar, MagicIndicator and ViewPager are not platform widgets; the layout must
   * declare these ids with those exact classes, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final DiscreteSeekBar beautySeekBar;

  /**
   * A ConstraintLayout Group is found by id like any other view, and bind requires it to be
   * present; setting visibility on a Group applies to the views it references in the layout.
   */
  @NonNull
  public final Group beautySeekGroup;

  @NonNull
  public final View beautySettingBg;

  @NonNull
  public final Group beautySettingGroup;

  @NonNull
  public final MagicIndicator beautySettingIndicator;

  @NonNull
  public final ViewPager beautySettingVp;

  /**
   * The field name is camel case, but bind finds it through the underscore id
   * R.id.capture_container.
   */
  @NonNull
  public final FrameLayout captureContainer;

  @NonNull
  public final TextView leftValue;

  @NonNull
  public final TextView rightValue;

  /**
   * Assigns the given references without checking them; only bind ensures each one came from a
   * lookup that returned a view.
   */
  public ActivityBeautySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull TextView beautyResetBtn,
      @NonNull DiscreteSeekBar beautySeekBar, @NonNull Group beautySeekGroup,
      @NonNull View beautySettingBg, @NonNull Group beautySettingGroup,
      @NonNull MagicIndicator beautySettingIndicator, @NonNull ViewPager beautySettingVp,
      @NonNull FrameLayout captureContainer, @NonNull TextView leftValue,
      @NonNull TextView rightValue) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root gets no container layout params and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBeautySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it; any attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_beauty_setting, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBeautySettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is updated before each lookup, so a break out of this block leaves it holding the failing
    // id. If beautySeekBar is missing, for example, id is R.id.beautySeekBar, the eight later
    // lookups never run, and the message below reports that id.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.beautyResetBtn;
      TextView beautyResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (beautyResetBtn == null) {
        break missingId;
      }

      id = R.id.beautySeekBar;
      DiscreteSeekBar beautySeekBar = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekBar == null) {
        break missingId;
      }

      id = R.id.beautySeekGroup;
      Group beautySeekGroup = ViewBindings.findChildViewById(rootView, id);
      if (beautySeekGroup == null) {
        break missingId;
      }

      id = R.id.beautySettingBg;
      View beautySettingBg = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingBg == null) {
        break missingId;
      }

      id = R.id.beautySettingGroup;
      Group beautySettingGroup = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingGroup == null) {
        break missingId;
      }

      id = R.id.beautySettingIndicator;
      MagicIndicator beautySettingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingIndicator == null) {
        break missingId;
      }

      id = R.id.beautySettingVp;
      ViewPager beautySettingVp = ViewBindings.findChildViewById(rootView, id);
      if (beautySettingVp == null) {
        break missingId;
      }

      // This lookup uses the only underscore id in this method, and it fills the captureContainer
      // field.
      id = R.id.capture_container;
      FrameLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.leftValue;
      TextView leftValue = ViewBindings.findChildViewById(rootView, id);
      if (leftValue == null) {
        break missingId;
      }

      id = R.id.rightValue;
      TextView rightValue = ViewBindings.findChildViewById(rootView, id);
      if (rightValue == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; if the root is not a ConstraintLayout, the
      // cast throws ClassCastException.
      return new ActivityBeautySettingBinding((ConstraintLayout) rootView, backBtn, beautyResetBtn,
          beautySeekBar, beautySeekGroup, beautySettingBg, beautySettingGroup,
          beautySettingIndicator, beautySettingVp, captureContainer, leftValue, rightValue);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
