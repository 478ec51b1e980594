/*
 * Binds an editable list of custom messages, with a character counter, a pending-review tag and a
 * delete icon on each row. The adapter and all of its view holders share one focusStates array
 * that maps adapter positions to focus. This lets the fragment ask whether any row is being
 * edited, and lets a hidden keyboard end that row's edit. Each holder sends a finished edit to
 * OnMessageEditListener at most once per editing session, guarded by editFinished. The listener is
 * passed to holders when they are created, so setListener has to be called before the first
 * holders are inflated.
 */
package com.zebra.profile.custom_msg;

import android.text.Editable;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdeza.widget.IMEEditTextView;
import com.zebra.common.model.CustomMessage;
import com.zebra.profile.Resources2;
import com.zebra.profile.databinding.ItemCustomMessageEtBinding;

import java.util.List;

import text.SimpleTextWatcher;
import com.blankj.utilcode.util.KeyboardUtils;

public class CustomMsgAdapter extends RecyclerView.Adapter<CustomMsgAdapter.EditMsgVh> {

    public LayoutInflater inflater;
    public final List<CustomMessage> messages;
    public OnMessageEditListener listener;
    /**
     * Shared with every holder: holders write each row's focus into it, and hasFocusedItem and
     * onImeVisibilityChanged read it back.
     */
    public final SparseBooleanArray focusStates;
    /**
     * Captured on attach so that onImeVisibilityChanged can look up the holder for the focused
     * position. It stays null until the adapter is attached, and the method returns early in that
     * case.
     */
    public RecyclerView recyclerView;


    public CustomMsgAdapter(List<CustomMessage> messages) {
        this.messages = messages;
        focusStates = new SparseBooleanArray();
    }


    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    public boolean hasFocusedItem() {
        return focusStates.indexOfValue(true) != -1;
    }

    /**
     * Only a hidden keyboard has an effect: the first focused position found is committed through
     * its holder, and then every focus entry is cleared.
     */
    public void onImeVisibilityChanged(boolean visible) {
        if (recyclerView == null) {
            return;
        }
        if (!visible) {
            int index = focusStates.indexOfValue(true);
            if (index == -1) {
                return;
            }
            int position = focusStates.keyAt(index);
            // A focused row that has scrolled off screen has no holder, so it is not committed,
            // but its focus entry is still cleared.
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
            if (holder instanceof EditMsgVh) {
                ((EditMsgVh) holder).endEdit();
            }
            focusStates.clear();
        }
    }


