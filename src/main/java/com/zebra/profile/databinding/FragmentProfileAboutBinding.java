/*
 * Gives typed access to the views of the fragment_profile_about layout, whose root is a
 * NestedScrollView. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required child by ID, takes the root itself as pNestedScrollView, and constructs
 * the binding only if nothing is missing; otherwise it throws, naming the first absent ID. Fields
 * are public, final and assigned once. Built through bind, rootView and pNestedScrollView are the
 * same object.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

public final class FragmentProfileAboutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and after bind pNestedScrollView holds this same
   * reference.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ConstraintLayout clInterest;

  /**
   * A Group is a ConstraintLayout helper that applies its visibility and elevation to the views it
   * references, so hiding it hides those listed views, not just the Group.
   */
  @NonNull
  public final Group groupGallery;

  @NonNull
  public final Group groupIntroduce;

  @NonNull
  public final ImageView ivGalleryArrow;

  @NonNull
  public final ImageView ivIntroduceArrow;

  @NonNull
  public final ImageView ivIntroducePhoto;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is never a separate child view.
   */
  @NonNull
  public final NestedScrollView pNestedScrollView;

  /**
   * Typed as a LinearLayout, so ConstraintLayout APIs do not apply to it.
   */
  @NonNull
  public final LinearLayout profileConstraintLayout;

  @NonNull
  public final TextView profileGalleryTag;

  @NonNull
  public final TextView profileInfoId;

  @NonNull
  public final TextView profileInfoTag;

  /**
   * A Flow is a ConstraintLayout helper that lays out its referenced views in chains or wrapped
   * rows; which views it arranges comes from its referenced IDs.
   */
  @NonNull
  public final Flow profileInterestFlow;

  @NonNull
  public final TextView profileInterestTag;

  @NonNull
  public final TextView profileIntroduceTag;

  @NonNull
  public final TextView profileSignTag;

  @NonNull
  public final TextView profileSignature;

  @NonNull
  public final Flow profileTagFlow;

  @NonNull
  public final TextView profileVerifyTag;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvProfileVerifyTag;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvVerifyInfoExpand;

  @NonNull
  public final View viewLineGallery;

  @NonNull
  public final View viewLineIntroduce;

  /**
   * Assigns without checks; when built through bind, rootView and pNestedScrollView arrive as the
   * same root.
   */
  public FragmentProfileAboutBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clInfo,
      @NonNull ConstraintLayout clInterest, @NonNull Group groupGallery,
      @NonNull Group groupIntroduce, @NonNull ImageView ivGalleryArrow,
      @NonNull ImageView ivIntroduceArrow, @NonNull ImageView ivIntroducePhoto,
      @NonNull NestedScrollView pNestedScrollView, @NonNull LinearLayout profileConstraintLayout,
      @NonNull TextView profileGalleryTag, @NonNull TextView profileInfoId,
      @NonNull TextView profileInfoTag, @NonNull Flow profileInterestFlow,
      @NonNull TextView profileInterestTag, @NonNull TextView profileIntroduceTag,
      @NonNull TextView profileSignTag, @NonNull TextView profileSignature,
      @NonNull Flow profileTagFlow, @NonNull TextView profileVerifyTag,
      @NonNull RecyclerView rvGallery, @NonNull RecyclerView rvProfileVerifyTag,
      @NonNull TextView tvIntroduce, @NonNull TextView tvVerifyInfoExpand,
      @NonNull View viewLineGallery, @NonNull View viewLineIntroduce) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.clInterest = clInterest;
    this.groupGallery = groupGallery;
    this.groupIntroduce = groupIntroduce;
    this.ivGalleryArrow = ivGalleryArrow;
    this.ivIntroduceArrow = ivIntroduceArrow;
    this.ivIntroducePhoto = ivIntroducePhoto;
    this.pNestedScrollView = pNestedScrollView;
    this.profileConstraintLayout = profileConstraintLayout;
    this.profileGalleryTag = profileGalleryTag;
    this.profileInfoId = profileInfoId;
    this.profileInfoTag = profileInfoTag;
    this.profileInterestFlow = profileInterestFlow;
    this.profileInterestTag = profileInterestTag;
    this.profileIntroduceTag = profileIntroduceTag;
    this.profileSignTag = profileSignTag;
    this.profileSignature = profileSignature;
    this.profileTagFlow = profileTagFlow;
    this.profileVerifyTag = profileVerifyTag;
    this.rvGallery = rvGallery;
    this.rvProfileVerifyTag = rvProfileVerifyTag;
    this.tvIntroduce = tvIntroduce;
    this.tvVerifyInfoExpand = tvVerifyInfoExpand;
    this.viewLineGallery = viewLineGallery;
    this.viewLineIntroduce = viewLineIntroduce;
  }

  /**
   * Returns the NestedScrollView type, so callers can use its scrolling methods without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating with it set returns the parent, not the new root.
    // Attaching by hand below keeps the inflated root as the view handed to bind.
    View root = inflater.inflate(Resources2.Layouts.fragment_profile_about, parent, false);
    // A null parent with attachToParent true fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a NestedScrollView carrying every ID below among its descendants.
   */
  @NonNull
  public static FragmentProfileAboutBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first one missing leaves the block and is reported by its ID.
    int id;
    missingId: {
      // id always holds the lookup in progress, so with both iv_gallery_arrow and rv_gallery
      // absent the exception names iv_gallery_arrow.
      id = Resources2.Ids.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      id = Resources2.Ids.cl_interest;
      ConstraintLayout clInterest = ViewBindings.findChildViewById(rootView, id);
      if (clInterest == null) {
        break missingId;
      }

      id = Resources2.Ids.group_gallery;
      Group groupGallery = ViewBindings.findChildViewById(rootView, id);
      if (groupGallery == null) {
        break missingId;
      }

      id = Resources2.Ids.group_introduce;
      Group groupIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (groupIntroduce == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_gallery_arrow;
      ImageView ivGalleryArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivGalleryArrow == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_introduce_arrow;
      ImageView ivIntroduceArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroduceArrow == null) {
        break missingId;
      }

      id = Resources2.Ids.iv_introduce_photo;
      ImageView ivIntroducePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivIntroducePhoto == null) {
        break missingId;
      }

      // The cast sits mid-sequence. A root that is not a NestedScrollView passes the first seven
      // lookups and then fails here with a ClassCastException, before any later ID is checked. id
      // is not changed here.
      NestedScrollView pNestedScrollView = (NestedScrollView) rootView;

      // The view with this ID must be a LinearLayout; a view of another class makes this
      // assignment throw a ClassCastException instead of reporting a missing ID.
      id = Resources2.Ids.profileConstraintLayout;
      LinearLayout profileConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (profileConstraintLayout == null) {
        break missingId;
      }

      id = Resources2.Ids.profileGalleryTag;
      TextView profileGalleryTag = ViewBindings.findChildViewById(rootView, id);
      if (profileGalleryTag == null) {
        break missingId;
      }

      id = Resources2.Ids.profileInfoId;
      TextView profileInfoId = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoId == null) {
        break missingId;
      }

      id = Resources2.Ids.profileInfoTag;
      TextView profileInfoTag = ViewBindings.findChildViewById(rootView, id);
      if (profileInfoTag == null) {
        break missingId;
      }

      id = Resources2.Ids.profileInterestFlow;
      Flow profileInterestFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestFlow == null) {
        break missingId;
      }

      id = Resources2.Ids.profileInterestTag;
      TextView profileInterestTag = ViewBindings.findChildViewById(rootView, id);
      if (profileInterestTag == null) {
        break missingId;
      }

      id = Resources2.Ids.profileIntroduceTag;
      TextView profileIntroduceTag = ViewBindings.findChildViewById(rootView, id);
      if (profileIntroduceTag == null) {
        break missingId;
      }

      id = Resources2.Ids.profileSignTag;
      TextView profileSignTag = ViewBindings.findChildViewById(rootView, id);
      if (profileSignTag == null) {
        break missingId;
      }

      id = Resources2.Ids.profileSignature;
      TextView profileSignature = ViewBindings.findChildViewById(rootView, id);
      if (profileSignature == null) {
        break missingId;
      }

      id = Resources2.Ids.profileTagFlow;
      Flow profileTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (profileTagFlow == null) {
        break missingId;
      }

      id = Resources2.Ids.profileVerifyTag;
      TextView profileVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (profileVerifyTag == null) {
        break missingId;
      }

      id = Resources2.Ids.rv_gallery;
      RecyclerView rvGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvGallery == null) {
        break missingId;
      }

      id = Resources2.Ids.rv_profile_verify_tag;
      RecyclerView rvProfileVerifyTag = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileVerifyTag == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = Resources2.Ids.tvVerifyInfoExpand;
      TextView tvVerifyInfoExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyInfoExpand == null) {
        break missingId;
      }

      id = Resources2.Ids.view_line_gallery;
      View viewLineGallery = ViewBindings.findChildViewById(rootView, id);
      if (viewLineGallery == null) {
        break missingId;
      }

      id = Resources2.Ids.view_line_introduce;
      View viewLineIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (viewLineIntroduce == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the earlier one passed.
      return new FragmentProfileAboutBinding((NestedScrollView) rootView, clInfo, clInterest,
          groupGallery, groupIntroduce, ivGalleryArrow, ivIntroduceArrow, ivIntroducePhoto,
          pNestedScrollView, profileConstraintLayout, profileGalleryTag, profileInfoId,
          profileInfoTag, profileInterestFlow, profileInterestTag, profileIntroduceTag,
          profileSignTag, profileSignature, profileTagFlow, profileVerifyTag, rvGallery,
          rvProfileVerifyTag, tvIntroduce, tvVerifyInfoExpand, viewLineGallery, viewLineIntroduce);
    }
    // Resolves the integer left in id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a layout lacking any required view fails at inflate or bind time rather than
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
