package com.zebra.common.resource;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

/**
 * A fragment hosted by a ZbBottomDialog; dismiss() closes the dialog that hosts it.
 */
public class ZbBottomSheetBusinessFragment extends Fragment {
    public void dismiss() {
        Fragment parent = getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismissAllowingStateLoss();
        }
    }
}
