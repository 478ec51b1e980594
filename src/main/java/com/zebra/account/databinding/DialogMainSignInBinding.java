/*
 * Binds the sign-in dialog, which has twelve children under a ConstraintLayout root: text views, a
 * close image, three recycler views, a sign-days image, three Groups and a background view.
 * inflate builds the tree unattached, adds it to the parent only on request, and hands it to bind.
 * bind resolves the twelve ids one after another in a fixed order and constructs the binding only
 * when all are present; otherwise it throws naming the first missing id.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.dialog_main_sign_in. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogMainSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final ImageView ivClose;

  /**
   * rvTop, rvBottom and rvLast share the RecyclerView type, so bind's lookup order and the
   * constructor's parameter order must stay aligned; a swap would compile and quietly give each
   * field another list.
   */
  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final RecyclerView rvBottom;

  @NonNull
  public final RecyclerView rvLast;

  @NonNull
  public final ImageView ivSignDays;

  /**
   * A ConstraintLayout Group: setting its visibility applies that visibility to every view it
   * references, so groupSignIn and groupSignSuc switch whole sets of views at once. Which views
   * each Group references is set in the layout.
   */
  @NonNull
  public final Group groupSignIn;

  @NonNull
  public final Group groupSignSuc;

  /**
   * Typed as plain View, so the lookup for view_bg accepts any view class without a cast failure.
   */
  @NonNull
  public final View viewBg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView btnNoticeMe;

  @NonNull
  public final Group groupQishi;

  /**
   * The constructor performs no checks of its own, so the NonNull annotations hold only for
   * bindings built through bind.
   */
  public DialogMainSignInBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGet, @NonNull ImageView ivClose, @NonNull RecyclerView rvTop, @NonNull RecyclerView rvBottom, @NonNull RecyclerView rvLast, @NonNull ImageView ivSignDays, @NonNull Group groupSignIn, @NonNull Group groupSignSuc, @NonNull View viewBg, @NonNull TextView tvCoin, @NonNull TextView btnNoticeMe, @NonNull Group groupQishi) {
    this.rootView = rootView;
    this.tvGet = tvGet;
    this.ivClose = ivClose;
    this.rvTop = rvTop;
    this.rvBottom = rvBottom;
    this.rvLast = rvLast;
    this.ivSignDays = ivSignDays;
    this.groupSignIn = groupSignIn;
    this.groupSignSuc = groupSignSuc;
    this.viewBg = viewBg;
    this.tvCoin = tvCoin;
    this.btnNoticeMe = btnNoticeMe;
    this.groupQishi = groupQishi;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; the root joins the parent only through
    // the addView call below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_main_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainSignInBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    // For example, if tv_get through iv_sign_days are all found but group_sign_in is missing, the
    // break leaves id at R.id.group_sign_in. The exception then names that id, and the five
    // lookups after it never run.
    missingId: {
      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.rv_bottom;
      RecyclerView rvBottom = ViewBindings.findChildViewById(rootView, id);
      if (rvBottom == null) {
        break missingId;
      }

      id = R.id.rv_last;
      RecyclerView rvLast = ViewBindings.findChildViewById(rootView, id);
      if (rvLast == null) {
        break missingId;
      }

      id = R.id.iv_sign_days;
      ImageView ivSignDays = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDays == null) {
        break missingId;
      }

      id = R.id.group_sign_in;
      Group groupSignIn = ViewBindings.findChildViewById(rootView, id);
      if (groupSignIn == null) {
        break missingId;
      }

      id = R.id.group_sign_suc;
      Group groupSignSuc = ViewBindings.findChildViewById(rootView, id);
      if (groupSignSuc == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.btn_notice_me;
      TextView btnNoticeMe = ViewBindings.findChildViewById(rootView, id);
      if (btnNoticeMe == null) {
        break missingId;
      }

      id = R.id.group_qishi;
      Group groupQishi = ViewBindings.findChildViewById(rootView, id);
      if (groupQishi == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null views; the cast of rootView here is
      // the one remaining point where bind can still fail.
      return new DialogMainSignInBinding((ConstraintLayout) rootView, tvGet, ivClose, rvTop, rvBottom, rvLast, ivSignDays, groupSignIn, groupSignSuc, viewBg, tvCoin, btnNoticeMe, groupQishi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
