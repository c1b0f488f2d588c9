/*
 * Dagger factory that builds a new IdentifyCodePresenter from a view provider and an ApiService
 * provider each time get is called.
 */
package com.seltatix.mvp.presenter;

import com.seltatix.mvp.contract.IdentifyCodeContract;
import com.seltatix.mvp.util.api.ApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentifyCodePresenter_Factory implements Factory<IdentifyCodePresenter> {
  private final Provider<IdentifyCodeContract.View> viewProvider;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * The asserts only run when assertions are enabled. Without them, a null provider is kept and
   * only fails with a NullPointerException at the first get.
   */
  public IdentifyCodePresenter_Factory(Provider<IdentifyCodeContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
      assert viewProvider != null;
     this.viewProvider = viewProvider;
      assert apiServiceProvider != null;
     this.apiServiceProvider = apiServiceProvider;
  }

  public IdentifyCodePresenter createPresenter() {
    return new IdentifyCodePresenter(viewProvider.get(),apiServiceProvider.get());
  }

  public static Factory<IdentifyCodePresenter> create(Provider<IdentifyCodeContract.View> viewProvider, Provider<ApiService> apiServiceProvider) {
    return new IdentifyCodePresenter_Factory(viewProvider, apiServiceProvider);
  }

  @Override
 public IdentifyCodePresenter get() {
    // Each call fetches from both providers again, so every get returns a separate presenter
    // instance.
    return createPresenter();
  }
}
