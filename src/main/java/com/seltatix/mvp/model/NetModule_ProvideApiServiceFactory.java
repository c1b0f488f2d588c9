/*
 * Dagger Factory for ApiService. Each get() pulls a Retrofit from retrofitProvider and passes it
 * to NetModule.provideApiService; the factory keeps no instance of its own, so each call runs that
 * chain again.
 */
package com.seltatix.mvp.model;

import com.seltatix.mvp.util.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideApiServiceFactory implements Factory<ApiService> {
    private final NetModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetModule_ProvideApiServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ApiService get() {
        // The provider is called first, so the Retrofit, and down the chain its OkHttpClient,
        // exist before the module method runs. A null result fails with NullPointerException.
        return Preconditions.checkNotNull(
                module.provideApiService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiService> create(NetModule module, Provider<Retrofit> retrofitProvider) {
        return new NetModule_ProvideApiServiceFactory(module, retrofitProvider);
    }
}
