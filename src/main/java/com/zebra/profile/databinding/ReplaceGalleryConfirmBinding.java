/*
 * Binds the replace_gallery_confirm layout: a ConstraintLayout root holding three TextViews and
 * one child kept as a plain View. bind finds bottomSheetCancel, deletePic, dialogSplit and
 * replacePic in that order, and throws a NullPointerException naming the first one absent. The
 * root is cast to ConstraintLayout only after all four lookups succeed. inflate builds the tree
 * and delegates to bind.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReplaceGalleryConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomSheetCancel;

  @NonNull
  public final TextView deletePic;

  /**
   * Typed as View and looked up without a cast, so the layout may use any view class for this ID.
   */
  @NonNull
  public final View dialogSplit;

  @NonNull
  public final TextView replacePic;

  public ReplaceGalleryConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomSheetCancel, @NonNull TextView deletePic, @NonNull View dialogSplit,
      @NonNull TextView replacePic) {
    this.rootView = rootView;
    this.bottomSheetCancel = bottomSheetCancel;
    this.deletePic = deletePic;
    this.dialogSplit = dialogSplit;
    this.replacePic = replacePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceGalleryConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    // Lookups run in a fixed order. For example, if deletePic and replacePic are both missing, the
    // message names deletePic.
    missingId: {
      id = R.id.bottomSheetCancel;
      TextView bottomSheetCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCancel == null) {
        break missingId;
      }

      id = R.id.deletePic;
      TextView deletePic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deletePic == null) {
        break missingId;
      }

      id = R.id.dialogSplit;
      View dialogSplit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSplit == null) {
        break missingId;
      }

      id = R.id.replacePic;
      TextView replacePic = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replacePic == null) {
        break missingId;
      }

      return new ReplaceGalleryConfirmBinding((ConstraintLayout) rootView, bottomSheetCancel,
          deletePic, dialogSplit, replacePic);
    }
    // Resources.getResourceName gives the full package:type/entry name of the ID held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ReplaceGalleryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup from which to build layout params for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceGalleryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and adds the root by hand, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.replace_gallery_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
