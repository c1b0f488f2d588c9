/*
 * Supplies one OkHttpClient, one Retrofit and one ApiService per component instance from
 * NetModule. Each provider is wrapped by DoubleCheck, which creates its value on the first get and
 * returns that same value afterwards. The chain runs from OkHttpClient into Retrofit and from
 * Retrofit into ApiService.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.model.NetModule;
import com.seltatix.mvp.model.NetModule_ProvideApiServiceFactory;
import com.seltatix.mvp.model.NetModule_ProvideOkHttpClientFactory;
import com.seltatix.mvp.model.NetModule_ProvideRetrofitFactory;
import com.seltatix.mvp.util.api.ApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerNetComponent implements NetComponent {
    private Provider<OkHttpClient> provideOkHttpClientProvider;
    private Provider<Retrofit> provideRetrofitProvider;
    private Provider<ApiService> provideApiServiceProvider;

    private DaggerNetComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        // The client provider is set first because the Retrofit factory takes it as an argument,
        // and Retrofit is likewise set before ApiService.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(NetModule_ProvideOkHttpClientFactory.create(builder.module));

        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetModule_ProvideRetrofitFactory.create(builder.module, provideOkHttpClientProvider));

        this.provideApiServiceProvider =
                DoubleCheck.provider(
                        NetModule_ProvideApiServiceFactory.create(builder.module, provideRetrofitProvider));
    }

    @Override
    public ApiService getApiService() {
        // The first call triggers creation of the whole chain; later calls return the cached
        // ApiService.
        return provideApiServiceProvider.get();
    }

    public static final class Builder {
        private NetModule module;

        private Builder() {
        }

        public NetComponent build() {
            // Unlike the screen components, a missing module is not an error; a new NetModule is
            // used instead.
            if (module == null) {
                this.module = new NetModule();
            }
            return new DaggerNetComponent(this);
        }

        public Builder netModule(NetModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }
    }
}
