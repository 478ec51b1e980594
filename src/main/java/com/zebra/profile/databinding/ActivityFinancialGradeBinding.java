/*
 * Binds a ConstraintLayout-rooted layout to typed fields for its image, text, progress, spacer and
 * plain views. inflate builds the tree from the activity_financial_grade layout and passes it to
 * bind. bind resolves fifteen children by id in a fixed order, stops at the first one missing, and
 * turns its id into a readable NullPointerException message. The root is stored twice, as rootView
 * and as main, and both refer to the same ConstraintLayout.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

public final class ActivityFinancialGradeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvHowUpTitle;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNextLevel;

  @NonNull
  public final TextView tvNextLevelDesc;

  @NonNull
  public final TextView tvUpByChat;

  @NonNull
  public final TextView tvUpByGift;

  @NonNull
  public final TextView tvUpByIm;

  @NonNull
  public final View viewAvatarBg;

  @NonNull
  public final View viewBottomBg;

  /**
   * Stores the references as given without checking them. The NonNull marks are only hints, so a
   * caller that builds a binding directly, rather than through bind, must supply every view
   * itself.
   */
  public ActivityFinancialGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull ImageView ivAvatar, @NonNull ConstraintLayout main,
      @NonNull ProgressBar pb, @NonNull View titleBg, @NonNull TextView titleTv,
      @NonNull Space topSpace, @NonNull TextView tvHowUpTitle, @NonNull TextView tvLevel,
      @NonNull TextView tvNextLevel, @NonNull TextView tvNextLevelDesc,
      @NonNull TextView tvUpByChat, @NonNull TextView tvUpByGift, @NonNull TextView tvUpByIm,
      @NonNull View viewAvatarBg, @NonNull View viewBottomBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.ivAvatar = ivAvatar;
    this.main = main;
    this.pb = pb;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
    this.topSpace = topSpace;
    this.tvHowUpTitle = tvHowUpTitle;
    this.tvLevel = tvLevel;
    this.tvNextLevel = tvNextLevel;
    this.tvNextLevelDesc = tvNextLevelDesc;
    this.tvUpByChat = tvUpByChat;
    this.tvUpByGift = tvUpByGift;
    this.tvUpByIm = tvUpByIm;
    this.viewAvatarBg = viewAvatarBg;
    this.viewBottomBg = viewBottomBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for use without a parent: no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps root as the inflated layout instead of the parent, which bind
    // needs; attaching afterwards by hand gives the same end result. When attachToParent is true
    // the parent must not be null, or addView throws.
    View root = inflater.inflate(Resources2.Layouts.activity_financial_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialGradeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order. If both backBtn and tv_level are absent, the message names
      // backBtn and the later ids are never tried.
      id = Resources2.Ids.backBtn;
      // findChildViewById returns null when rootView is not a ViewGroup, so a bare View root fails
      // here, on backBtn.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // main is the root itself, taken by cast after two lookups have passed. A root that is a
      // ViewGroup but not a ConstraintLayout therefore throws ClassCastException only once backBtn
      // and iv_avatar were found.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = Resources2.Ids.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = Resources2.Ids.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = Resources2.Ids.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = Resources2.Ids.topSpace;
      // The assignment casts the found view to the androidx.legacy Space class. A view of a
      // different class under topSpace throws ClassCastException instead of the missing-view
      // error.
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_how_up_title;
      TextView tvHowUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowUpTitle == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_next_level;
      TextView tvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_next_level_desc;
      TextView tvNextLevelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNextLevelDesc == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_up_by_chat;
      TextView tvUpByChat = ViewBindings.findChildViewById(rootView, id);
      if (tvUpByChat == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_up_by_gift;
      TextView tvUpByGift = ViewBindings.findChildViewById(rootView, id);
      if (tvUpByGift == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_up_by_im;
      TextView tvUpByIm = ViewBindings.findChildViewById(rootView, id);
      if (tvUpByIm == null) {
        break missingId;
      }

      id = Resources2.Ids.view_avatar_bg;
      View viewAvatarBg = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarBg == null) {
        break missingId;
      }

      id = Resources2.Ids.view_bottom_bg;
      View viewBottomBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomBg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root is passed both as rootView and
      // as main.
      return new ActivityFinancialGradeBinding((ConstraintLayout) rootView, backBtn, ivAvatar,
          main, pb, titleBg, titleTv, topSpace, tvHowUpTitle, tvLevel, tvNextLevel,
          tvNextLevelDesc, tvUpByChat, tvUpByGift, tvUpByIm, viewAvatarBg, viewBottomBg);
    }
    // getResourceName turns the id from the step that failed into its full name, for example
    // package:id/tv_level, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
