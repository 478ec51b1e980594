/*
 * Stands in for RongCloud IMKit's GroupManagerListFragment: the managers of the group named by
 * "KEY_CONVERSATION_IDENTIFIER". The in-process store keeps no group rosters, so the list is empty.
 */
package io.rong.imkit.usermanage.group.managerlist;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class GroupManagerListFragment extends Fragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        TextView empty = new TextView(inflater.getContext());
        empty.setText("暂无管理员");
        empty.setGravity(Gravity.CENTER);
        return empty;
    }
}
