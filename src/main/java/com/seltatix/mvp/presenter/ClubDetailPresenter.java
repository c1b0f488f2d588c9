/*
 * Loads a class card type detail or a club card type detail by id from ApiService and hands it to
 * the injected view. Each fetch subscribes on the io scheduler and delivers its callbacks on the
 * Android main thread. onNext stores the emitted bean in a field, and onCompleted pushes the
 * stored bean to the view only if one was stored. Any error prints its stack trace and then calls
 * view.showOnFailure.
 */
package com.seltatix.mvp.presenter;

import com.seltatix.bean.ClassCardTypeDetailBean;
import com.seltatix.bean.ClubCardTypeDetailBean;
import com.seltatix.mvp.contract.ClubDetailContract;
import com.seltatix.mvp.util.api.ApiService;

import javax.inject.Inject;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ClubDetailPresenter implements ClubDetailContract.Presenter {
    private ClubDetailContract.View view;
    /**
     * Written by onNext and read in onCompleted. It is never cleared, so it keeps the most recent
     * bean across calls, and a later fetch that emits nothing still shows the earlier bean.
     */
    private ClassCardTypeDetailBean classCardTypeDetail;
    private ApiService apiService;
    private ClubCardTypeDetailBean clubCardTypeDetail;

    @Inject
    public ClubDetailPresenter(ClubDetailContract.View view, ApiService apiService) {
        this.view = view;
        this.apiService = apiService;
    }

    public void fetchClassCardTypeDetail(String id) {
        // GetClassCardTypeDetail emits the bean directly, not a BaseResult wrapper, so the raw
        // Observer below receives Object and casts it itself.
        apiService.GetClassCardTypeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                        // A stream that completes with no emission, and no bean stored by an
                        // earlier call, shows nothing and reports no failure either.
                        if (classCardTypeDetail != null) {
                            view.showClassCardTypeDetail(classCardTypeDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(Object o) {
                        // If the cast fails, it throws inside onNext, and RxJava's subscribe
                        // wrapper routes that to onError, so the view gets showOnFailure.
                        saveBean((ClassCardTypeDetailBean) o);
                    }

                    public void saveBean(ClassCardTypeDetailBean o) {
                        classCardTypeDetail = o;
                    }
                });
    }

    /**
     * Same flow as fetchClassCardTypeDetail, but for the club card type. The result goes to
     * showData instead of showClassCardTypeDetail.
     */
    public void fetchClubCardTypeDetail(String id) {
        apiService.GetClubCardTypeDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public void onCompleted() {
                        // Same guard as in the class card flow, so a completed stream with nothing
                        // stored leaves the view unchanged.
                        if (clubCardTypeDetail != null) {
                            view.showData(clubCardTypeDetail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showOnFailure();
                    }

                    @Override
                    public void onNext(Object o) {
                        saveBean((ClubCardTypeDetailBean) o);
                    }

                    public void saveBean(ClubCardTypeDetailBean o) {
                        clubCardTypeDetail = o;
                    }
                });
    }
}
