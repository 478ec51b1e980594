/*
 * Wraps the float_im_receive layout, whose root is a CardView holding another CardView, an avatar
 * image and two TextViews. Inflate creates the tree and hands the root to bind. Bind finds each
 * child by id or throws naming the first missing one. The root is stored twice, as rootView and
 * rootView2, both pointing at the same object.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.zebra.common.ui.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import res.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FloatImReceiveBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView clAvatar;

  /**
   * Same CardView instance as rootView. It is not found by id but taken from the root passed to
   * bind.
   */
  @NonNull
  public final CardView rootView2;

  @NonNull
  public final RoundCornerImageView ivAvatar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  public FloatImReceiveBinding(@NonNull CardView rootView, @NonNull CardView clAvatar,
      @NonNull CardView rootView2, @NonNull RoundCornerImageView ivAvatar,
      @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clAvatar = clAvatar;
    this.rootView2 = rootView2;
    this.ivAvatar = ivAvatar;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatImReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatImReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. The parent only shapes the root's layout params, and it
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.float_im_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatImReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order is cl_avatar, then iv_avatar, tv_content and tv_name. The first null leaves its id
    // in id for the error below.
    missingId: {
      id = R.id.cl_avatar;
      CardView clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      // The cast comes after the cl_avatar check but before the rest. A root that is not a
      // CardView but has cl_avatar fails here with ClassCastException, even if the later views are
      // missing.
      CardView rootView2 = (CardView) rootView;

      id = R.id.iv_avatar;
      RoundCornerImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new FloatImReceiveBinding((CardView) rootView, clAvatar, rootView2, ivAvatar,
          tvContent, tvName);
    }
    // Only a break gets here. The numeric id becomes its resource name in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
