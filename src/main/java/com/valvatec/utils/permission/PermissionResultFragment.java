/*
 * Runs one permission request or one activity-for-result launch, then removes itself. The caller
 * picks a constructor and adds the fragment to a fragment manager. onCreateView registers the
 * matching launcher and returns an empty FrameLayout. onViewCreated launches the request, and the
 * result goes to the stored callback before releaseThis removes the fragment.
 */
package com.valvatec.utils.permission;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class PermissionResultFragment extends Fragment implements ActivityResultCallback<Map<String, Boolean>> {

    /**
     * Each request constructor sets either mPerms or mIntent along with its callback. onCreate
     * treats both being null as a restored instance.
     */
    private String[] mPerms;
    private Intent mIntent;
    private ActivityResultCallback<Map<String, Boolean>> mPermissionResultCallback;
    private ActivityResultCallback<ActivityResult> mRequestCodeResultCallback;
    private ActivityResultLauncher<String[]> mPermissionResultLauncher;
    private ActivityResultLauncher<Intent> mRequestCodeResultLauncher;

    /**
     * Used by the fragment manager on restore; such an instance removes itself in onCreate.
     */
    public PermissionResultFragment() {
    }

    public PermissionResultFragment(String[] perms, ActivityResultCallback<Map<String, Boolean>> callback) {
        mPerms = perms;
        mPermissionResultCallback = callback;
    }

    public PermissionResultFragment(Intent intent, ActivityResultCallback<ActivityResult> callback) {
        mIntent = intent;
        mRequestCodeResultCallback = callback;
    }

    /**
     * The removal commits immediately and tolerates state loss, so it can run after the host has
     * saved its state. Exceptions, such as a fragment that is no longer attached, are printed and
     * ignored.
     */
    private void releaseThis() {
        try {
            if (getParentFragmentManager() != null) {
                getParentFragmentManager().beginTransaction().remove(this).commitNowAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance has no request or callback, so it only removes itself.
        if (mPerms == null && mIntent == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Launchers are registered here rather than at launch time, because AndroidX requires
        // registration before the fragment is started. The returned view only exists so that
        // onViewCreated runs.
        if (mPerms != null) {
            mPermissionResultLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this);
        }

        if (mIntent != null) {
            mRequestCodeResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (mRequestCodeResultCallback != null) {
                        mRequestCodeResultCallback.onActivityResult(result);
                    }
                    releaseThis();
                }
            });
        }

        return new FrameLayout(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Launches only after the matching launcher was registered in onCreateView, once per view
        // creation.
        if (mPermissionResultLauncher != null && mPerms != null) {
            mPermissionResultLauncher.launch(mPerms);
        }

        if (mRequestCodeResultLauncher != null && mIntent != null) {
            mRequestCodeResultLauncher.launch(mIntent);
        }
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (mPermissionResultCallback != null) {
            mPermissionResultCallback.onActivityResult(result);
        }
        releaseThis();
    }

}
