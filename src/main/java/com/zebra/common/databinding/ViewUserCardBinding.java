/*
 * Binds a user card layout rooted in a ConstraintLayout that holds a barrier, a flow helper, two
 * images, a gallery RecyclerView, five text views and a plain View. inflate() creates the layout
 * and optionally attaches it to a parent. bind() then resolves every child by ID in a fixed order
 * and either returns a fully populated binding or throws, naming the first missing view. The root
 * is stored twice, as rootView and as contentLayout.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.ResourceIds;

public final class ViewUserCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView galleryArrow;

  /**
   * Same object as rootView: bind() uses the root itself for this field rather than a looked-up
   * child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView gallery;

  @NonNull
  public final TextView auth;

  @NonNull
  public final TextView galleryTitle;

  @NonNull
  public final TextView infoTitle;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView noGalleryTip;

  @NonNull
  public final View line;

  public ViewUserCardBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Flow flow, @NonNull ImageView avatar, @NonNull ImageView galleryArrow,
      @NonNull ConstraintLayout contentLayout, @NonNull RecyclerView gallery,
      @NonNull TextView auth, @NonNull TextView galleryTitle, @NonNull TextView infoTitle,
      @NonNull TextView nick, @NonNull TextView noGalleryTip, @NonNull View line) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.flow = flow;
    this.avatar = avatar;
    this.galleryArrow = galleryArrow;
    this.contentLayout = contentLayout;
    this.gallery = gallery;
    this.auth = auth;
    this.galleryTitle = galleryTitle;
    this.infoTitle = infoTitle;
    this.nick = nick;
    this.noGalleryTip = noGalleryTip;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only provides layout params; attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(ResourceIds.LayoutIds.view_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserCardBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so after a break it identifies the view that was
    // not found.
    int id;
    missingId: {
      // Lookups stop at the first null; for example, with barrier_info and flow present but
      // iv_avatar absent, control breaks with id set to iv_avatar and the exception names it.
      id = ResourceIds.ViewIds.barrier_info;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.flow;
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_gallery_arrow;
      ImageView galleryArrow = ViewBindings.findChildViewById(rootView, id);
      if (galleryArrow == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a ConstraintLayout
      // fails with ClassCastException even if later children are also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.rv_gallery;
      RecyclerView gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_auth;
      TextView auth = ViewBindings.findChildViewById(rootView, id);
      if (auth == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_gallery_title;
      TextView galleryTitle = ViewBindings.findChildViewById(rootView, id);
      if (galleryTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_info_title;
      TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
      if (infoTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_no_gallery_tip;
      TextView noGalleryTip = ViewBindings.findChildViewById(rootView, id);
      if (noGalleryTip == null) {
        break missingId;
      }

      // Typed as plain View, so any widget carrying this ID satisfies the lookup.
      id = ResourceIds.ViewIds.view_line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // contentLayout is passed for both rootView and contentLayout, so getRoot() and the
      // contentLayout field return the same view.
      return new ViewUserCardBinding(contentLayout, barrier, flow, avatar,
          galleryArrow, contentLayout, gallery, auth, galleryTitle, infoTitle, nick, noGalleryTip,
          line);
    }
    // Reached only after a break; the message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
