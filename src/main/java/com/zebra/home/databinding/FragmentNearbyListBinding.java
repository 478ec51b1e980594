/*
 * Binds the fragment_nearby_list layout. inflate creates the view tree and bind resolves twelve
 * required children under the ConstraintLayout root, in field order, before one constructor call
 * fills the final fields. The RecyclerView, the SmartRefreshLayout, the LinearLayout with its
 * TextView and the ScrollView clLocation are all required, so binding fails unless every one is
 * present. Any absent ID raises a NullPointerException naming it.
 */
package com.zebra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import in.R;

public final class FragmentNearbyListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Despite the cl prefix this is a ScrollView; the view under cl_location must be one or binding
   * throws ClassCastException.
   */
  @NonNull
  public final ScrollView clLocation;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final RecyclerView suggestRv;

  @NonNull
  public final SmartRefreshLayout swipeRefreshView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final SleTextButton tvOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewWave120 and viewWave90 are typed as plain View, so only the presence of view_wave_120 and
   * view_wave_90 is checked, not their class.
   */
  @NonNull
  public final View viewWave120;

  @NonNull
  public final View viewWave90;

  /**
   * Assigns fields only; bind calls it after all twelve lookups have returned non-null views.
   */
  public FragmentNearbyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView clLocation, @NonNull TextView emptyTv, @NonNull LinearLayout emptyView,
      @NonNull ImageView ivHead, @NonNull ImageView ivMap, @NonNull RecyclerView suggestRv,
      @NonNull SmartRefreshLayout swipeRefreshView, @NonNull TextView tvDesc,
      @NonNull SleTextButton tvOpen, @NonNull TextView tvTitle, @NonNull View viewWave120,
      @NonNull View viewWave90) {
    this.rootView = rootView;
    this.clLocation = clLocation;
    this.emptyTv = emptyTv;
    this.emptyView = emptyView;
    this.ivHead = ivHead;
    this.ivMap = ivMap;
    this.suggestRv = suggestRv;
    this.swipeRefreshView = swipeRefreshView;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.viewWave120 = viewWave120;
    this.viewWave90 = viewWave90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNearbyListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNearbyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root needed by bind, not
    // parent.
    View root = inflater.inflate(R.layout.fragment_nearby_list, parent, false);
    // A true flag with a null parent reaches addView on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNearbyListBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the failed view for the
    // error message.
    int id;
    missingId: {
      id = R.id.cl_location;
      ScrollView clLocation = ViewBindings.findChildViewById(rootView, id);
      if (clLocation == null) {
        break missingId;
      }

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

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // Same ID name as in the suggest-list binding; each binding searches only under its own
      // rootView, so the shared name causes no clash.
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

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // If tv_open is missing while earlier views exist, id is R.id.tv_open at the break and the
      // message ends with id/tv_open.
      id = R.id.tv_open;
      SleTextButton tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_wave_120;
      View viewWave120 = ViewBindings.findChildViewById(rootView, id);
      if (viewWave120 == null) {
        break missingId;
      }

      id = R.id.view_wave_90;
      View viewWave90 = ViewBindings.findChildViewById(rootView, id);
      if (viewWave90 == null) {
        break missingId;
      }

      // Casts the root only now; a root that is not a ConstraintLayout fails here after every
      // child was found.
      return new FragmentNearbyListBinding((ConstraintLayout) rootView, clLocation, emptyTv,
          emptyView, ivHead, ivMap, suggestRv, swipeRefreshView, tvDesc, tvOpen, tvTitle,
          viewWave120, viewWave90);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
