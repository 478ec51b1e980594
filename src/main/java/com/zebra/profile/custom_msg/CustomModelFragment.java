/*
 * Manages a list of message templates that is capped at five entries. The adapter is built over
 * the presenter's own message list, so the presenter owns the data. Each resume asks the presenter
 * to reload, and the presenter reports back through onBusinessSuccess or onBusinessFailed. A
 * success redraws the whole list, and a failure shows the message text as a toast. The add button
 * opens CustomModelEditActivity only while the adapter holds fewer than MAX_COUNT items.
 */
package com.zebra.profile.custom_msg;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.res.ResourceIds;
import com.zebra.common.model.CustomMessage;
import com.zebra.profile.databinding.FragmentCustomModelBinding;

import java.util.List;

import app.AppContext;
import app.common.ToastUtil;

import util.DimenUtil;
import com.blankj.utilcode.util.KeyboardUtils;
import util.DrawableUtil;

public class CustomModelFragment extends Fragment implements CustomMessageContract.View2, CustomModelAdapter.OnPlayClickListener {
    private FragmentCustomModelBinding mBinding;
    private CustomMessagePresenter mPresenter;
    private CustomModelAdapter mAdapter;
    private ImageView mIvAudioStatus;

    /**
     * Upper limit checked by onAddClick against the adapter's item count: with five templates
     * shown, tapping add only shows a toast.
     */
    public static final int MAX_COUNT = 5;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentCustomModelBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPlayClick(CustomMessage customMessage, ImageView playIcon){
        playAudio(customMessage, playIcon);
    }

    private void playAudio(CustomMessage customMessage, ImageView playIcon){
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.addBtn.setBackground(DrawableUtil
                .roundRect(
                        getResources().getColor(ResourceIds.ColorIds.color_fffae5),
                        DimenUtil.dp(6)));

        mBinding.addBtn.setOnClickListener(v -> onAddClick());

        // Tapping empty space in the root layout dismisses the soft keyboard.
        mBinding.rootLayout.setOnClickListener(v -> KeyboardUtils.hideSoftInput(getActivity()));

        // The presenter is created here, so onResume must not run before onViewCreated has set
        // mPresenter and mAdapter.
        mPresenter = new CustomMessagePresenter(this);

        // The adapter reads the presenter's list directly, so a reload that changes that list only
        // becomes visible after notifyDataSetChanged in refreshView.
        mAdapter = new CustomModelAdapter(mPresenter.getMessages(), this);
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onBusinessFailed(String message) {
        ToastUtil.showStringToast(AppContext.getContext(), message);
    }

    @Override
    public void onBusinessSuccess(List<CustomMessage> data) {
        refreshView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume brings in templates added in the edit activity once this
        // fragment is visible again.
        initData();
    }

    private void refreshView(){
        // The whole list is redrawn because the presenter may have replaced any number of entries.
        mAdapter.notifyDataSetChanged();
    }

    private void initData() {
        mPresenter.loadModels();
    }

    private void onAddClick(){
        // The count comes from the adapter, which mirrors the presenter's list.
        if (mAdapter.getItemCount() >= MAX_COUNT){
            ToastUtil.showStringToast(AppContext.getContext(), "最多可添加 " + MAX_COUNT + " 条打招呼模板");
            return;
        }

        Intent intent = new Intent(getActivity(), CustomModelEditActivity.class);
        startActivityForResult(intent, 101);
    }
}
