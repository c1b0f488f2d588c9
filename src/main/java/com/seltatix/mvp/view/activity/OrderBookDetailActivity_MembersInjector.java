/*
 * Gives Dagger a MembersInjector that fills the presenter field of an OrderBookDetailActivity from
 * a stored Provider of detailPresenter; create and the constructor only keep the provider, and
 * each injectMembers call asks it for an instance.
 */
package com.seltatix.mvp.view.activity;

import com.seltatix.mvp.presenter.detailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBookDetailActivity_MembersInjector
    implements MembersInjector<OrderBookDetailActivity> {
  private final Provider<detailPresenter> presenterProvider;

  public OrderBookDetailActivity_MembersInjector(Provider<detailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderBookDetailActivity> create(Provider<detailPresenter> presenterProvider) {
      return new OrderBookDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderBookDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so injecting the same activity twice reassigns the field.
    instance.presenter = presenterProvider.get();
  }
}
