/*
 * Dagger Factory for OkHttpClient that calls NetModule.provideOkHttpClient on every get() without
 * caching, and fails with NullPointerException if the module returns null.
 */
package com.seltatix.mvp.model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetModule module;

    public NetModule_ProvideOkHttpClientFactory(NetModule module) {
        // The assert runs only when assertions are enabled; otherwise a null module shows up at
        // the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OkHttpClient> create(NetModule module) {
        return new NetModule_ProvideOkHttpClientFactory(module);
    }
}
