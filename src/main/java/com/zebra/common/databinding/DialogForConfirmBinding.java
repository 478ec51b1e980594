/*
 * View binding for a dialog layout with a ConstraintLayout root. The root holds a title, a
 * message, a tip, a no-more option, cancel, confirm and single-confirm text views, a close image,
 * a FrameLayout for custom content, two divider views and four Barrier helpers. inflate builds the
 * layout unattached, attaches it only on request, and hands the root to bind. bind resolves all
 * fifteen children by id in the same order as the constructor's parameters and stops at the first
 * missing one. A missing child makes bind throw NullPointerException with the resource name of
 * that id, and the binding is created only when every lookup succeeds.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.common.ResourceIds;

public final class DialogForConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view, so it is looked up and checked like any other child
   * and must exist in the layout.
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
   * A FrameLayout container inside the dialog; the binding only exposes it and puts nothing into
   * it.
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
   * Typed as plain View, so no particular widget class is required for this id.
   */
  @NonNull
  public final View viewLineH;

  @NonNull
  public final View viewLineV;

  /**
   * The parameters follow the field declaration order, and bind passes its fifteen lookups in that
   * same order.
   */
  public DialogForConfirmBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static DialogForConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so the returned view is the layout root, even when a parent is
    // given.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_for_confirm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForConfirmBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      // Lookups run from top to bottom, and each one first overwrites id. If several views are
      // missing, only the first one in this order is reported.
      id = ResourceIds.ViewIds.dialogBottomBarrier;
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

      // A missing custom-content container fails the whole bind, just as a missing button does.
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

      id = ResourceIds.ViewIds.view_line_h;
      // findChildViewById is generic, so this result is kept as a plain View with no cast to a
      // narrower type.
      View viewLineH = ViewBindings.findChildViewById(rootView, id);
      if (viewLineH == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_line_v;
      View viewLineV = ViewBindings.findChildViewById(rootView, id);
      if (viewLineV == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast then requires the root to be a
      // ConstraintLayout.
      return new DialogForConfirmBinding((ConstraintLayout) rootView, dialogBottomBarrier,
          dialogBtnTopBarrier, dialogCancel, dialogCloseBtn, dialogConfirm, dialogContentBarrier,
          dialogCustomView, dialogMessage, dialogNoMore, dialogSingleConfirm, dialogTip,
          dialogTipBottomBarrier, dialogTitle, viewLineH, viewLineV);
    }
    // id holds the lookup that broke out of the block, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