    @NonNull
    @Override
    public EditMsgVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemCustomMessageEtBinding binding = ItemCustomMessageEtBinding.inflate(inflater, parent, false);
        // The listener is copied into the holder here, so a listener set after this point never
        // reaches holders that already exist.
        return new EditMsgVh(binding, listener, focusStates);
    }


    @Override
    public void onBindViewHolder(@NonNull EditMsgVh holder, int position) {
        holder.bind(messages.get(position), position);
    }


    @Override
    public int getItemCount() {
        return messages.size();
    }

    public void setListener(OnMessageEditListener listener) {
        this.listener = listener;
    }

    public interface OnMessageEditListener {
        void onMessageEditCompleted(int position, EditText et, CustomMessage message);

        void onMessageDelete(int position, CustomMessage message);
    }

    /**
     * A single message row. Keyboard Done, the Enter key, the keyboard back action and
     * text-watcher callbacks all end an edit through commitEdit. Losing focus calls the listener
     * directly.
     */
    public static class EditMsgVh extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemCustomMessageEtBinding binding;
        public CustomMessage message;
        public final TextView counter;
        public final IMEEditTextView editText;
        public final ImageView deleteIcon;
        public final OnMessageEditListener listener;
        public final SparseBooleanArray focusStates;
        /**
         * Set by commitEdit so that the several triggers of one edit reach the listener only once.
         * bind clears it, and so does beforeTextChanged on an insertion.
         */
        public boolean editFinished;
        public final int overLimitColor;
        public final int normalColor;

        public static final int MAX_LENGTH = 50;

        public EditMsgVh(@NonNull ItemCustomMessageEtBinding binding, OnMessageEditListener listener, SparseBooleanArray focusStates) {
            super(binding.getRoot());
            this.binding = binding;
            itemView.setOnClickListener(this);
            this.focusStates = focusStates;
            this.listener = listener;

            // ARGB colors for the counter: a red tone above MAX_LENGTH and grey otherwise.
            this.overLimitColor = 0xFFFF7272;
            this.normalColor = 0xFF666666;

            editText = binding.customMsgEdit;
            editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        finishEditing(EditMsgVh.this);

                        KeyboardUtils.hideSoftInput(getEditText(EditMsgVh.this));
                        return true;
                    }
                    return false;
                }
            });
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Enter is consumed for every key action, so it never inserts a line break.
                    // The edit is committed and the keyboard is closed.
                    if (keyCode == KeyEvent.KEYCODE_ENTER){
                        finishEditing(EditMsgVh.this);
                        KeyboardUtils.hideSoftInput(getEditText(EditMsgVh.this));
                        return true;
                    }
                    return false;
                }
            });
            // The keyboard back action only commits the edit. The keyboard closes by itself.
            editText.setOnKeyboardBackListener(new IMEEditTextView.OnKeyboardBackListener() {
                @Override
                public void onKeyboardBack() {
                    finishEditing(EditMsgVh.this);
                }
            });
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // A holder that is being detached or rebound has no position, and its focus
                    // change is ignored so that focusStates is not written under NO_POSITION.
                    int adapterPosition = getBindingAdapterPosition();
                    if (adapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    getFocusStates(EditMsgVh.this).put(adapterPosition, hasFocus);
                    getEditText(EditMsgVh.this).setCursorVisible(hasFocus);
                    getDeleteIcon(EditMsgVh.this).setVisibility(hasFocus ? View.VISIBLE : View.GONE);
                    // This call bypasses commitEdit and its editFinished guard, so focus loss
                    // reports the edit even after a commit has already run.
                    if (!hasFocus && getListener(EditMsgVh.this) != null) {
                        getListener(EditMsgVh.this).onMessageEditCompleted(adapterPosition, getEditText(EditMsgVh.this), getMessage(EditMsgVh.this));
                    }
                }
            });
            editText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void onTextEdit() {
                    super.onTextEdit();
                    finishEditing(EditMsgVh.this);
                    KeyboardUtils.hideSoftInput(getEditText(EditMsgVh.this));
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updateCount(EditMsgVh.this, s.length());
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // A count of 0 means no existing characters are being replaced, so it is a
                    // pure insertion. Typing new text therefore re-arms commitEdit after an
                    // earlier commit, while deleting text does not.
                    if (isEditFinished(EditMsgVh.this) && count == 0) {
                        setEditFinished(EditMsgVh.this, false);
                    }
                }
            });
            deleteIcon = binding.customMsgDelete;
            deleteIcon.setOnClickListener(this);

            // The fixed label matches MAX_LENGTH. Only the current length in counter changes.
            binding.maxCountText.setText(" / 50");
            counter = binding.countText;
        }

        /**
         * These static accessors let the anonymous listeners above reach the fields of the holder
         * that owns them.
         */
        public static void updateCount(EditMsgVh vh, int len) {
            vh.showCount(len);
        }

        public static void setEditFinished(EditMsgVh vh, boolean editFinished) {
            vh.editFinished = editFinished;
        }

        public static void finishEditing(EditMsgVh vh) {
            vh.commitEdit();
        }

        public static boolean isEditFinished(EditMsgVh vh) {
            return vh.editFinished;
        }

        public static SparseBooleanArray getFocusStates(EditMsgVh vh) {
            return vh.focusStates;
        }

        public static OnMessageEditListener getListener(EditMsgVh vh) {
            return vh.listener;
        }

        public static CustomMessage getMessage(EditMsgVh vh) {
            return vh.message;
        }

        public static ImageView getDeleteIcon(EditMsgVh vh) {
            return vh.deleteIcon;
        }

        public static IMEEditTextView getEditText(EditMsgVh vh) {
            return vh.editText;
        }

        public void bind(CustomMessage message, int position) {
            if (binding == null) {
                return;
            }
            // Clearing the flag makes a recycled holder able to commit again for its new message.
            editFinished = false;
            this.message = message;
            editText.setText(message.customMsgContent);
            binding.indexText.setText("第 " + (position + 1) + " 条");
            binding.pendingTag.setVisibility(message.isApproved() ? View.GONE : View.VISIBLE);
            // Only approved messages can take focus, so pending ones cannot be edited, and they
            // show pendingTag instead.
            editText.setFocusable(message.isApproved());
            String text = message.customMsgContent;
            showCount(text != null ? text.length() : 0);
        }

        public void endEdit() {
            commitEdit();
        }

        /**
         * Idempotent per session: a second call returns at once. The flag is set before the
         * position check, so a holder without a position also stops further commits until it is
         * re-armed.
         */
        public final void commitEdit() {
            if (editFinished) {
                return;
            }
            editFinished = true;

            final int position = getBindingAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            if (listener != null) {
                listener.onMessageEditCompleted(position, editText, message);
            }
            focusStates.put(position, false);
            editText.setCursorVisible(false);
            deleteIcon.setVisibility(View.GONE);
        }

        /**
         * The counter shows the raw length and turns red once it passes MAX_LENGTH. For example,
         * 51 shows in red and 50 in grey. Input is not truncated.
         */
        public final void showCount(int count) {
            if (count > MAX_LENGTH) {
                counter.setTextColor(overLimitColor);
            } else {
                counter.setTextColor(normalColor);
            }
            counter.setText(String.valueOf(count));
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == Resources2.Ids.customMsgDelete) {
                if (listener != null) {
                    // The position may be NO_POSITION if the row is being removed. The listener
                    // receives it as it is.
                    listener.onMessageDelete(getBindingAdapterPosition(), (message));
                }

            } else {
                // Tapping anywhere else on the row focuses the field, opens the keyboard and puts
                // the cursor after the last character.
                if (v.equals(itemView)) {
                    editText.requestFocus();
                    KeyboardUtils.showSoftInput(editText);
                    editText.setSelection(editText.length());
                }
            }
        }
    }
}
