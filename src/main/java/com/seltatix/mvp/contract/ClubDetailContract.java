package com.seltatix.mvp.contract;

import com.seltatix.bean.ClassCardTypeDetailBean;
import com.seltatix.bean.ClubCardTypeDetailBean;

/**
 * The card type detail screens (club card and class card) and their presenter.
 */
public interface ClubDetailContract {

    interface View {
        void showData(ClubCardTypeDetailBean bean);

        void showClassCardTypeDetail(ClassCardTypeDetailBean bean);

        void showOnFailure();
    }

    interface Presenter {
    }
}
