/*
 * Binds the same three title views as MergeCommonTitleBinding, taken from the white title layout.
 * inflate adds that layout into parent, then bind finds backBtn, titleBg and titleTv beneath
 * parent and keeps parent as the root. Both title bindings look up the same ids, so the choice
 * between them only decides which layout inflate adds.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeCommonTitleWhiteBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View titleBg;

  @NonNull
  public final TextView titleTv;

  public MergeCommonTitleWhiteBinding(@NonNull View rootView, @NonNull ImageView backBtn,
      @NonNull View titleBg, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.titleBg = titleBg;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCommonTitleWhiteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left at the first missing view. id is assigned before each lookup so
    // that after a break it names the view that failed, for example titleBg when backBtn was found
    // and titleBg was not.
    missingId: {
      id = ResourceIds.ViewIds.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.titleBg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new MergeCommonTitleWhiteBinding(rootView, backBtn, titleBg, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeCommonTitleWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.LayoutIds.merge_common_title_white, parent);
    return bind(parent);
  }
}
