/*
 * Binds the item_nearby_list layout, exposing its ConstraintLayout root and twenty-four required
 * children as final fields. inflate turns the layout into a view tree and hands its root to bind.
 * bind looks the children up by id, one at a time in declaration order, and passes all of them to
 * the constructor. A single shared id variable tracks the current lookup, so the first absent
 * child ends the search and its resource name goes into the thrown exception. Each call to bind
 * creates a new binding around whatever tree it is given.
 */
package com.zebra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.zebra.common.resource.GenderAgeView;
import com.zebra.common.resource.HeartButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemNearbyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final TextView extraInfo;

  /**
   * The two GenderAgeView fields are both required; bind fails if either id is absent.
   */
  @NonNull
  public final GenderAgeView genderAgeView;

  @NonNull
  public final GenderAgeView genderAgeViewWoman;

  /**
   * A ConstraintLayout Group, which can apply visibility to the views it references; which views
   * those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupNewcomerCornerMark;

  /**
   * This is the androidx.legacy.widget Space, not android.widget.Space, so a platform Space with
   * this id fails the typed assignment in bind.
   */
  @NonNull
  public final Space itemBottomSpace;

  @NonNull
  public final ImageView itemCover;

  /**
   * itemEndSpace, itemOnline and itemSplit are typed as plain View, so any view class with their
   * ids binds without a type check.
   */
  @NonNull
  public final View itemEndSpace;

  @NonNull
  public final HeartButton itemHeartButton;

  @NonNull
  public final TextView itemLocation;

  @NonNull
  public final View itemOnline;

  @NonNull
  public final TextView itemSignature;

  @NonNull
  public final View itemSplit;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivNewcomerCornerMark;

  @NonNull
  public final ImageView ivNewcomerCornerMarkBg;

  @NonNull
  public final ImageView ivPic1;

  @NonNull
  public final ImageView ivPic2;

  @NonNull
  public final ImageView ivPic3;

  @NonNull
  public final TextView onlineSplit;

  @NonNull
  public final TextView onlineSplitName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final ImageView verifyBadgeNamed;

  /**
   * Arguments are positional, and many share a type: seven TextView and eight ImageView
   * parameters. Swapping two same-typed arguments still compiles but binds the wrong views, so
   * this order must match the call in bind.
   */
  public ItemNearbyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull TextView extraInfo,
      @NonNull GenderAgeView genderAgeView, @NonNull GenderAgeView genderAgeViewWoman,
      @NonNull Group groupNewcomerCornerMark, @NonNull Space itemBottomSpace,
      @NonNull ImageView itemCover, @NonNull View itemEndSpace,
      @NonNull HeartButton itemHeartButton, @NonNull TextView itemLocation,
      @NonNull View itemOnline, @NonNull TextView itemSignature, @NonNull View itemSplit,
      @NonNull TextView itemUserName, @NonNull ImageView ivLevel,
      @NonNull ImageView ivNewcomerCornerMark, @NonNull ImageView ivNewcomerCornerMarkBg,
      @NonNull ImageView ivPic1, @NonNull ImageView ivPic2, @NonNull ImageView ivPic3,
      @NonNull TextView onlineSplit, @NonNull TextView onlineSplitName, @NonNull TextView tvOnline,
      @NonNull ImageView verifyBadgeNamed) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.extraInfo = extraInfo;
    this.genderAgeView = genderAgeView;
    this.genderAgeViewWoman = genderAgeViewWoman;
    this.groupNewcomerCornerMark = groupNewcomerCornerMark;
    this.itemBottomSpace = itemBottomSpace;
    this.itemCover = itemCover;
    this.itemEndSpace = itemEndSpace;
    this.itemHeartButton = itemHeartButton;
    this.itemLocation = itemLocation;
    this.itemOnline = itemOnline;
    this.itemSignature = itemSignature;
    this.itemSplit = itemSplit;
    this.itemUserName = itemUserName;
    this.ivLevel = ivLevel;
    this.ivNewcomerCornerMark = ivNewcomerCornerMark;
    this.ivNewcomerCornerMarkBg = ivNewcomerCornerMarkBg;
    this.ivPic1 = ivPic1;
    this.ivPic2 = ivPic2;
    this.ivPic3 = ivPic3;
    this.onlineSplit = onlineSplit;
    this.onlineSplitName = onlineSplitName;
    this.tvOnline = tvOnline;
    this.verifyBadgeNamed = verifyBadgeNamed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as a ConstraintLayout, narrowing the View type of ViewBinding.getRoot, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches by hand below. The parent still provides LayoutParams,
    // and it must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearby_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyListBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id names it in the exception.
    int id;
    missingId: {
      id = R.id.cl_info;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // the root's own id never satisfies a lookup.
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.extraInfo;
      TextView extraInfo = ViewBindings.findChildViewById(rootView, id);
      if (extraInfo == null) {
        break missingId;
      }

      id = R.id.genderAgeView;
      GenderAgeView genderAgeView = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeView == null) {
        break missingId;
      }

      id = R.id.genderAgeViewWoman;
      GenderAgeView genderAgeViewWoman = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeViewWoman == null) {
        break missingId;
      }

      id = R.id.group_newcomer_corner_mark;
      // If a child with this id exists but is not a Group, the typed assignment throws
      // ClassCastException rather than breaking to the missing-view path.
      Group groupNewcomerCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (groupNewcomerCornerMark == null) {
        break missingId;
      }

      id = R.id.itemBottomSpace;
      Space itemBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemBottomSpace == null) {
        break missingId;
      }

      id = R.id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = R.id.itemEndSpace;
      View itemEndSpace = ViewBindings.findChildViewById(rootView, id);
      if (itemEndSpace == null) {
        break missingId;
      }

      id = R.id.itemHeartButton;
      HeartButton itemHeartButton = ViewBindings.findChildViewById(rootView, id);
      if (itemHeartButton == null) {
        break missingId;
      }

      id = R.id.itemLocation;
      TextView itemLocation = ViewBindings.findChildViewById(rootView, id);
      if (itemLocation == null) {
        break missingId;
      }

      id = R.id.itemOnline;
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.itemSignature;
      TextView itemSignature = ViewBindings.findChildViewById(rootView, id);
      if (itemSignature == null) {
        break missingId;
      }

      id = R.id.itemSplit;
      View itemSplit = ViewBindings.findChildViewById(rootView, id);
      if (itemSplit == null) {
        break missingId;
      }

      id = R.id.itemUserName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_newcomer_corner_mark;
      ImageView ivNewcomerCornerMark = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerCornerMark == null) {
        break missingId;
      }

      id = R.id.iv_newcomer_corner_mark_bg;
      ImageView ivNewcomerCornerMarkBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNewcomerCornerMarkBg == null) {
        break missingId;
      }

      // ivPic1 to ivPic3 are looked up separately, and all three must be present; a layout with
      // fewer picture slots fails bind.
      id = R.id.ivPic1;
      ImageView ivPic1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic1 == null) {
        break missingId;
      }

      id = R.id.ivPic2;
      ImageView ivPic2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic2 == null) {
        break missingId;
      }

      id = R.id.ivPic3;
      ImageView ivPic3 = ViewBindings.findChildViewById(rootView, id);
      if (ivPic3 == null) {
        break missingId;
      }

      id = R.id.onlineSplit;
      TextView onlineSplit = ViewBindings.findChildViewById(rootView, id);
      if (onlineSplit == null) {
        break missingId;
      }

      id = R.id.onlineSplitName;
      TextView onlineSplitName = ViewBindings.findChildViewById(rootView, id);
      if (onlineSplitName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.verifyBadgeNamed;
      ImageView verifyBadgeNamed = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadgeNamed == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters one for one, and the cast requires
      // the root to be a ConstraintLayout.
      return new ItemNearbyListBinding((ConstraintLayout) rootView, clInfo, extraInfo,
          genderAgeView, genderAgeViewWoman, groupNewcomerCornerMark, itemBottomSpace, itemCover,
          itemEndSpace, itemHeartButton, itemLocation, itemOnline, itemSignature, itemSplit,
          itemUserName, ivLevel, ivNewcomerCornerMark, ivNewcomerCornerMarkBg, ivPic1, ivPic2,
          ivPic3, onlineSplit, onlineSplitName, tvOnline, verifyBadgeNamed);
    }
    // Example: if clInfo through itemCover are found but itemEndSpace is missing, id holds
    // R.id.itemEndSpace, the sixteen later lookups never run, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
