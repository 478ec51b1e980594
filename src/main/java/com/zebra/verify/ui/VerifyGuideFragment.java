/*
 * A bottom sheet, registered as a Fragment service under the key "verifyGuide", that marks the
 * name and human verification labels with a check icon and offers a button that opens
 * /verify_center. The two flags come either from the arguments in onCreate or from
 * setVerifiedParam. They are read only in onViewCreated, so they must be set before the view is
 * created.
 */
package com.zebra.verify.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.res.ResourceIds;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.common.resource.BottomSheetFragment;
import com.zebra.verify.databinding.FragmentVerifyGuideBinding;

import router.Router;

@SuppressWarnings("unused")
@RouterService(interfaces = Fragment.class, key = "verifyGuide")
public class VerifyGuideFragment extends BottomSheetFragment {

    private FragmentVerifyGuideBinding mBinding;

    /**
     * Both default to false.
     */
    private boolean mNameVerified;
    private boolean mHumanVerified;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Without arguments the flags keep their current values. With arguments, a missing key
        // resets its flag to false, overriding an earlier setVerifiedParam call.
        if (null != bundle) {
            mNameVerified = bundle.getBoolean("nameVerified", false);
            mHumanVerified = bundle.getBoolean("humanVerified", false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment machinery adds the returned
        // root.
        mBinding = FragmentVerifyGuideBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mNameVerified) {
            // Places the icon at the start side; the zeros mean no drawable on the other sides.
            mBinding.nameLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIds.DrawableIds.ic_verified_12dp, 0, 0, 0);
        }

        if (mHumanVerified) {
            mBinding.humanLabel.setCompoundDrawablesRelativeWithIntrinsicBounds(ResourceIds.DrawableIds.ic_verified_12dp, 0, 0, 0);
        }

        mBinding.closeButton.setOnClickListener(v -> dismiss());
        mBinding.goVerifyButton.setOnClickListener(v -> goVerify());
    }

    private void goVerify() {
        // Opens the verification center route, then closes this sheet.
        Router.open(getActivity(), "/verify_center");
        dismiss();
    }

    /**
     * Affects the labels only if called before onViewCreated, and values set before onCreate are
     * replaced when arguments are present.
     */
    public void setVerifiedParam(boolean nameVerified, boolean humanVerified) {
        mNameVerified = nameVerified;
        mHumanVerified = humanVerified;
    }
}
