/*
 * Declares a UserScope component that injects ClassCardTypeDetailActivity, reusing ClubDetailModel
 * bindings plus the ApiService from a NetComponent dependency.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.components.scopes.UserScope;
import com.seltatix.mvp.model.ClubDetailModel;
import com.seltatix.mvp.view.activity.ClassCardTypeDetailActivity;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class,modules = ClubDetailModel.class)
public interface ClassCardTypeDetailComponemt {
    void inject(ClassCardTypeDetailActivity activity);
}
