/*
 * Stands in for RongCloud IMKit's io.rong.imkit.conversation.ConversationFragment (conversationIdentifier
 * readable and mMessageViewModel public as in the app's modified kit): one chat from rc_conversation_fragment, its rows drawn by the
 * conversation config's message providers, and the input extension below.
 */
package io.rong.imkit.conversation;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.conversation.messgelist.viewmodel.MessageViewModel;
import io.rong.imkit.event.uievent.ScrollToEndEvent;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.ImStore;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.message.TextMessage;

import java.util.List;

public class ConversationFragment extends Fragment {
    public MessageViewModel mMessageViewModel;
    protected MessageListAdapter mAdapter = new MessageListAdapter();
    protected RecyclerView mList;
    private RongExtension mRongExtension;
    private ConversationIdentifier conversationIdentifier;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.rc_conversation_fragment, container, false);
        mList = root.findViewById(R.id.rc_message_list);
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setAdapter(mAdapter);
        mRongExtension = root.findViewById(R.id.rc_extension);
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ConversationIdentifier id = getConversationIdentifier();
        mMessageViewModel = new ViewModelProvider(this).get(MessageViewModel.class);
        mMessageViewModel.getUiMessageLiveData().observe(getViewLifecycleOwner(), list -> {
            mAdapter.setDataCollection(list);
            scrollToEnd();
        });
        mMessageViewModel.getPageEventLiveData().observe(getViewLifecycleOwner(), e -> {
            if (e instanceof ScrollToEndEvent) scrollToEnd();
        });
        mMessageViewModel.bindConversation(id);
        if (mRongExtension != null) mRongExtension.getInputPanel().setDefaultSend(() -> {
            String text = mRongExtension.getInputPanel().getEditText().getText().toString();
            if (text.isEmpty()) return;
            ImStore.get().deliver(ImStore.get().currentUserId(), id.getType(), id.getTargetId(), TextMessage.obtain(text),
                    System.currentTimeMillis(), null);
            mRongExtension.getInputPanel().getEditText().setText("");
        });
    }

    private void scrollToEnd() {
        if (mAdapter.getItemCount() > 0) mList.scrollToPosition(mAdapter.getItemCount() - 1);
    }

    public ConversationIdentifier getConversationIdentifier() {
        if (conversationIdentifier == null) {
            Bundle args = getArguments();
            Intent intent = getActivity() == null ? null : getActivity().getIntent();
            if (args != null && args.getParcelable(RouteUtils.CONVERSATION_IDENTIFIER) != null)
                conversationIdentifier = args.getParcelable(RouteUtils.CONVERSATION_IDENTIFIER);
            else if (intent != null && intent.getParcelableExtra(RouteUtils.CONVERSATION_IDENTIFIER) != null)
                conversationIdentifier = intent.getParcelableExtra(RouteUtils.CONVERSATION_IDENTIFIER);
            else {
                String target = args != null ? args.getString(RouteUtils.TARGET_ID) : intent == null ? null : intent.getStringExtra(RouteUtils.TARGET_ID);
                conversationIdentifier = new ConversationIdentifier(Conversation.ConversationType.PRIVATE, target);
            }
        }
        return conversationIdentifier;
    }

    public RongExtension getRongExtension() {
        return mRongExtension;
    }

    public void addHeaderView(View view) {
        mAdapter.addHeaderView(view);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static class MessageListAdapter extends BaseAdapter<UiMessage> {
        private List<BaseMessageItemProvider<?>> providers() {
            return RongConfigCenter.conversationConfig().getMessageListProvider();
        }

        @Override
        protected int getRowType(int position) {
            List<BaseMessageItemProvider<?>> ps = providers();
            for (int i = ps.size() - 1; i >= 0; i--) if (ps.get(i).isItemViewType(mDataList.get(position))) return i;
            return -1;
        }

        @Override
        protected ViewHolder createRow(ViewGroup parent, int viewType) {
            if (viewType < 0) {
                View empty = new View(parent.getContext());
                return new ViewHolder(parent.getContext(), empty);
            }
            return providers().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        protected void bindRow(ViewHolder holder, int position) {
            int type = getRowType(position);
            if (type < 0) return;
            BaseMessageItemProvider p = providers().get(type);
            p.bindViewHolder(holder, mDataList.get(position), position, mDataList, null);
        }
    }
}
