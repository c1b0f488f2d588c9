/*
 * Drives an order detail screen: it loads an order's detail and cancels a single private class
 * booking through ApiService. Each call shows the view's loading state first, runs the request on
 * the io scheduler and delivers on the main thread. Loading is dismissed on completion or on
 * error. Each Subscription is registered in the RxApiManager singleton under a fixed tag, so it
 * can be cancelled later by that tag.
 */
package com.seltatix.mvp.presenter;

import com.seltatix.bean.OrderBookBean;
import com.seltatix.mvp.bean.BaseResult;
import com.seltatix.mvp.contract.detailContract;
import com.seltatix.mvp.util.RxApiManager;
import com.seltatix.mvp.util.api.ApiService;
import com.seltatix.utils.LogUtils;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class detailPresenter implements detailContract.Presenter {
    private detailContract.View view;
    private ApiService apiService;

    @Inject
    public detailPresenter(detailContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    public void loadDetail(String guid, String token, String orderId, String type) {
        view.showLoading();

        // getDetail emits an OrderBookBean directly rather than a BaseResult, so the raw
        // Subscriber's onNext below casts the Object it receives.
        Subscription subscription=apiService.getDetail(guid,token,orderId,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        LogUtils.logDebug("completed");

                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.logDebug("onError");
                        view.dismissLoading();
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(Object o) {
                        saveBean((OrderBookBean) o);
                    }

                    public void saveBean(OrderBookBean o){
                       view.showData(o);

                        LogUtils.logDebug(o.getMessage());
                    }
                });

        // Every loadDetail call uses the tag "showData". ArrayMap.put replaces the earlier entry
        // without unsubscribing it, so only the latest call can be cancelled by this tag.
        RxApiManager.get().add("showData",subscription);
    }

    /**
     * 取消单节课预约
     * @param guid
     * @param token
     * @param orderId
     */
    public void cancelPrivateClassOrder(String guid, String token, String orderId) {
        view.showLoading();
        Subscription subscription=apiService.UpdatePrivateClassMemberOrderByCancel(guid,token,orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {
                    @Override
                    public void onCompleted() {
                        view.dismissLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.dismissLoading();
                        // Cancellation failures go to UpdateFailure, not to showOnFailure, which
                        // loadDetail uses for load errors.
                        view.UpdateFailure();
                    }

                    @Override
                    public void onNext(Object o) {
                        saveBean((BaseResult) o);
                    }

                    public void saveBean(BaseResult o) {
                        view.UpdateOrderByCancel(o);
                    }
                });
        // The tag is the ApiService method name, so RxApiManager.get().cancel with that string
        // stops a cancellation request that is still running.
        RxApiManager.get().add("UpdatePrivateClassMemberOrderByCancel",subscription);
    }


}
