/*
 * Requests the member code from ApiService on the io scheduler and passes the BaseResult to the
 * view on the main thread. It relies on BaseSubscriber for the shared result handling and the
 * error toasts.
 */
package com.seltatix.mvp.presenter;

import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.contract.IdentifyCodeContract;
import com.seltatix.mvp.util.api.ApiService;
import com.seltatix.mvp.util.api.BaseSubscriber;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * des:身份码presenter实现类
 */
public class IdentifyCodePresenter implements IdentifyCodeContract.Presenter{

    private IdentifyCodeContract.View view;
    private ApiService apiService;

    @Inject
    public IdentifyCodePresenter(IdentifyCodeContract.View view,ApiService apiService) {
        this.view=view;
        this.apiService=apiService;
    }

    public void fetchMemberCode() {
        // The BaseSubscriber is built with its no-argument constructor, so it has no context:
        // onStart shows no loading and skips the network check.
        apiService.GetMemberCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<BaseResult>() {
                    @Override
                    public void _onNext(BaseResult baseResult) {
                        // BaseSubscriber.onNext calls this for error results too, after toasting
                        // their message, so showData also receives results whose isIsError is
                        // true.
                        view.showData(baseResult);
                    }

                    @Override
                    public void _onCompleted() {

                    }
                });
    }
}
