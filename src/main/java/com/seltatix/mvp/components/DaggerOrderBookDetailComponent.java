/*
 * Provides OrderBookDetailActivity with a detailPresenter built from a detailModel and the
 * ApiService exposed by a NetComponent. In initialize the model yields a view provider and the
 * NetComponent is adapted into an ApiService provider. Both feed detailPresenter_Factory, whose
 * provider feeds the members injector that inject calls. Apart from these providers, no value is
 * stored between calls.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.contract.detailContract;
import com.seltatix.mvp.model.detailModel;
import com.seltatix.mvp.model.detailModel_ProvideViewFactory;
import com.seltatix.mvp.presenter.detailPresenter;
import com.seltatix.mvp.presenter.detailPresenter_Factory;
import com.seltatix.mvp.util.api.ApiService;
import com.seltatix.mvp.view.activity.OrderBookDetailActivity;
import com.seltatix.mvp.view.activity.OrderBookDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderBookDetailComponent implements OrderBookDetailComponent {
    private Provider<detailContract.View> viewProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<detailPresenter> detailPresenterProvider;
    private MembersInjector<OrderBookDetailActivity> orderBookDetailActivityMembersInjector;

    private DaggerOrderBookDetailComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {

        this.viewProvider = detailModel_ProvideViewFactory.create(builder.model);

        // Wraps the NetComponent so the ApiService is looked up through it on each get; the
        // NetComponent reference is fixed when initialize runs.
        this.apiServiceProvider =
                new Factory<ApiService>() {
                    private final NetComponent netComponent = builder.component;

                    @Override
                    public ApiService get() {
                        // A null ApiService stops here with a NullPointerException carrying this
                        // message.
                        return Preconditions.checkNotNull(
                                netComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        // Needs viewProvider and apiServiceProvider already assigned, since their current values
        // are passed in.
        this.detailPresenterProvider =
                detailPresenter_Factory.create(viewProvider, apiServiceProvider);

        this.orderBookDetailActivityMembersInjector =
                OrderBookDetailActivity_MembersInjector.create(detailPresenterProvider);
    }

    @Override
    public void inject(OrderBookDetailActivity activity) {
        orderBookDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private detailModel model;
        private NetComponent component;

        private Builder() {
        }

        /**
         * Fails with IllegalStateException when either input was never set; the model is checked
         * before the NetComponent.
         */
        public OrderBookDetailComponent build() {
            if (model == null) {
                throw new IllegalStateException(detailModel.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerOrderBookDetailComponent(this);
        }

        /**
         * Null is rejected at once with NullPointerException, leaving the previously set model
         * unchanged.
         */
        public Builder detailModel(detailModel model) {
            this.model = Preconditions.checkNotNull(model);
            return this;
        }

        public Builder netComponent(NetComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
