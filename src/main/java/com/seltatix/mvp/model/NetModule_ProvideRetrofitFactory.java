/*
 * Dagger Factory for Retrofit. get() takes an OkHttpClient from its provider and passes it to
 * NetModule.provideRetrofit, storing neither, so each call yields whatever that chain gives at
 * that moment.
 */
package com.seltatix.mvp.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetModule_ProvideRetrofitFactory(NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // A null Retrofit from the module stops here with NullPointerException and the shown
        // message, instead of reaching NetModule_ProvideApiServiceFactory.
        return Preconditions.checkNotNull(
                module.provideRetrofit(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(NetModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetModule_ProvideRetrofitFactory(module, okHttpClientProvider);
    }
}
