/*
 * Declares a UserScope component that injects OrderBookDetailActivity from detailModel bindings
 * plus the ApiService supplied by a NetComponent dependency.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.components.scopes.UserScope;
import com.seltatix.mvp.model.detailModel;
import com.seltatix.mvp.view.activity.OrderBookDetailActivity;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class,modules = detailModel.class)

public interface OrderBookDetailComponent {
    void inject(OrderBookDetailActivity activity);
}
