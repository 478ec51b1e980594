package com.zebra.account.recharge;

import com.zebra.account.recharge.model.OrderInfo;
import com.zebra.account.recharge.model.Products;
import com.zebra.biz_common.BaseContract;

/** What the recharge presenters report to the recharge pages. */
public interface RechargeView {
    /** Receives the product lists ProductPresenter loads. */
    interface View extends BaseContract.LifecycleView<Products> {
    }

    interface ProductsCallback extends View {
    }

    interface OrderCallback {
        void onOrderInfoGot(OrderInfo orderInfo);
    }
}
