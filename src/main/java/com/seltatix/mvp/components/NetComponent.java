/*
 * A Singleton-scoped component that exposes the ApiService built by NetModule, which dependent
 * screen components read through getApiService.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.model.NetModule;
import com.seltatix.mvp.util.api.ApiService;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {NetModule.class})
public interface NetComponent {
    ApiService getApiService();
}
