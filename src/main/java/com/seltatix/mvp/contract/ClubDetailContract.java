package com.seltatix.mvp.contract;

import com.seltatix.bean.ClassCardTypeDetailBean;
import com.seltatix.bean.ClubCardTypeDetailBean;

/**
 * The club-card and class-card type screens and their presenter.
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
