/*
 * Assembles identifyCodeActivity's dependencies from an IdentifyCodeModel and a NetComponent.
 * initialize builds a chain of providers: view and ApiService feed an IdentifyCodePresenter
 * provider, which feeds the activity's members injector. inject runs that injector on the given
 * activity. The ApiService comes from the NetComponent on each request rather than being held
 * here, and the builder must receive both inputs before build succeeds.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.contract.IdentifyCodeContract;
import com.seltatix.mvp.model.IdentifyCodeModel;
import com.seltatix.mvp.model.IdentifyCodeModel_ProvideViewFactory;
import com.seltatix.mvp.presenter.IdentifyCodePresenter;
import com.seltatix.mvp.presenter.IdentifyCodePresenter_Factory;
import com.seltatix.mvp.util.api.ApiService;
import com.seltatix.mvp.view.activity.identifyCodeActivity;
import com.seltatix.mvp.view.activity.identifyCodeActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerIdentifyCodeComponent implements IdentifyCodeComponent {
    private Provider<IdentifyCodeContract.View> viewProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<IdentifyCodePresenter> identifyCodePresenterProvider;
    private MembersInjector<identifyCodeActivity> identifyCodeActivityMembersInjector;

    private DaggerIdentifyCodeComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.viewProvider = IdentifyCodeModel_ProvideViewFactory.create(builder.model);

        // Adapts the NetComponent's getApiService method into a Provider, so the presenter factory
        // can take it like any other provider; the component reference is copied from the builder
        // when this adapter is created.
        this.apiServiceProvider =
                new Factory<ApiService>() {
                    private final NetComponent netComponent = builder.component;

                    @Override
                    public ApiService get() {
                        // Rejects a null ApiService from the NetComponent with
                        // NullPointerException.
                        return Preconditions.checkNotNull(
                                netComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.identifyCodePresenterProvider =
                IdentifyCodePresenter_Factory.create(viewProvider, apiServiceProvider);

        this.identifyCodeActivityMembersInjector =
                identifyCodeActivity_MembersInjector.create(identifyCodePresenterProvider);
    }

    @Override
    public void inject(identifyCodeActivity activity) {
        // Each call injects into the given activity using providers created once in initialize, so
        // calls on several activities reuse the same provider chain.
        identifyCodeActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private IdentifyCodeModel model;
        private NetComponent component;

        private Builder() {
        }

        /**
         * The model is checked first, so when neither input was set the exception names
         * IdentifyCodeModel.
         */
        public IdentifyCodeComponent build() {
            if (model == null) {
                throw new IllegalStateException(IdentifyCodeModel.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerIdentifyCodeComponent(this);
        }

        public Builder identifyCodeModel(IdentifyCodeModel model) {
            this.model = Preconditions.checkNotNull(model);
            return this;
        }

        public Builder netComponent(NetComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
