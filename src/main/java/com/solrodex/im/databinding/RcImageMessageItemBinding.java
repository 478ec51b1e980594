/*
 * Holds typed references to the root and twelve child views of the image message item layout,
 * which include the image card, an upload or download progress area and an income display. Callers
 * get a binding from inflate, which inflates the layout and then calls bind, or from bind on an
 * existing tree. bind checks each required view in a fixed order and throws with the name of the
 * first one it cannot find, so a returned binding never holds a null field.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.im.ResourceIds;

public final class RcImageMessageItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardContent;

  @NonNull
  public final ImageView ivIncomeIcon;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final View mainBg;

  @NonNull
  public final ImageView rcImage;

  @NonNull
  public final ProgressBar rcProgress;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final LinearLayout rlProgress;

  @NonNull
  public final TextView tvFreeCard;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeUnit;

  @NonNull
  public final TextView tvProgress;

  /**
   * Assigns the fields without validation; only bind checks that the views exist and belong to one
   * tree.
   */
  public RcImageMessageItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardContent, @NonNull ImageView ivIncomeIcon,
      @NonNull LinearLayout llIncome, @NonNull View mainBg, @NonNull ImageView rcImage,
      @NonNull ProgressBar rcProgress, @NonNull RelativeLayout rlContent,
      @NonNull LinearLayout rlProgress, @NonNull TextView tvFreeCard, @NonNull TextView tvIncome,
      @NonNull TextView tvIncomeUnit, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.cardContent = cardContent;
    this.ivIncomeIcon = ivIncomeIcon;
    this.llIncome = llIncome;
    this.mainBg = mainBg;
    this.rcImage = rcImage;
    this.rcProgress = rcProgress;
    this.rlContent = rlContent;
    this.rlProgress = rlProgress;
    this.tvFreeCard = tvFreeCard;
    this.tvIncome = tvIncome;
    this.tvIncomeUnit = tvIncomeUnit;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcImageMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcImageMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind gets the item's own root; when a parent is given it
    // only supplies LayoutParams at this point.
    View root = inflater.inflate(ResourceIds.LayoutId.rc_image_message_item, parent, false);
    // Attaching requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root passed in must be a ConstraintLayout, because the constructor call casts it. Children
   * are found through ViewBindings.findChildViewById, which searches below the root.
   */
  @NonNull
  public static RcImageMessageItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a break leaves the failing id behind for the
    // message after the block. If rc_progress is the only view missing, the first five lookups
    // succeed and the error names rc_progress.
    missingId: {
      // The cardContent field is filled from the cv_content id, so field names do not always match
      // the layout ids they come from.
      id = ResourceIds.ViewId.cv_content;
      CardView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.iv_income_icon;
      ImageView ivIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.main_bg;
      View mainBg = ViewBindings.findChildViewById(rootView, id);
      if (mainBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_image;
      ImageView rcImage = ViewBindings.findChildViewById(rootView, id);
      if (rcImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rc_progress;
      ProgressBar rcProgress = ViewBindings.findChildViewById(rootView, id);
      if (rcProgress == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.rl_progress;
      // A LinearLayout is expected under rl_progress; a view of any other class there throws
      // ClassCastException on this assignment.
      LinearLayout rlProgress = ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_free_card;
      TextView tvFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCard == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_income_unit;
      TextView tvIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeUnit == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded.
      return new RcImageMessageItemBinding((ConstraintLayout) rootView, cardContent, ivIncomeIcon,
          llIncome, mainBg, rcImage, rcProgress, rlContent, rlProgress, tvFreeCard, tvIncome,
          tvIncomeUnit, tvProgress);
    }
    // Converts the int id to a readable resource name so the exception names the layout id, not a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
