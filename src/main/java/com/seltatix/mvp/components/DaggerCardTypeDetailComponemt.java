/*
 * Builds the object graph for ClubCardTypeDetailActivity. The builder collects a ClubDetailModel
 * and a NetComponent, and initialize chains them into providers for the view, the ApiService and a
 * ClubDetailPresenter. inject then hands the presenter provider to the activity's members
 * injector. None of these providers is wrapped in a caching holder, so every inject call goes back
 * through the whole provider chain.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.contract.ClubDetailContract;
import com.seltatix.mvp.model.ClubDetailModel;
import com.seltatix.mvp.model.ClubDetailModel_ProvideViewFactory;
import com.seltatix.mvp.presenter.ClubDetailPresenter;
import com.seltatix.mvp.presenter.ClubDetailPresenter_Factory;
import com.seltatix.mvp.util.api.ApiService;
import com.seltatix.mvp.view.activity.ClubCardTypeDetailActivity;
import com.seltatix.mvp.view.activity.ClubCardTypeDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCardTypeDetailComponemt implements CardTypeDetailComponemt {
    private Provider<ClubDetailContract.View> viewProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<ClubDetailPresenter> clubDetailPresenterProvider;
    private MembersInjector<ClubCardTypeDetailActivity> clubCardTypeDetailActivityMembersInjector;

    /**
     * The assert only runs when assertions are enabled, and build has already rejected a missing
     * model or NetComponent before this point.
     */
    private DaggerCardTypeDetailComponemt(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: the presenter factory receives viewProvider and apiServiceProvider
     * as arguments, and the injector receives the presenter provider, so each field must be set
     * before the next line reads it.
     */
    private void initialize(final Builder builder) {

        this.viewProvider = ClubDetailModel_ProvideViewFactory.create(builder.model);

        this.apiServiceProvider =
                new Factory<ApiService>() {
                    // Captures the builder's NetComponent once, so setting a different component
                    // on the builder after build does not affect this instance.
                    private final NetComponent netComponent = builder.component;

                    @Override
                    public ApiService get() {
                        // Asks the NetComponent on every get; a null result throws
                        // NullPointerException with this message instead of reaching the
                        // presenter.
                        return Preconditions.checkNotNull(
                                netComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.clubDetailPresenterProvider =
                ClubDetailPresenter_Factory.create(viewProvider, apiServiceProvider);

        this.clubCardTypeDetailActivityMembersInjector =
                ClubCardTypeDetailActivity_MembersInjector.create(clubDetailPresenterProvider);
    }

    @Override
    public void inject(ClubCardTypeDetailActivity activity) {
        clubCardTypeDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ClubDetailModel model;
        private NetComponent component;

        private Builder() {
        }

        public CardTypeDetailComponemt build() {
            if (model == null) {
                throw new IllegalStateException(ClubDetailModel.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerCardTypeDetailComponemt(this);
        }

        public Builder clubDetailModel(ClubDetailModel model) {
            this.model = Preconditions.checkNotNull(model);
            return this;
        }

        public Builder netComponent(NetComponent component) {
            this.component = Preconditions.checkNotNull(component);
            return this;
        }
    }
}
