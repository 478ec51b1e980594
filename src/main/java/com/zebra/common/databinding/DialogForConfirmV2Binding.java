/*
 * Inflates the dialog_for_confirm_v2 layout and holds typed references to fifteen views beneath
 * its ConstraintLayout root: four Barriers, seven TextViews, one ImageView, one FrameLayout and
 * two plain Views. The one-argument inflate calls the three-argument one with no parent. That
 * overload builds the view tree and hands its root to bind. bind resolves each child by ID in a
 * fixed order, then either calls the constructor or throws NullPointerException naming the first
 * ID it could not find. Every field is final and assigned once in the constructor, so the
 * references never change afterwards.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogForConfirmV2Binding implements ViewBinding {
  /**
   * The same object bind received, already cast to ConstraintLayout; getRoot returns exactly this
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier is a helper view that draws nothing; it is kept here so callers can
   * read or adjust it like the other children.
   */
  @NonNull
  public final Barrier dialogBottomBarrier;

  @NonNull
  public final Barrier dialogBtnTopBarrier;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final ImageView dialogCloseBtn;

  @NonNull
  public final TextView dialogConfirm;

  @NonNull
  public final Barrier dialogContentBarrier;

  /**
   * Besides the root, this FrameLayout is the only ViewGroup among the bound views, so it is the
   * only field that can take added child views.
   */
  @NonNull
  public final FrameLayout dialogCustomView;

  @NonNull
  public final TextView dialogMessage;

  @NonNull
  public final TextView dialogNoMore;

  @NonNull
  public final TextView dialogSingleConfirm;

  @NonNull
  public final TextView dialogTip;

  @NonNull
  public final Barrier dialogTipBottomBarrier;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Typed only as View, so using anything beyond the View API requires a cast; it is bound from
   * the ID view_line_h.
   */
  @NonNull
  public final View viewLineH;

  @NonNull
  public final View viewLineV;

  /**
   * Stores the references without any checks; bind is the path that ensures each argument is
   * non-null, so a direct caller must ensure the same.
   */
  public DialogForConfirmV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier dialogBottomBarrier, @NonNull Barrier dialogBtnTopBarrier,
      @NonNull TextView dialogCancel, @NonNull ImageView dialogCloseBtn,
      @NonNull TextView dialogConfirm, @NonNull Barrier dialogContentBarrier,
      @NonNull FrameLayout dialogCustomView, @NonNull TextView dialogMessage,
      @NonNull TextView dialogNoMore, @NonNull TextView dialogSingleConfirm,
      @NonNull TextView dialogTip, @NonNull Barrier dialogTipBottomBarrier,
      @NonNull TextView dialogTitle, @NonNull View viewLineH, @NonNull View viewLineV) {
    this.rootView = rootView;
    this.dialogBottomBarrier = dialogBottomBarrier;
    this.dialogBtnTopBarrier = dialogBtnTopBarrier;
    this.dialogCancel = dialogCancel;
    this.dialogCloseBtn = dialogCloseBtn;
    this.dialogConfirm = dialogConfirm;
    this.dialogContentBarrier = dialogContentBarrier;
    this.dialogCustomView = dialogCustomView;
    this.dialogMessage = dialogMessage;
    this.dialogNoMore = dialogNoMore;
    this.dialogSingleConfirm = dialogSingleConfirm;
    this.dialogTip = dialogTip;
    this.dialogTipBottomBarrier = dialogTipBottomBarrier;
    this.dialogTitle = dialogTitle;
    this.viewLineH = viewLineH;
    this.viewLineV = viewLineV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build LayoutParams for the root, so the
   * root's layout_ attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static DialogForConfirmV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForConfirmV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: the parent only supplies LayoutParams for the root. If
    // attaching were done here, inflate would return the parent instead of the layout root, and
    // bind would search the wrong view.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_for_confirm_v2, parent, false);
    // A true attachToParent requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForConfirmV2Binding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names the view that
    // was missing.
    int id;
    // Every break leaves this labeled block and skips the return, landing on the error path; a
    // block that runs to its end always returns first.
    missingId: {
      id = ResourceIds.ViewIds.dialogBottomBarrier;
      // findChildViewById returns null when no view under rootView has the ID. If a view exists
      // but is not a Barrier, the generic assignment throws ClassCastException instead of reaching
      // the null check.
      Barrier dialogBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogBtnTopBarrier;
      Barrier dialogBtnTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnTopBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogCancel;
      TextView dialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogCloseBtn;
      ImageView dialogCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogCloseBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogConfirm;
      TextView dialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogConfirm == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogContentBarrier;
      Barrier dialogContentBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogCustomView;
      FrameLayout dialogCustomView = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomView == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogMessage;
      TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogMessage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogNoMore;
      TextView dialogNoMore = ViewBindings.findChildViewById(rootView, id);
      if (dialogNoMore == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogSingleConfirm;
      TextView dialogSingleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (dialogSingleConfirm == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogTip;
      TextView dialogTip = ViewBindings.findChildViewById(rootView, id);
      if (dialogTip == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogTipBottomBarrier;
      Barrier dialogTipBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (dialogTipBottomBarrier == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The layout ID is snake_case while the field is camelCase, so search the layout for
      // view_line_h, not viewLineH.
      id = ResourceIds.ViewIds.view_line_h;
      View viewLineH = ViewBindings.findChildViewById(rootView, id);
      if (viewLineH == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_line_v;
      View viewLineV = ViewBindings.findChildViewById(rootView, id);
      if (viewLineV == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all fifteen lookups succeed.
      return new DialogForConfirmV2Binding((ConstraintLayout) rootView, dialogBottomBarrier,
          dialogBtnTopBarrier, dialogCancel, dialogCloseBtn, dialogConfirm, dialogContentBarrier,
          dialogCustomView, dialogMessage, dialogNoMore, dialogSingleConfirm, dialogTip,
          dialogTipBottomBarrier, dialogTitle, viewLineH, viewLineV);
    }
    // Lookups stop at the first null, so only one ID is reported. For example, if dialogTip and
    // dialogTitle were both absent, the message would name dialogTip, in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
