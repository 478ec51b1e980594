/*
 * Gives typed access to the nine views of the verify badge layout after it is merged into a
 * parent. These are a split text, a gender text, the badge background, icon and text, two Space
 * views and two constraint Barriers. inflate attaches the layout to parent and binds parent. bind
 * resolves all nine ids in a fixed order and builds the binding only if every one is found, so
 * getRoot is the parent.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.legacy.widget.Space;

import androidx.annotation.NonNull;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeVerifyBadgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Looked up under the same id as itemGenderAgeSplit in MergeGenderAndAgeBinding.
   */
  @NonNull
  public final TextView itemGenderAgeSplit;

  /**
   * Looked up under tv_gender, not the tvGender id that MergeGenderAndAgeBinding uses.
   */
  @NonNull
  public final TextView tvGender;

  @NonNull
  public final View verifyBadgeBg;

  /**
   * Barrier and Space children are bound like any other view, so they must carry their ids too or
   * bind throws.
   */
  @NonNull
  public final Barrier verifyBadgeBottomBarrier;

  @NonNull
  public final ImageView verifyBadgeIv;

  @NonNull
  public final Space verifyBadgeLeft;

  @NonNull
  public final Space verifyBadgeRight;

  @NonNull
  public final Barrier verifyBadgeTopBarrier;

  @NonNull
  public final TextView verifyBadgeTv;

  public MergeVerifyBadgeBinding(@NonNull View rootView, @NonNull TextView itemGenderAgeSplit,
      @NonNull TextView tvGender, @NonNull View verifyBadgeBg,
      @NonNull Barrier verifyBadgeBottomBarrier, @NonNull ImageView verifyBadgeIv,
      @NonNull Space verifyBadgeLeft, @NonNull Space verifyBadgeRight,
      @NonNull Barrier verifyBadgeTopBarrier, @NonNull TextView verifyBadgeTv) {
    this.rootView = rootView;
    this.itemGenderAgeSplit = itemGenderAgeSplit;
    this.tvGender = tvGender;
    this.verifyBadgeBg = verifyBadgeBg;
    this.verifyBadgeBottomBarrier = verifyBadgeBottomBarrier;
    this.verifyBadgeIv = verifyBadgeIv;
    this.verifyBadgeLeft = verifyBadgeLeft;
    this.verifyBadgeRight = verifyBadgeRight;
    this.verifyBadgeTopBarrier = verifyBadgeTopBarrier;
    this.verifyBadgeTv = verifyBadgeTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeVerifyBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order matches the constructor's parameter order. The first null result leaves
      // the block, so when verify_badge_iv is missing, the four lookups after it never run.
      id = ResourceIds.ViewIds.itemGenderAgeSplit;
      TextView itemGenderAgeSplit = ViewBindings.findChildViewById(rootView, id);
      if (itemGenderAgeSplit == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.verify_badge_bg;
      View verifyBadgeBg = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.verify_badge_bottom_barrier;
      Barrier verifyBadgeBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeBottomBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.verify_badge_iv;
      ImageView verifyBadgeIv = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeIv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.verify_badge_left;
      // Space here is the androidx.legacy class. A view of another Space class under this id would
      // fail the cast on assignment.
      Space verifyBadgeLeft = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeLeft == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.verify_badge_right;
      Space verifyBadgeRight = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeRight == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.verify_badge_top_barrier;
      Barrier verifyBadgeTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeTopBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.verify_badge_tv;
      TextView verifyBadgeTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeTv == null) {
        break missingId;
      }

      return new MergeVerifyBadgeBinding(rootView, itemGenderAgeSplit, tvGender, verifyBadgeBg,
          verifyBadgeBottomBarrier, verifyBadgeIv, verifyBadgeLeft, verifyBadgeRight,
          verifyBadgeTopBarrier, verifyBadgeTv);
    }
    // id still holds the lookup that broke out, for example verify_badge_top_barrier when the
    // first seven were found, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeVerifyBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches to the non-null parent. bind then searches parent rather
    // than the inflater's return value.
    inflater.inflate(ResourceIds.LayoutIds.merge_verify_badge, parent);
    return bind(parent);
  }
}
