/*
 * Declares a UserScope component that injects ClubCardTypeDetailActivity, using ClubDetailModel
 * bindings and the ApiService exposed by a NetComponent dependency.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.components.scopes.UserScope;
import com.seltatix.mvp.model.ClubDetailModel;
import com.seltatix.mvp.view.activity.ClubCardTypeDetailActivity;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class,modules = ClubDetailModel.class)
public interface CardTypeDetailComponemt {
    void inject(ClubCardTypeDetailActivity activity);
}
