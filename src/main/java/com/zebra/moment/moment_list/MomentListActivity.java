/*
 * Full-screen page, routed at /moment_list, that shows one user's moments. onCreate inflates the
 * layout and styles the status bar, then parseRid reads the user id from the Intent and hosts a
 * type-0 MomentListFragment for it. A missing id closes the page instead.
 */
package com.zebra.moment.moment_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.zebra.moment.databinding.ActivityMomentListBinding;

import com.zebra.login.UserSession;

import resources.ResourceIds;

import route.Route;

@Route(path = "/moment_list")
public class MomentListActivity extends AppCompatActivity {
    /**
     * -1 means no user was given.
     */
    public long rid = -1;

    private void onCloseClick(View v) {
        finish();
    }

    public final void parseRid(Intent intent) {
        // The extra may be stored as int or long; getIntExtra returns -1 when the key holds a
        // long, so the long is read as the fallback. E.g. a long 42 gives ridFromInt -1, then rid
        // 42.
        int ridFromInt = intent.getIntExtra("rid", -1);
        long ridFromLong = ridFromInt == -1 ? intent.getLongExtra("rid", -1) : ridFromInt;
        this.rid = ridFromLong;
        if (rid == -1) {
            finish();
        } else {
            // The title changes only when the page shows the signed-in user's own moments.
            if (rid == UserSession.getUserId()) {
                binding.titleTv.setText("我的动态");
            }
            addListFragment();
        }
    }

    public final void addListFragment() {
        // Checked again because the method is public; with rid still -1 it closes the page rather
        // than load a list for no user.
        if (rid == -1) {
            finish();
            return;
        }

        MomentListFragment fragment = new MomentListFragment();
        fragment.setType(0);
        fragment.setRid(rid);

        showFragment(fragment);
    }

    public final void showFragment(Fragment fragment) {
        // commitAllowingStateLoss lets the swap go through even after state has been saved, at the
        // cost that it may be lost on restore.
        getSupportFragmentManager().beginTransaction().replace(ResourceIds.Id.fragmentContainer, fragment).commitAllowingStateLoss();
    }

    public ActivityMomentListBinding binding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMomentListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(binding.topBar)
                .navigationBarColor("#FFFFFF").init();
        binding.backBtn.setOnClickListener(this::onCloseClick);
        // Must run after binding is assigned, since parseRid writes the title through it.
        parseRid(getIntent());
    }
}
