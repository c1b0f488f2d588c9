package com.seltatix.mvp.contract;

import com.seltatix.bean.ClassCardTypeDetailBean;
import com.seltatix.bean.ClubCardTypeDetailBean;

/**
 * The card type detail screens (club card and class card) and their presenter.
 */
public interface ClubDetailContract {

    interface View {
        void showData(ClubCardTypeDetailBean bean);

        void showData1(ClassCardTypeDetailBean bean);

        void showOnFailure();
    }

    interface Presenter {
    }
}
