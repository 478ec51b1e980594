/*
 * Lets the user edit a list of up to ten custom messages in place. The presenter owns the message
 * list, which the adapter reads directly. Row edits come back through onMessageEditCompleted and
 * onMessageDelete. These decide between adding, updating or deleting by whether customMsgId is 0,
 * then call the presenter. The presenter reports through the onAdd, onUpdate and onDelete
 * callbacks. Those reload the list or notify the adapter, and refreshAddButton hides the add
 * button at the cap. Keyboard visibility is tracked from window insets, so that hiding the
 * keyboard commits whatever row is focused.
 */
package com.zebra.profile.custom_msg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.res.ResourceIds;
import com.zebra.common.model.CustomMessage;
import com.zebra.profile.Resources2;
import com.zebra.profile.databinding.FragmentCustomMsgSettingBinding;

import java.util.List;

import app.AppContext;
import app.common.ToastUtil;
import logging.Logger;

import util.DimenUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import util.DrawableUtil;

public class CustomMsgFragment extends Fragment implements View.OnClickListener, CustomMessageContract.View2, CustomMsgAdapter.OnMessageEditListener {

    private FragmentCustomMsgSettingBinding mBinding;
    private CustomMessagePresenter mPresenter;
    private CustomMsgAdapter mAdapter;
    /**
     * Cap on list entries, enforced both by hiding addMsgContainer and by the check in onClick.
     */
    public static final int MAX_COUNT = 10;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCustomMsgSettingBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A zero bottom IME inset means the soft keyboard is hidden
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            if (ime.bottom == 0) {
                onInputMethodHided();
            } else {
                onInputMethodShown();
            }
            Logger.e("onApplyWindowInsetsListener %s", ime);
            // The insets are returned unconsumed, so child views still receive them.
            return insets;
        });

        mBinding.addMsgBtn.setBackground(DrawableUtil
                .roundRect(
                        getResources().getColor(ResourceIds.ColorIds.color_fffae5),
                        DimenUtil.dp(6)));

        mBinding.addMsgBtn.setOnClickListener(this);

        mBinding.rootLayout.setOnClickListener(v -> KeyboardUtils.hideSoftInput(getActivity()));

        mPresenter = new CustomMessagePresenter(this);

        mAdapter = new CustomMsgAdapter(mPresenter.getMessages());
        // The listener is set before setAdapter, so every holder the RecyclerView creates receives
        // this fragment.
        mAdapter.setListener(this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The first load runs only on view creation, not on every resume.
        mPresenter.loadMessages();
    }

    private void onInputMethodHided() {
        mAdapter.onImeVisibilityChanged(false);
    }

    private void onInputMethodShown() {
        mAdapter.onImeVisibilityChanged(true);
    }

    @Override
    public void onBusinessFailed(String message) {

    }

    @Override
    public void onBusinessSuccess(List<CustomMessage> data) {
        mAdapter.notifyDataSetChanged();
        refreshAddButton();
    }

    private void refreshAddButton() {
        // Below the cap the add container shows. At ten entries or more it is hidden.
        if (mPresenter.getMessages().size() < MAX_COUNT) {
            mBinding.addMsgContainer.setVisibility(View.VISIBLE);
        } else {
            mBinding.addMsgContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAddSuccess(int position, CustomMessage message) {
        mAdapter.notifyItemChanged(position);
        // The whole list is reloaded after a successful add, so the entry picks up the data the
        // presenter returns for it.
        mPresenter.loadMessages();
    }

    @Override
    public void onAddFailed(int position, String message) {
        ToastUtil.makeTextString(AppContext.getContext(),
                TextUtils.isEmpty(message) ? "添加失败" : message).show();
    }

    @Override
    public void onUpdateSuccess(CustomMessage message) {
        mPresenter.loadMessages();
        ToastUtil.makeTextResource(AppContext.getContext(), ResourceIds.StringIds.edit_success).show();
    }

    @Override
    public void onUpdateFailed(int position, String message) {
        ToastUtil.makeTextString(AppContext.getContext(),
                TextUtils.isEmpty(message) ? "修改失败" : message).show();
    }

    @Override
    public void onDeleteSuccess(int position, CustomMessage message, boolean triggerEvent) {
        // Only the local removal paths pass true, and they drop the entry from the presenter's
        // list here, before the adapter is told.
        if (triggerEvent) {
            mPresenter.getMessages().remove(message);
        }
        // Removing the first row redraws the whole list. Any other row is removed with an item
        // animation.
        if (position == 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRemoved(position);
        }
        refreshAddButton();
        ToastUtil.makeTextString(AppContext.getContext(), "删除成功").show();
    }

    @Override
    public void onDeleteFailed(int position, String message) {
        ToastUtil.makeTextString(AppContext.getContext(),
                TextUtils.isEmpty(message) ? "删除失败" : message).show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == Resources2.Ids.addMsgBtn) {
            KeyboardUtils.hideSoftInput(getActivity());
            // A blank entry with status 0 is appended to the presenter's list, and the list
            // scrolls to it. It has no customMsgId, so its first non-empty commit goes through
            // addMessage.
            if (mPresenter.getMessages().size() < MAX_COUNT) {
                CustomMessage msg = new CustomMessage();
                msg.status = 0;
                mPresenter.getMessages().add(msg);
                mAdapter.notifyItemInserted(mPresenter.getMessages().size() - 1);
                mBinding.recyclerView.scrollToPosition(mAdapter.getItemCount() - 1);
                mBinding.scrollView.pageScroll(View.FOCUS_DOWN);
            } else {
                ToastUtil.makeTextString(AppContext.getContext(), "自定义消息数量达到上限").show();
            }
            refreshAddButton();
        }
    }

    @Override
    public void onMessageEditCompleted(int position, EditText editText, CustomMessage message) {
        // Clearing focus makes the row's focus listener report this edit a second time. The
        // content check below then finds the text already stored and sends nothing more.
        editText.clearFocus();
        editText.setCursorVisible(false);

        if (mAdapter.hasFocusedItem()) {
            KeyboardUtils.hideSoftInput(editText);
        }

        // Text that is too long is neither saved nor cleared. For example, 51 characters shows the
        // limit toast and leaves the text in the field for the user to shorten.
        if (editText.length() > CustomMsgAdapter.EditMsgVh.MAX_LENGTH) {
            String format = String.format("最多%d个字符", CustomMsgAdapter.EditMsgVh.MAX_LENGTH);
            ToastUtil.makeTextString(AppContext.getContext(), format).show();
            return;
        }

        if (!TextUtils.isEmpty(editText.getText())) {
            // Unchanged text sends no request, so committing the same text again is harmless.
            if (!TextUtils.equals(message.customMsgContent, editText.getText())) {
                message.customMsgContent = editText.getText().toString();
                // An id of 0 marks an entry that the presenter has not stored yet, so it is added
                // rather than updated.
                if (message.customMsgId == 0) {
                    mPresenter.addMessage(message);
                } else {
                    mPresenter.updateMessage(message);
                }
            }

        } else {
            // Clearing a row's text deletes it. An unsaved entry is dropped locally, and a stored
            // one goes through the presenter's delete.
            if (message.customMsgId == 0) {
                onDeleteSuccess(position, message, true);
            } else {
                onMessageDelete(position, message);
            }
        }
    }

    @Override
    public void onMessageDelete(int position, CustomMessage message) {
        // Unsaved entries need no presenter call, so they are removed from the list directly.
        if (message.customMsgId == 0) {
            onDeleteSuccess(position, message, true);
        } else {
            mPresenter.deleteMessage(position, message);
        }
    }
}
