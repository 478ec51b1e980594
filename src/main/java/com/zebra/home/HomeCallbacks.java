package com.zebra.home;

import androidx.lifecycle.Lifecycle;

import com.zebra.biz_common.BaseContract;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.BannerData;
import com.zebra.common.model.ChatUpConfig;
import com.zebra.home.model.HeaderData;
import com.zebra.home.model.NewOnlineData;
import com.zebra.home.suggest_list.HomeData;

import java.util.List;

/**
 * 统一管理 HomeFragment 相关的回调接口
 */
public interface HomeCallbacks {

    /**
     * Home 数据加载相关回调接口
     */
    interface HomeDataListener extends BaseContract.ListContract<HomeData> {
        /**
         * 每页加载数量
         * @return 每页加载的数量
         */
        int getPageSize();

        /**
         * 业务成功回调
         */
        default void onBusinessSuccess(SollatixResultBean sollatixResultBean) {}

        /**
         * 业务成功回调，用于传递额外数据
         */
        default void onBusinessSuccess(List<HomeData> data, int pageNum, List<BannerData> banner,
                                      HeaderData header, List<NewOnlineData> onlineDatas, long boomTime, 
                                      long exposureTime, int toughLuckPrizeNum) {}
    }

    /**
     * Chat up 相关回调接口
     */
    interface ChatUpListener {
        /**
         * 配置加载成功
         */
        void onChatUpConfigLoaded(ChatUpConfig config);

        /**
         * 标记变化
         */
        void onFlagChanged(boolean isTougnLuckFlag);
    }

    /**
     * 刷新监听相关回调接口
     */
    interface RefreshListener {
        /**
         * 刷新成功
         */
        void onRefreshSuccess(List<String> pars , HeaderData headerData, List<NewOnlineData> onlineDatas, long boomTime, long exposureTime);
    }

    /**
     * 生命周期提供者接口
     */
    interface LifecycleProvider {
        /**
         * 获取当前 Fragment 的生命周期
         */
        Lifecycle getLifecycle();
    }
}
