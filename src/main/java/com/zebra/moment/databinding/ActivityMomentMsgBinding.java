/*
 * Holds typed references to the activity_moment_msg views: a title bar with a back button, a
 * SmartRefreshLayout around a RecyclerView, and a TextView for the empty state. inflate creates
 * the layout and passes it to bind. bind finds each child by id in a fixed order and throws with
 * the resource name of the first one missing. The layout and ids come from the R class of the res
 * package.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds the views of the activity_moment_msg layout, the moment messages list.
 */
public final class ActivityMomentMsgBinding implements ViewBinding {
    /**
     * Private, so the root is reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView backBtn;

    /**
     * Found under the id refresh_layout. The binding sets no refresh or load listeners on it.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under the id empty_view. The binding does not change its visibility, so showing or
     * hiding it is up to the caller.
     */
    @NonNull
    public final TextView emptyView;

    /**
     * Private, so instances come only from bind or the inflate methods.
     */
    private ActivityMomentMsgBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar, @NonNull ImageView backBtn, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.backBtn = backBtn;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view itself when asked, so attachToParent true requires
        // a non-null parent.
        View root = inflater.inflate(R.layout.activity_moment_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomentMsgBinding bind(@NonNull View rootView) {
        // Keeps the id of the latest lookup, which identifies the missing view after a break.
        int id;
        // Labeled block: a null lookup breaks out before the return and falls through to the
        // throw.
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

            id = R.id.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityMomentMsgBinding((LinearLayout) rootView, titleBar, backBtn, refreshLayout, recyclerView, emptyView);
        }
        // Gives the missing id in package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
