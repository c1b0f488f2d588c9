/*
 * Dagger module that builds the network stack as a chain: the OkHttpClient, then Retrofit on top
 * of it, then the ApiService proxy from Retrofit, each marked @Singleton. The interceptor reads
 * Constant.guid and Constant.token on every request, so a new login takes effect without
 * rebuilding the client. Constant.baseUrl, by contrast, is read only once.
 */
package com.seltatix.mvp.model;

import com.seltatix.mvp.util.api.ApiService;
import com.seltatix.mvp.util.api.EntityUtils;
import com.seltatix.utils.Constant;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The network graph: one OkHttp client, and Retrofit on the app's server (Constant.baseUrl + "api/").
 */
@Module
public class NetModule {

    /**
     * setQueryParameter replaces any Guid or Token already in the URL instead of adding a second
     * one. Connect and read each time out after 15 seconds.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient() {
        // every call carries the session (Guid, Token), also those whose method sends none
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder()
                        .setQueryParameter("Guid", Constant.guid).setQueryParameter("Token", Constant.token).build()).build()))
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        // Retrofit requires a base URL that ends in '/', which the trailing "api/" supplies.
        // Constant.baseUrl must end in '/' itself, or the two parts run together.
        return new Retrofit.Builder()
                .baseUrl(Constant.baseUrl + "api/")
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(EntityUtils.gson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    @Singleton
    ApiService provideApiService(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }
}
