/*
 * Holds typed references to the activity_moment_detail views: a title bar with back and more
 * buttons, a SmartRefreshLayout around a RecyclerView, and a comment input with a send button.
 * inflate creates the layout and passes it to bind. bind looks up each child by id in a fixed
 * order and throws with the resource name of the first one it cannot find. The layout and ids come
 * from the R class of the res package.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res.R;

/**
 * Holds the views of the activity_moment_detail layout, the moment detail with its comments.
 */
public final class ActivityMomentDetailBinding implements ViewBinding {
    /**
     * Private, so callers get the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final ImageView moreBtn;

    /**
     * Found under the id refresh_layout. Its refresh and load callbacks are not set by the
     * binding.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText etComment;

    @NonNull
    public final TextView sendButton;

    /**
     * Private, so instances come only from bind or the inflate methods.
     */
    private ActivityMomentDetailBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar, @NonNull ImageView backBtn, @NonNull ImageView moreBtn, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull EditText etComment, @NonNull TextView sendButton) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.backBtn = backBtn;
        this.moreBtn = moreBtn;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.etComment = etComment;
        this.sendButton = sendButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's XML layout params are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view itself when asked, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomentDetailBinding bind(@NonNull View rootView) {
        // Holds the id last looked up, which is the missing one after a break.
        int id;
        // Labeled block: a null lookup breaks out past the return and reaches the throw.
        missingId: {
            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.more_btn;
            ImageView moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            // Looked up between the title bar buttons and the list. The order only decides which
            // missing id is reported first.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.et_comment;
            EditText etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            id = R.id.send_button;
            TextView sendButton = ViewBindings.findChildViewById(rootView, id);
            if (sendButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityMomentDetailBinding((LinearLayout) rootView, titleBar, backBtn, moreBtn, refreshLayout, recyclerView, etComment, sendButton);
        }
        // Converts the missing id into its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
