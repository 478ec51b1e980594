/*
 * Wraps the item_moment_list layout, exposing its ConstraintLayout root and 35 child views as
 * final fields. Among those views are ConstraintLayout helpers (a Barrier, two Groups and a
 * Guideline) alongside plain and custom widget types. inflate builds the tree from the layout
 * resource and hands the root to bind; bind can also be called on a tree inflated elsewhere. bind
 * resolves every child by id in a fixed order and either returns a binding with all fields
 * non-null or throws naming the first id it could not find, so no partially filled instance leaves
 * it.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.common.ngv.NineGridView;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.common.ui.RoundCornerImageView;
import com.zebra.common.view.AvatarView;

import resources.ResourceIds;

public final class ItemMomentListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references rather
   * than from its own size. Views constrained to it therefore move as those views change size, and
   * it draws nothing itself.
   */
  @NonNull
  public final Barrier barrierBottom;

  /**
   * A Group applies its visibility to every view it references, so that set can be shown or hidden
   * through this single field instead of one view at a time.
   */
  @NonNull
  public final Group groupThirdImg;

  /**
   * Same Group mechanism as groupThirdImg, applied to its own set of referenced views.
   */
  @NonNull
  public final Group groupVideo;

  /**
   * A Guideline is an invisible positioning aid; it is bound like any other child even though it
   * has no content to update.
   */
  @NonNull
  public final Guideline guideLine;

  /**
   * Typed as the custom AvatarView so callers reach its own methods without casting; the generic
   * lookup in bind performs that cast at the assignment.
   */
  @NonNull
  public final AvatarView itemCover;

  /**
   * Declared as a plain View, so only base View operations such as visibility are available
   * without a cast; the same holds for lineBottom.
   */
  @NonNull
  public final View itemOnline;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final ImageView ivLevelBg;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundCornerImageView ivSingleImage;

  @NonNull
  public final ImageView ivThird1;

  @NonNull
  public final ImageView ivThird2;

  @NonNull
  public final ImageView ivThird3;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final ImageView ivVideoPlay;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final LinearLayout llInfo;

  /**
   * The SleTextButton fields (tvChat, tvDelete, tvFollow, tvFollowed, tvInfo1 to tvInfo3) are
   * bound as that type, not TextView. If the layout switches any of them to another widget class,
   * bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final SleTextButton tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final SleTextButton tvDelete;

  @NonNull
  public final TextView tvFold;

  @NonNull
  public final SleTextButton tvFollow;

  @NonNull
  public final SleTextButton tvFollowed;

  @NonNull
  public final SleTextButton tvInfo1;

  @NonNull
  public final SleTextButton tvInfo2;

  @NonNull
  public final SleTextButton tvInfo3;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvViewer;

  @NonNull
  public final TextView tvViewerSplit;

  /**
   * The field is named verifyBadge but is looked up under the id verifyBadgeNamed, so searching
   * the layout for the field name will not find it.
   */
  @NonNull
  public final VerifyBadge verifyBadge;

  @NonNull
  public final NineGridView viewImages;

  /**
   * Assigns all 36 references without any null or type check; only bind guarantees each was found,
   * so a direct caller takes on that guarantee. The parameter order must stay in step with the
   * argument list in bind, because many adjacent parameters share a type and a swap would still
   * compile.
   */
  public ItemMomentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierBottom, @NonNull Group groupThirdImg, @NonNull Group groupVideo,
      @NonNull Guideline guideLine, @NonNull AvatarView itemCover, @NonNull View itemOnline,
      @NonNull TextView itemTime, @NonNull TextView itemUserName, @NonNull ImageView ivLevelBg,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivMore,
      @NonNull RoundCornerImageView ivSingleImage, @NonNull ImageView ivThird1,
      @NonNull ImageView ivThird2, @NonNull ImageView ivThird3, @NonNull ImageView ivVideo,
      @NonNull ImageView ivVideoPlay, @NonNull View lineBottom, @NonNull LinearLayout llInfo,
      @NonNull SleTextButton tvChat, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull SleTextButton tvDelete, @NonNull TextView tvFold, @NonNull SleTextButton tvFollow,
      @NonNull SleTextButton tvFollowed, @NonNull SleTextButton tvInfo1,
      @NonNull SleTextButton tvInfo2, @NonNull SleTextButton tvInfo3, @NonNull TextView tvLike,
      @NonNull TextView tvShare, @NonNull TextView tvViewer, @NonNull TextView tvViewerSplit,
      @NonNull VerifyBadge verifyBadge, @NonNull NineGridView viewImages) {
    this.rootView = rootView;
    this.barrierBottom = barrierBottom;
    this.groupThirdImg = groupThirdImg;
    this.groupVideo = groupVideo;
    this.guideLine = guideLine;
    this.itemCover = itemCover;
    this.itemOnline = itemOnline;
    this.itemTime = itemTime;
    this.itemUserName = itemUserName;
    this.ivLevelBg = ivLevelBg;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMore = ivMore;
    this.ivSingleImage = ivSingleImage;
    this.ivThird1 = ivThird1;
    this.ivThird2 = ivThird2;
    this.ivThird3 = ivThird3;
    this.ivVideo = ivVideo;
    this.ivVideoPlay = ivVideoPlay;
    this.lineBottom = lineBottom;
    this.llInfo = llInfo;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvDelete = tvDelete;
    this.tvFold = tvFold;
    this.tvFollow = tvFollow;
    this.tvFollowed = tvFollowed;
    this.tvInfo1 = tvInfo1;
    this.tvInfo2 = tvInfo2;
    this.tvInfo3 = tvInfo3;
    this.tvLike = tvLike;
    this.tvShare = tvShare;
    this.tvViewer = tvViewer;
    this.tvViewerSplit = tvViewerSplit;
    this.verifyBadge = verifyBadge;
    this.viewImages = viewImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container-derived layout params and comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMomentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, because LayoutInflater would otherwise
    // return the parent instead of the inflated root that bind must receive. The parent still lets
    // the inflater build layout params for the root.
    View root = inflater.inflate(ResourceIds.Layout.item_moment_list, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMomentListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labelled block replaces a chain of nested ifs. Any failed lookup breaks out to the throw
    // below and skips the return, while full success runs through to construct the binding.
    missingId: {
      // This fixed order decides which id is reported when several are missing. For example, with
      // both iv_more and tv_share absent, the ten lookups before iv_more succeed, iv_more returns
      // null, and the message names iv_more.
      id = ResourceIds.Id.barrier_bottom;
      // findChildViewById searches below the root, and its generic result is cast to the declared
      // type at this assignment. A view with this id but a different class therefore throws
      // ClassCastException instead of breaking out.
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.group_third_img;
      Group groupThirdImg = ViewBindings.findChildViewById(rootView, id);
      if (groupThirdImg == null) {
        break missingId;
      }

      id = ResourceIds.Id.group_video;
      Group groupVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupVideo == null) {
        break missingId;
      }

      id = ResourceIds.Id.guideLine;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemCover;
      AvatarView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemOnline;
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemTime;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemUserName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_level_bg;
      ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBg == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_single_image;
      RoundCornerImageView ivSingleImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleImage == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_third_1;
      ImageView ivThird1 = ViewBindings.findChildViewById(rootView, id);
      if (ivThird1 == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_third_2;
      ImageView ivThird2 = ViewBindings.findChildViewById(rootView, id);
      if (ivThird2 == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_third_3;
      ImageView ivThird3 = ViewBindings.findChildViewById(rootView, id);
      if (ivThird3 == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_video_play;
      ImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlay == null) {
        break missingId;
      }

      id = ResourceIds.Id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = ResourceIds.Id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_chat;
      SleTextButton tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_delete;
      SleTextButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_fold;
      TextView tvFold = ViewBindings.findChildViewById(rootView, id);
      if (tvFold == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_follow;
      SleTextButton tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_followed;
      SleTextButton tvFollowed = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowed == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_info_1;
      SleTextButton tvInfo1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo1 == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_info_2;
      SleTextButton tvInfo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo2 == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_info_3;
      SleTextButton tvInfo3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo3 == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_viewer;
      TextView tvViewer = ViewBindings.findChildViewById(rootView, id);
      if (tvViewer == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_viewer_split;
      TextView tvViewerSplit = ViewBindings.findChildViewById(rootView, id);
      if (tvViewerSplit == null) {
        break missingId;
      }

      id = ResourceIds.Id.verifyBadgeNamed;
      VerifyBadge verifyBadge = ViewBindings.findChildViewById(rootView, id);
      if (verifyBadge == null) {
        break missingId;
      }

      id = ResourceIds.Id.view_images;
      NineGridView viewImages = ViewBindings.findChildViewById(rootView, id);
      if (viewImages == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; a layout with a different root class fails
      // this cast with ClassCastException after all 35 lookups succeeded.
      return new ItemMomentListBinding((ConstraintLayout) rootView, barrierBottom,
          groupThirdImg, groupVideo, guideLine, itemCover, itemOnline, itemTime, itemUserName,
          ivLevelBg, ivLevelIcon, ivMore, ivSingleImage, ivThird1, ivThird2, ivThird3, ivVideo,
          ivVideoPlay, lineBottom, llInfo, tvChat, tvComment, tvContent, tvDelete, tvFold,
          tvFollow, tvFollowed, tvInfo1, tvInfo2, tvInfo3, tvLike, tvShare, tvViewer,
          tvViewerSplit, verifyBadge, viewImages);
    }
    // Only reachable through a break, so id still holds the lookup that returned null.
    // getResourceName turns it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here at bind time means a layout that lacks a required view fails at once, with the
    // id named, rather than at the first access to the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
