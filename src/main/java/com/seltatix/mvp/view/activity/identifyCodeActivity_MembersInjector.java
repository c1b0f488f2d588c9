package com.seltatix.mvp.view.activity;

import com.seltatix.mvp.presenter.IdentifyCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class identifyCodeActivity_MembersInjector
    implements MembersInjector<identifyCodeActivity> {
  private final Provider<IdentifyCodePresenter> presenterProvider;

  public identifyCodeActivity_MembersInjector(Provider<IdentifyCodePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<identifyCodeActivity> create(Provider<IdentifyCodePresenter> presenterProvider) {
      return new identifyCodeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(identifyCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
