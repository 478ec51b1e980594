/*
 * Stands in for RongCloud IMKit's io.rong.imkit.conversationlist.ConversationListFragment: the current
 * user's conversations in a list, rows drawn by the list config's providers; taps go to RongIM's
 * ConversationListBehaviorListener, then open the chat through RouteUtils.
 */
package io.rong.imkit.conversationlist;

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

import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.ViewHolder;

import java.util.List;

public class ConversationListFragment extends Fragment {
    protected ConversationListViewModel mConversationListViewModel;
    protected ConversationListAdapter mAdapter = new ConversationListAdapter();
    protected RecyclerView mList;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mList = new RecyclerView(inflater.getContext());
        mList.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mList.setAdapter(mAdapter);
        return mList;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mConversationListViewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        // The adapter only shows what the view model posts. This stub has no pull-to-refresh,
        // loading or empty-list view, all of which IMKit's fragment has.
        mConversationListViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), mAdapter::setDataCollection);
    }

    public void addHeaderView(View view) {
        mAdapter.addHeaderView(view);
    }

    public static class ConversationListAdapter extends BaseAdapter<BaseUiConversation> {
        private List<PrivateConversationProvider> providers() {
            return RongConfigCenter.conversationListConfig().getProviderManager().getProviders();
        }

        @Override
        protected int getRowType(int position) {
            List<PrivateConversationProvider> ps = providers();
            for (int i = 0; i < ps.size(); i++) if (ps.get(i).isItemViewType(mDataList.get(position))) return i;
            return 0;
        }

        @Override
        protected ViewHolder createRow(ViewGroup parent, int viewType) {
            return providers().get(viewType).onCreateViewHolder(parent, viewType);
        }

        @Override
        protected void bindRow(ViewHolder holder, int position) {
            BaseUiConversation item = mDataList.get(position);
            providers().get(getRowType(position)).bindViewHolder(holder, item);
            View portrait = holder.getView(PrivateConversationProvider.PORTRAIT);
            holder.itemView.setOnClickListener(v -> {
                ConversationListBehaviorListener l = RongIM.conversationListBehaviorListener;
                if (l != null && l.onConversationClick(v.getContext(), v, item)) return;
                RouteUtils.routeToConversationActivity(v.getContext(), item.mCore.getConversationType(), item.mCore.getTargetId(), false, null);
            });
            holder.itemView.setOnLongClickListener(v -> {
                ConversationListBehaviorListener l = RongIM.conversationListBehaviorListener;
                return l != null && l.onConversationLongClick(v.getContext(), v, item);
            });
            if (portrait != null) {
                portrait.setOnClickListener(v -> {
                    ConversationListBehaviorListener l = RongIM.conversationListBehaviorListener;
                    if (l == null || !l.onConversationPortraitClick(v.getContext(), item.mCore.getConversationType(), item.mCore.getTargetId()))
                        holder.itemView.performClick();
                });
                portrait.setOnLongClickListener(v -> {
                    ConversationListBehaviorListener l = RongIM.conversationListBehaviorListener;
                    return l != null && l.onConversationPortraitLongClick(v.getContext(), item.mCore.getConversationType(), item.mCore.getTargetId());
                });
            }
        }
    }
}
