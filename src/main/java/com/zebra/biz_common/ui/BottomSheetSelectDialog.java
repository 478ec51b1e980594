/*
 * Shows a list of strings in a bottom sheet and reports the tapped row to a
 * DialogInterface.OnClickListener. A caller builds it with a Context and calls show(items,
 * listener), which stores both and adds the sheet through the hosting activity's fragment manager.
 * onViewCreated later inflates the list and binds a ChoiceListAdapter to the sheet's dialog, the
 * items and the listener.
 */
package com.zebra.biz_common.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixdeza.widget.R;
import com.ixdeza.widget.dialog.BaseBottomSheet;
import com.zebra.biz_common.AppResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import listadapter.ChoiceListAdapter;

import com.blankj.utilcode.util.ActivityUtils;

public class BottomSheetSelectDialog extends BaseBottomSheet {

    private Context mContext;

    private String[] mItems;

    private DialogInterface.OnClickListener listener;

    /**
     * No-argument constructor for the fragment framework to recreate the sheet; an instance made
     * this way has no context, items or listener.
     */
    public BottomSheetSelectDialog() {

    }


    public BottomSheetSelectDialog(@NonNull Context context) {
        mContext = context;
    }

    @Override
    public int getTheme() {
        return R.style.Translucent_BottomSlideDialog_NoPaddingBottom;
    }

    @Override
    public boolean keepLayoutStable() {
        return false;
    }

    @Override
    public boolean fullScreen() {
        return false;
    }

    @Override
    public boolean hideNavigationBar() {
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater.inflate(AppResources.Layouts.bottom_sheet_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A sheet restored through the empty constructor has lost its items and listener.
        if (mItems == null) {
            dismissAllowingStateLoss();
            return;
        }
        ChoiceListAdapter adapter = new ChoiceListAdapter(getDialog(), mItems, listener);
        ListView listView = view.findViewById(AppResources.Ids.dialog_alert_list);
        listView.setAdapter(adapter);
    }

    public DialogFragment show(String[] items, DialogInterface.OnClickListener listener) {
        this.mItems = items;
        this.listener = listener;
        // The context is resolved to its activity and cast to FragmentActivity; if no activity is
        // found nothing is shown, yet the unshown fragment is still returned.
        FragmentActivity activity = (FragmentActivity) ActivityUtils.getActivityByContext(mContext);
        if (activity != null) {
            show(activity.getSupportFragmentManager(), null);
        }
        return this;
    }
}
