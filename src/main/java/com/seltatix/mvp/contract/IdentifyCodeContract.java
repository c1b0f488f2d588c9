package com.seltatix.mvp.contract;

import com.seltatix.mvp.bean.BaseResult;

/**
 * The identity-code screen and its presenter.
 */
public interface IdentifyCodeContract {

    interface View {
        void showData(BaseResult baseResult);
    }

    interface Presenter {
        void fetchMemberCode();
    }
}
