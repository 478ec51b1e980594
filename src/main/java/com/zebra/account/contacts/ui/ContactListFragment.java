/*
 * Shows one paged contact list, chosen by the type argument, in a pull-to-refresh layout and acts
 * as the view for ContactPresenter. Refresh and load-more both call the presenter's loadContacts.
 * mOffset is exposed through getItemOffset; it holds the presenter's item count after the last
 * success and is zeroed before a refresh. The adapter is built on the presenter's item list, so
 * onBusinessSuccess only tells it how the size changed.
 */
package com.zebra.account.contacts.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.zebra.account.AccountResources;
import com.zebra.account.contacts.ContactContract;
import com.zebra.account.contacts.ContactPresenter;
import com.zebra.account.contacts.api.ContactService;
import com.zebra.account.contacts.model.ContactUser;
import com.zebra.biz_common.response.ResponseCallback;

import event.Events;

import java.util.List;

import router.ServiceFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.common.ResourceIds;
import rx.schedulers.Schedulers;

/**
 * The contacts list.
 */
public class ContactListFragment extends Fragment
        implements OnRefreshLoadMoreListener, ContactContract.View {

    private SmartRefreshLayout mRefreshLayout;
    private View emptyView;
    private TextView emptyTv;

    private int mType, mOffset;
    private ContactAdapter mAdapter;

    public static final int TYPE_FRIEND = 1;
    public static final int TYPE_FOLLOWING = 2;
    public static final int TYPE_FANS = 3;

    private ContactPresenter mContactPresenter;

    public static ContactListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        ContactListFragment fragment = new ContactListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getItemOffset() {
        return mOffset;
    }

    /**
     * The offset is zeroed before loading so getItemOffset reports 0 for this request and
     * onBusinessSuccess treats the result as a fresh list.
     */
    private void refresh() {
        mOffset = 0;
        mContactPresenter.loadContacts(mType);
    }

    @Override
    public void onBusinessFailed(String msg) {
        // Both are finished because a failure may end either a pull-to-refresh or a load-more.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        if (args != null) {
            // A missing key falls back to the friend tab. With no arguments at all, mType stays 0,
            // which matches none of the type constants.
            mType = args.getInt("type", TYPE_FRIEND);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(AccountResources.LayoutRes.contact_list,
                container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Registration follows the view lifecycle, pairing with the register call in
        // onViewCreated, so no events arrive while the view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.FollowEvent event) {
        // Following someone can change who belongs in the friend and following lists, so those
        // tabs reload. The fans list keeps its members, so only the follow flag of the matching
        // row is updated.
        if (mType != TYPE_FANS) {
            // refresh current tab.
            refresh();
        } else {
            // update follow state.
            mAdapter.setFollowState(event.uid, event.isFollow);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mContactPresenter.loadContacts(mType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onViewCreated(@NonNull View view,
                              @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRefreshLayout = view.findViewById(
                ResourceIds.ViewIds.common_refresh_layout);
        RecyclerView recyclerView = view.findViewById(
                ResourceIds.ViewIds.common_recyclerview);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mContactPresenter = new ContactPresenter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A zero change duration makes notifyItemChanged, used when a follow state is patched,
        // redraw the row without the default cross-fade.
        recyclerView.setItemAnimator(new DefaultItemAnimator() {
            @Override
            public long getChangeDuration() {
                return 0;
            }
        });
        recyclerView.setAdapter(
                mAdapter = new ContactAdapter(mContactPresenter.getItems(),
                        mType == TYPE_FANS));
        refresh();

        // The fans tab marks its red point read each time its view is created. The call runs on
        // the io scheduler, and its response goes to a plain ResponseCallback.
        if (mType == TYPE_FANS) {
            // read red point in fans tab
            ServiceFactory.create(ContactService.class)
                    .readRedPoint()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ResponseCallback<>());
        }

        emptyView = view.findViewById(AccountResources.IdRes.empty_view);
        emptyTv = view.findViewById(AccountResources.IdRes.empty_tv);

        if (mType == TYPE_FRIEND) {
            emptyTv.setText("您还没有互相关注的好友");
        } else if (mType == TYPE_FOLLOWING) {
            emptyTv.setText("您还没有关注任何人");
        } else if (mType == TYPE_FANS) {
            emptyTv.setText("过于低调的您还没有被任何人关注");
        }
    }

    /**
     * Render the list items.
     *
     * @param items the list items
     */
    @Override
    public void onBusinessSuccess(List<ContactUser> items) {
        // Example: with 20 items shown and a page of 20 more, currentOffset is 20 and mOffset
        // becomes 40, so rows 20 to 39 are inserted. After a refresh, currentOffset is 0 and the
        // whole list is redrawn.
        int currentOffset = mOffset;
        mOffset = mContactPresenter.getItems().size();
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        if (currentOffset == 0) {
            mAdapter.notifyDataSetChanged();
        } else {
            mAdapter.notifyItemRangeInserted(currentOffset, mOffset - currentOffset);
        }

        // Visibility follows the size of the whole list, not the page just returned.
        toggleEmptyView(mOffset == 0);

    }

    private void toggleEmptyView(boolean isEmpty) {
        // Any exception while toggling is printed and otherwise ignored.
        try {
            emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
