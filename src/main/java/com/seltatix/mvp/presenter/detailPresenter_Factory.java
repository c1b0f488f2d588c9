/*
 * Dagger factory that builds a new detailPresenter from a view provider and an ApiService provider
 * on each get.
 */
package com.seltatix.mvp.presenter;

import com.seltatix.mvp.contract.detailContract;
import com.seltatix.mvp.util.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class detailPresenter_Factory implements Factory<detailPresenter> {
  private final Provider<detailContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The asserts only check for null when assertions are enabled. Otherwise a null provider fails
   * later, at get.
   */
  public detailPresenter_Factory(Provider<detailContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
      assert viewProvider != null;
     this.viewProvider = viewProvider;
      assert apiServiceProvider != null;
     this.apiServiceProvider = apiServiceProvider;
  }

  public detailPresenter createPresenter() {
    return new detailPresenter(viewProvider.get(),apiServiceProvider.get());
  }

  public static Factory<detailPresenter> create(Provider<detailContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    return new detailPresenter_Factory(viewProvider, apiServiceProvider);
  }

  @Override
 public detailPresenter get() {
    // No caching: each call returns a fresh presenter built from the providers' current values.
    return createPresenter();
  }
}
