/* Stands in for RongCloud IMKit's fragment factory (IMCenter.getKitFragmentFactory()): makes the kit's screens' fragments. */
package io.rong.imkit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import io.rong.imkit.usermanage.group.managerlist.GroupManagerListFragment;

public class KitFragmentFactory {
    public Fragment newGroupManagerListFragment(Bundle args) {
        GroupManagerListFragment fragment = new GroupManagerListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
