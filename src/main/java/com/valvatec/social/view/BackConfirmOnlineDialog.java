/*
 * Builds a confirmation dialog with a row of circular 40 dp avatars taken from the URL list passed
 * to setAvatars. The row is filled in onCreateView, so setAvatars must be called before the dialog
 * is shown; with no URLs the row stays empty.
 */
package com.valvatec.social.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import app.config2.R;

/**
 * Asked on back from the home tab: shows some online users' avatars; "leave" runs the listener,
 * "stay" only closes.
 */
public class BackConfirmOnlineDialog extends DialogFragment {

    private List<String> avatars = new ArrayList<>();
    private Runnable listener;

    public void setAvatars(List<String> avatars) {
        this.avatars = avatars;
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_back_confirm_online, container, false);
        LinearLayout avatarRow = view.findViewById(R.id.ll_avatars);
        // 40 dp converted to pixels for this screen, used for both the width and the height of
        // every avatar.
        int size = SizeUtils.dp2px(40f);
        for (String url : avatars) {
            ImageView avatar = new ImageView(view.getContext());
            avatarRow.addView(avatar, new LinearLayout.LayoutParams(size, size));
            Glide.with(avatar).load(url).circleCrop().into(avatar);
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismisses before running the listener; with no listener set, confirm acts like
            // cancel.
            dismiss();
            if (listener != null) {
                listener.run();
            }
        });
        return view;
    }
}
