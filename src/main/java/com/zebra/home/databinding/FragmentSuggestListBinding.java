/*
 * Binds the fragment_suggest_list layout. inflate builds the tree and bind resolves eight required
 * children under the ConstraintLayout root, then passes them all to the constructor in one call.
 * Lookup order follows field order, and the first ID not found aborts binding with a
 * NullPointerException carrying its resource name, so no instance exists with a missing reference.
 * The RecyclerView, SmartRefreshLayout and LinearLayout are only located here; nothing is
 * configured.
 */
package com.zebra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import in.R;

public final class FragmentSuggestListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivCloseTaskGuide;

  @NonNull
  public final ImageView ivTaskGuideIcon;

  /**
   * An SleLinearLayout rather than a platform LinearLayout, so a plain LinearLayout under
   * ll_task_guide would fail the typed assignment.
   */
  @NonNull
  public final SleLinearLayout llTaskGuide;

  @NonNull
  public final RecyclerView suggestRv;

  @NonNull
  public final SmartRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView tvTaskGuideDesc;

  /**
   * Stores the nine views as given; bind supplies them all from one tree.
   */
  public FragmentSuggestListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyTv,
      @NonNull LinearLayout emptyView, @NonNull ImageView ivCloseTaskGuide,
      @NonNull ImageView ivTaskGuideIcon, @NonNull SleLinearLayout llTaskGuide,
      @NonNull RecyclerView suggestRv, @NonNull SmartRefreshLayout swipeRefreshView,
      @NonNull TextView tvTaskGuideDesc) {
    this.rootView = rootView;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.ivCloseTaskGuide = ivCloseTaskGuide;
    this.ivTaskGuideIcon = ivTaskGuideIcon;
    this.llTaskGuide = llTaskGuide;
    this.suggestRv = suggestRv;
    this.swipeRefreshView = swipeRefreshView;
    this.tvTaskGuideDesc = tvTaskGuideDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding whose root is the inflated layout, attached to parent only when asked.
   */
  @NonNull
  public static FragmentSuggestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the layout root as the return value, while parent still supplies layout
    // params when non-null.
    View root = inflater.inflate(R.layout.fragment_suggest_list, parent, false);
    // Requires a non-null parent when true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuggestListBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup below jumps past the return to the error path, with id still set to
    // the lookup that failed.
    missingId: {
      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_close_task_guide;
      ImageView ivCloseTaskGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseTaskGuide == null) {
        break missingId;
      }

      id = R.id.iv_task_guide_icon;
      ImageView ivTaskGuideIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTaskGuideIcon == null) {
        break missingId;
      }

      // Worked case: if only ll_task_guide is absent, four lookups succeed, this one returns null,
      // and the error names id/ll_task_guide.
      id = R.id.ll_task_guide;
      SleLinearLayout llTaskGuide = ViewBindings.findChildViewById(rootView, id);
      if (llTaskGuide == null) {
        break missingId;
      }

      id = R.id.suggestRv;
      RecyclerView suggestRv = ViewBindings.findChildViewById(rootView, id);
      if (suggestRv == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_view;
      SmartRefreshLayout swipeRefreshView = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshView == null) {
        break missingId;
      }

      id = R.id.tv_task_guide_desc;
      TextView tvTaskGuideDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskGuideDesc == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups pass.
      return new FragmentSuggestListBinding((ConstraintLayout) rootView, emptyTv, emptyView,
          ivCloseTaskGuide, ivTaskGuideIcon, llTaskGuide, suggestRv, swipeRefreshView,
          tvTaskGuideDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
