/*
 * Shows one list of exchange options, drawn from the activity-scoped ExchangeVM so that sibling
 * fragments share the same data; it shows cash when setExchangeType was given 1 and gold
 * otherwise. The type must be set before the view is created, because onViewCreated hands it to
 * the adapter and each view holder copies it when built. The adapter keeps a single checked
 * position in a SparseBooleanArray shared with its holders. A new list preselects the first
 * selectable item, and a click moves the check and reports the item to the host activity if the
 * host implements IncomeCommunication. The alternate app flavor switches to a two-column grid,
 * makes whole rows clickable and, for cash, shows the rule title and content.
 */
package com.zebra.account.income;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.databinding.FragmentInnerExchangeListBinding;
import com.zebra.account.databinding.ItemExchangeOptionsBinding;
import com.zebra.account.income.model.ExchangeItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import app.res.ResourceIds;

import communication.IncomeCommunication;

import app.common.AmountFormatter;

import config.AppConfig;

import app.ui.view.ImageViewExtKt;

public class ExchangeOptionListFragment extends Fragment {
    private FragmentInnerExchangeListBinding mBinding;
    private ExchangeOptionAdapter mAdapter;
    /**
     * Null when the host activity does not implement IncomeCommunication; the adapter then selects
     * items without reporting them.
     */
    private IncomeCommunication mIncomeCommunication;
    /**
     * A value of 1 selects the cash list and formatting and any other value selects gold; it is 0
     * when never set.
     */
    private int mExchangeType;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof IncomeCommunication) {
            mIncomeCommunication = ((IncomeCommunication) context);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentInnerExchangeListBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ExchangeVM vm = new ViewModelProvider(getActivity()).get(ExchangeVM.class);
        mAdapter = new ExchangeOptionAdapter(mIncomeCommunication);
        mAdapter.setExchangeType(mExchangeType);
        // Without an item animator, notifyItemChanged rebinds rows with no change animation.
        mBinding.recyclerView.setItemAnimator(null);
        if (!AppConfig.INSTANCE.isAlternateFlavor()) {
            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        }

        mBinding.recyclerView.setAdapter(mAdapter);

        LiveData<List<ExchangeItem>> listLiveData;
        if (mExchangeType == 1) {
            listLiveData = vm.cnyItems;
            if (AppConfig.INSTANCE.isAlternateFlavor()) {
                mBinding.titleTv.setVisibility(View.VISIBLE);
                mBinding.contentTv.setVisibility(View.VISIBLE);
            }
        } else {
            listLiveData = vm.goldItems;
        }

        // A list already loaded is applied at once, and the adapter is fed on each later emission.
        List<ExchangeItem> temp = listLiveData.getValue();
        if (temp != null) {
            mAdapter.setItems(temp);
        }
        listLiveData.observe(getViewLifecycleOwner(), items -> mAdapter.setItems(items));
        vm.ruleData.observe(getViewLifecycleOwner(), item -> {
            // Rule text is filled in only for the cash list in the alternate flavor, matching
            // where the title and content views were made visible.
            if (mExchangeType == 1 && AppConfig.INSTANCE.isAlternateFlavor()) {
                mBinding.contentTv.setText(item.getContent());
                mBinding.titleTv.setText(item.getTitle());
            }
        });
    }

    public void setExchangeType(int exchangeType) {
        mExchangeType = exchangeType;
    }

    public static class ExchangeOptionAdapter extends RecyclerView.Adapter<ExchangeOptionAdapter.ExchangeOptionVh> {
        /**
         * Maps adapter position to checked state; setItems and onClick keep at most one entry
         * true, though cleared entries remain as false.
         */
        public final SparseBooleanArray checkedPositions = new SparseBooleanArray();
        public List<ExchangeItem> items;
        public LayoutInflater inflater;
        public final IncomeCommunication listener;
        public int exchangeType;

        public ExchangeOptionAdapter(IncomeCommunication listener) {
            this.listener = listener;
        }

        @Override
        public void onBindViewHolder(@NonNull ExchangeOptionVh holder, int position) {
            holder.bind(items.get(position), position);
        }

        @NonNull
        @Override
        public ExchangeOptionVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            ItemExchangeOptionsBinding binding = ItemExchangeOptionsBinding.inflate(inflater, parent, false);
            // The click handler is an anonymous subclass so it can reach the adapter's items,
            // listener and notify methods; position here is the holder's field, as set by the last
            // bind.
            return new ExchangeOptionVh(binding, checkedPositions, exchangeType) {
                @Override
                public void onClick(View v) {
                    super.onClick(v);
                    // Disabled cash items ignore clicks, while disabled gold items are still
                    // selectable.
                    if (!item.enable() && isCnyType()) return; //人民币提现失败情况不可点击。
                    // indexOfValue returns an index into the array rather than a position, so
                    // keyAt converts it. For example, with entries {1:false, 3:true},
                    // indexOfValue(true) gives 1 and keyAt(1) gives 3, and row 3 is unchecked and
                    // rebound.
                    int oldPosition = checkedPositions.indexOfValue(true);
                    if (oldPosition != -1) {
                        oldPosition = checkedPositions.keyAt(oldPosition);
                        checkedPositions.put(oldPosition, false);
                        notifyItemChanged(oldPosition);
                    }
                    // The new row's views are checked directly instead of through a rebind.
                    checkedPositions.put(position, true);
                    binding.exchangeCb.setChecked(true);
                    binding.exchangeName.setChecked(true);
                    binding.exchangeValue.setChecked(true);

                    if (listener != null) {
                        listener.exchange(ExchangeOptionAdapter.this.exchangeType, items.get(position));
                    }
                }
            };
        }

        public final boolean isCnyMode() {
            return exchangeType == 1;
        }

        /**
         * Replaces the list and resets the selection by checking the first item that is not a
         * disabled cash item. Outside the alternate flavor, that item is also reported to the
         * listener as the default choice. For example, cash items [disabled, enabled, enabled]
         * check position 1 only, and an empty or null list checks nothing.
         */
        public void setItems(List<ExchangeItem> items) {
            this.items = items;
            checkedPositions.clear();
            if (this.items != null && this.items.size() > 0) {
                for (int i = 0; i < this.items.size(); i++) {
                    ExchangeItem exchangeItem = this.items.get(i);
                    if (isCnyMode() && !exchangeItem.enable()) continue;
                    checkedPositions.put(i, true);
                    if (listener != null && !AppConfig.INSTANCE.isAlternateFlavor()) {
                        listener.exchange(exchangeType, exchangeItem);
                    }
                    break;
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        public void setExchangeType(int exchangeType) {
            this.exchangeType = exchangeType;
        }

        public static class ExchangeOptionVh extends RecyclerView.ViewHolder implements View.OnClickListener {
            public final ItemExchangeOptionsBinding binding;
            public final SparseBooleanArray checkedPositions;
            public final int exchangeType;
            /**
             * item and position hold what the last bind set, so the click handler acts on the row
             * as currently shown.
             */
            public ExchangeItem item;
            public int position;

            public ExchangeOptionVh(@NonNull ItemExchangeOptionsBinding binding, SparseBooleanArray checkedPositions, int exchangeType) {
                super(binding.getRoot());
                this.exchangeType = exchangeType;
                this.binding = binding;
                this.checkedPositions = checkedPositions;
                // The alternate flavor makes the whole row clickable; otherwise only the tvBtn
                // view triggers selection.
                if (AppConfig.INSTANCE.isAlternateFlavor()) {
                    itemView.setOnClickListener(this);
                } else {
                    binding.tvBtn.setOnClickListener(this);
                }
            }

            public boolean isCnyType() {
                return this.exchangeType == 1;
            }

            public void bind(ExchangeItem item, int position) {
                this.item = item;
                this.position = position;
                boolean isCny = isCnyType();
                int format = isCny ? ResourceIds.StringIds.x_cny_fmt : ResourceIds.StringIds.x_gold_fmt;

                // Only disabled cash items are drawn disabled and unchecked.
                boolean enable = item.enable() || !isCny;
                ImageViewExtKt.loadPlain(binding.ivIcon, item.icon);
                // A checked entry is drawn checked only when enabled, so a disabled cash item
                // never appears selected.
                boolean checked = checkedPositions.get(position);
                binding.exchangeCb.setChecked(checked && enable);
                binding.exchangeName.setChecked(checked && enable);
                binding.exchangeValue.setChecked(checked && enable);
                binding.exchangeName.setEnabled(enable);
                binding.exchangeValue.setEnabled(enable);

                // Cash rows show item.rmb and gold rows show item.coin through the type's format
                // string, and the name line shows the points cost.
                binding.exchangeValue.setText(itemView.getResources().getString(format, AmountFormatter.formatInt(isCny ? item.rmb : item.coin)));
                binding.exchangeName.setText(AmountFormatter.formatInt(item.consumeDiamond) + "积分");
            }

            /**
             * Empty base handler; the adapter's anonymous subclass supplies the selection behavior
             * after calling it.
             */
            @Override
            public void onClick(View v) {

            }
        }
    }
}
