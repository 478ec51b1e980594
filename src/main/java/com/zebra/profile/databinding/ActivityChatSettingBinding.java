/*
 * Exposes four child views of one layout, including a MagicIndicator and a ViewPager, as typed
 * non-null fields alongside the root. inflate builds the tree and calls bind. bind resolves
 * closeBtn, indicator, titleBar and viewPager in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityChatSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * findChildViewById returns a generic type that is cast at the assignment in bind. If the view
   * under this id is of another class, the assignment throws ClassCastException.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final ViewPager viewPager;

  public ActivityChatSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeBtn, @NonNull MagicIndicator indicator,
      @NonNull RelativeLayout titleBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.indicator = indicator;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(com.zebra.profile.Resources2.Layouts.activity_chat_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSettingBinding bind(@NonNull View rootView) {
    // Keeps the last id tried; after a break it is the missing one.
    int i;
    missingId: {
      i = com.zebra.profile.Resources2.Ids.closeBtn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, i);
      if (closeBtn == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, i);
      if (indicator == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.titleBar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, i);
      if (titleBar == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, i);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityChatSettingBinding((ConstraintLayout) rootView, closeBtn, indicator,
          titleBar, viewPager);
    }
    // getResourceName turns the missing id into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
