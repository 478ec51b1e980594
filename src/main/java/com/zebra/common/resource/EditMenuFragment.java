/*
 * Bottom sheet with a title, cancel and confirm actions, and a wheel menu for picking nested
 * items. Callers set the title, listener, preselected items and bottom padding before the view is
 * built. onViewCreated binds the views and then calls the initialMenu hook, which is empty here
 * and can be overridden. onMenuInitialized stores items and passes them to the wheel once it
 * exists. Confirm reports the wheel's current selection to the listener and dismisses the sheet.
 */
package com.zebra.common.resource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixdeza.widget.wheel_menu.WheelContainer;
import com.ixdeza.widget.wheel_menu.wheel.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.common.ResourceIds;

public class EditMenuFragment extends ZbBottomSheetBusinessFragment {

    public String title;
    public WheelContainer mWheelContainer;
    public TextView mTitleTv;

    public int mMenuDepth;
    public ArrayList<MenuItem<?>> mMenuItems;
    /**
     * This is handed to the wheel in onMenuInitialized, before initialMenu is called on the wheel.
     */
    private MenuItem<?>[] mSelectedMenu;
    private OnMenuConfirmListener mOnMenuConfirmListener;
    /**
     * Bottom padding in pixels, applied once in onViewCreated; changing it after the view exists
     * does not update the view.
     */
    private int mBottom;

    public void onCancel() {
        dismiss();
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutIds.fragment_edit_menu, container, false);
    }

    public void onConfirm() {
        // The listener is optional, and the container exists only after onViewCreated; the sheet
        // is dismissed whether or not the listener runs.
        if (mOnMenuConfirmListener != null && mWheelContainer != null) {
            mOnMenuConfirmListener.onSelected(mWheelContainer.getSelectedMenuItems());
        }
        dismiss();
    }

    /**
     * The items are always stored, but they reach the wheel only if the view has been created,
     * with the selection set first.
     */
    public void onMenuInitialized(int depth, ArrayList<MenuItem<?>> menuItems) {
        setMenuItems(depth, menuItems);
        if (mWheelContainer != null) {
            mWheelContainer.setSelectedMenu(mSelectedMenu);
            mWheelContainer.initialMenu(depth, menuItems);
        }
    }

    public void initialMenu() {

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mTitleTv = view.findViewById(ResourceIds.ViewIds.editTitle);
        mTitleTv.setText(title);

        view.findViewById(ResourceIds.ViewIds.cancelEdit).setOnClickListener(v -> onCancel());

        view.findViewById(ResourceIds.ViewIds.completeEdit).setOnClickListener(v -> onConfirm());

        mWheelContainer = view.findViewById(ResourceIds.ViewIds.wheelContainer);
        // Called after mWheelContainer is found, so an override that calls onMenuInitialized
        // reaches the wheel.
        initialMenu();
        view.getLayoutParams();
        view.setPadding(0, 0, 0, mBottom);
    }

    public void setMenuItems(int depth, ArrayList<MenuItem<?>> menuItems) {
        this.mMenuDepth = depth;
        this.mMenuItems = menuItems;
    }

    public void setOnMenuConfirmListener(OnMenuConfirmListener onMenuConfirmListener) {
        this.mOnMenuConfirmListener = onMenuConfirmListener;
    }

    public void setPaddingBottom(int bottom) {
        this.mBottom = bottom;
    }

    public void setSelectedMenu(MenuItem<?>[] menuItems) {
        this.mSelectedMenu = menuItems;
    }

    /**
     * If called before the view exists, only the field is set and onViewCreated applies it later.
     */
    public void setTitle(String title) {
        this.title = title;
        if (mTitleTv != null) {
            mTitleTv.setText(title);
        }
    }

    public interface OnMenuConfirmListener {

        /**
         * This is a default no-op, so an implementation may ignore the selection.
         */
        default void onSelected(MenuItem<?>[] selectedMenu) {

        }
    }


}
