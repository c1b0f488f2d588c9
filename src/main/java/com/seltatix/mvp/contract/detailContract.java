/*
 * Screen callbacks for booking detail: showing and hiding the loading display, the loaded
 * OrderBookBean, the cancel result, and separate failures for loading and for updating.
 */
package com.seltatix.mvp.contract;

import com.seltatix.bean.OrderBookBean;
import com.seltatix.mvp.bean.BaseResult;

/**
 * The booking detail screen and its presenter.
 */
public interface detailContract {

    interface View {
        void showLoading();

        void dismissLoading();

        void showData(OrderBookBean bean);

        void UpdateOrderByCancel(BaseResult result);

        void showOnFailure();

        void UpdateFailure();
    }

    interface Presenter {
    }
}
