/*
 * Declares a UserScope component that injects identifyCodeActivity, using IdentifyCodeModel
 * bindings and the ApiService from a NetComponent dependency.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.components.scopes.UserScope;
import com.seltatix.mvp.model.IdentifyCodeModel;
import com.seltatix.mvp.view.activity.identifyCodeActivity;

import dagger.Component;

@UserScope
@Component(dependencies = NetComponent.class,modules = IdentifyCodeModel.class)
public interface IdentifyCodeComponent {
    void inject(identifyCodeActivity activity);
}
