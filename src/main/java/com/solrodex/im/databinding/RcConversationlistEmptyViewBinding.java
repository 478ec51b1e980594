/*
 * Binds the rc_conversationlist_empty_view layout, a LinearLayout root with one required TextView,
 * rcEmptyTv. inflate builds the tree and passes it to bind, which looks the text view up by id and
 * returns the holder, or throws naming the id when the view is absent.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RcConversationlistEmptyViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView rcEmptyTv;

  public RcConversationlistEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rcEmptyTv) {
    this.rootView = rootView;
    this.rcEmptyTv = rcEmptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, and the parent is used only for layout params; attachToParent
    // true needs a non-null parent for the addView that follows.
    View root = inflater.inflate(ResourceIds.LayoutId.rc_conversationlist_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ResourceIds.ViewId.rc_empty_tv;
      TextView rcEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout.
      return new RcConversationlistEmptyViewBinding((LinearLayout) rootView, rcEmptyTv);
    }
    // Reached only through the break, with id still holding rc_empty_tv's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
