/*
 * View binding for a layout that holds a com.tencent.smtt.sdk WebView, a loading ImageView and two
 * Space views under a ConstraintLayout root. inflate creates the layout detached, attaches it only
 * when asked, and then calls bind. bind resolves bottomSpace, the loading image, topSpace and the
 * web view by id in that order, and it stops at the first one that is absent. contentLayout needs
 * no lookup because it is the root itself. A missing child ends in a NullPointerException that
 * carries the child's resource name.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.smtt.sdk.WebView;

import app.common.ResourceIds;

public final class ActivityWebview1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  /**
   * Holds the same object as rootView, because bind casts the root into both fields.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivGardenLoading;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final WebView webViewPromotion;

  /**
   * The arguments come in a different order from the field declarations: ivGardenLoading and
   * topSpace follow bottomSpace, and contentLayout comes before webViewPromotion.
   */
  public ActivityWebview1Binding(@NonNull ConstraintLayout rootView, @NonNull Space bottomSpace,
      @NonNull ImageView ivGardenLoading, @NonNull Space topSpace,
      @NonNull ConstraintLayout contentLayout, @NonNull WebView webViewPromotion) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.ivGardenLoading = ivGardenLoading;
    this.topSpace = topSpace;
    this.contentLayout = contentLayout;
    this.webViewPromotion = webViewPromotion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebview1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root. The parent, when
    // present, only supplies layout params here.
    View root = inflater.inflate(ResourceIds.LayoutIds.activity_webview1, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebview1Binding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_garden_loading;
      ImageView ivGardenLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivGardenLoading == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up, so it must be a ConstraintLayout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = ResourceIds.ViewIds.web_view_promotion;
      WebView webViewPromotion = ViewBindings.findChildViewById(rootView, id);
      if (webViewPromotion == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityWebview1Binding((ConstraintLayout) rootView, bottomSpace, ivGardenLoading,
          topSpace, contentLayout, webViewPromotion);
    }
    // id keeps the value of the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
