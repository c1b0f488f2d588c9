/*
 * Dagger factory that builds a new ClubDetailPresenter from a view provider and an ApiService
 * provider each time get is called.
 */
package com.seltatix.mvp.presenter;

import com.seltatix.mvp.contract.ClubDetailContract;
import com.seltatix.mvp.util.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClubDetailPresenter_Factory implements Factory<ClubDetailPresenter> {
  private final Provider<ClubDetailContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The asserts only run when the JVM has assertions enabled. Otherwise a null provider is stored
   * and fails with a NullPointerException at the first get.
   */
  public ClubDetailPresenter_Factory(Provider<ClubDetailContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
      assert viewProvider != null;
     this.viewProvider = viewProvider;
      assert apiServiceProvider != null;
     this.apiServiceProvider = apiServiceProvider;
  }

  public ClubDetailPresenter createPresenter() {
    return new ClubDetailPresenter(viewProvider.get(),apiServiceProvider.get());
  }

  public static Factory<ClubDetailPresenter> create(Provider<ClubDetailContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    return new ClubDetailPresenter_Factory(viewProvider, apiServiceProvider);
  }

  @Override
 public ClubDetailPresenter get() {
    // Nothing is cached: each call asks both providers again and returns a fresh presenter.
    return createPresenter();
  }
}
