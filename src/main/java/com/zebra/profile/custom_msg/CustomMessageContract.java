/*
 * Callbacks that a greeting-template screen receives from CustomMessagePresenter, on top of the
 * base list view's success and failure calls.
 */
package com.zebra.profile.custom_msg;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.model.CustomMessage;

import java.util.List;

/**
 * Screens that list and edit greeting templates through {@link CustomMessagePresenter}.
 */
public interface CustomMessageContract {

    /**
     * All six hooks have empty defaults, so a screen overrides only the results it handles. The
     * failure calls carry the item position and a message text for display.
     */
    interface View2 extends BaseContract.LifecycleView<List<CustomMessage>> {
        default void onAddSuccess(int position, CustomMessage message) {
        }

        default void onAddFailed(int position, String message) {
        }

        default void onUpdateSuccess(CustomMessage message) {
        }

        default void onUpdateFailed(int position, String message) {
        }

        default void onDeleteSuccess(int position, CustomMessage message, boolean triggerEvent) {
        }

        default void onDeleteFailed(int position, String message) {
        }
    }
}
