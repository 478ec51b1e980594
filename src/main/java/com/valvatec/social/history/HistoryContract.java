/*
 * Declares the view contract for the call-history screen: a list view of HomeData that also
 * receives loaded call records and recommended users.
 */
package com.valvatec.social.history;

import com.valvatec.social.history.model.CallHistory;
import com.zebra.biz_common.BaseContract;
import com.zebra.common.model.UserInfo;
import com.zebra.home.suggest_list.HomeData;

import java.util.List;

public interface HistoryContract {

    //空白没数据的时候，显示的推荐曝光卡片
    interface HistoryView extends BaseContract.ListContract<HomeData> {

        default void onBusinessSuccess(List<CallHistory> callHistories, List<UserInfo> userRecommendList) {

        }
    }
}
