/*
 * Supplies ClubCardTypeDetailActivity with a ClubDetailPresenter the same way as the class-card
 * injector. The Provider passed to create or the constructor is asked once per injectMembers call,
 * and the result goes into mBookPresenter.
 */
package com.seltatix.mvp.view.activity;

import com.seltatix.mvp.presenter.ClubDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClubCardTypeDetailActivity_MembersInjector implements MembersInjector<ClubCardTypeDetailActivity> {
  private final Provider<ClubDetailPresenter> mBookPresenterProvider;

  public ClubCardTypeDetailActivity_MembersInjector(Provider<ClubDetailPresenter> mBookPresenterProvider) {  
    assert mBookPresenterProvider != null;
    this.mBookPresenterProvider = mBookPresenterProvider;
  }

  public static MembersInjector<ClubCardTypeDetailActivity> create(Provider<ClubDetailPresenter> mBookPresenterProvider) {  
      return new ClubCardTypeDetailActivity_MembersInjector(mBookPresenterProvider);
  }

  @Override
  public void injectMembers(ClubCardTypeDetailActivity instance) {  
    // A null instance is rejected before the provider is called, so no presenter is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mBookPresenter = mBookPresenterProvider.get();
  }
}
