package com.zebra.moment;

import androidx.lifecycle.Lifecycle;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.common.model.UserInfo;
import com.zebra.common.model.BannerData;
import com.zebra.moment.model.MomentInfo;

import java.util.List;

public interface MomentContract {
    interface MomentStateListener {
        void setLoading(boolean loading);

        void onChatUpConfig(ChatUpConfig chatUpConfig);
    }

    interface LifecycleHolder {
        Lifecycle getLifecycle();
    }

    interface MomentListView extends BaseContract.ListContract<MomentInfo> {
        int getPageSize();

        default void onBusinessSuccess(List<MomentInfo> momentList, List<BannerData> bannerList, List<UserInfo> recommendList) {

        }

        default void onBusinessSuccess(SollatixResultBean sollatixResultBean, long momentId) {

        }
    }
}
