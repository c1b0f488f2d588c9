/*
 * Wires ClassCardTypeDetailActivity with a ClubDetailPresenter built from the same ClubDetailModel
 * bindings used for the club card screen. Builder values flow into initialize, which turns the
 * model into a view provider and wraps the NetComponent as an ApiService provider. Both are
 * combined into a presenter provider and then a members injector, which inject applies to the
 * activity. No provider is wrapped in a caching holder, so repeated inject calls request values
 * each time.
 */
package com.seltatix.mvp.components;

import com.seltatix.mvp.contract.ClubDetailContract;
import com.seltatix.mvp.model.ClubDetailModel;
import com.seltatix.mvp.model.ClubDetailModel_ProvideViewFactory;
import com.seltatix.mvp.presenter.ClubDetailPresenter;
import com.seltatix.mvp.presenter.ClubDetailPresenter_Factory;
import com.seltatix.mvp.util.api.ApiService;
import com.seltatix.mvp.view.activity.ClassCardTypeDetailActivity;
import com.seltatix.mvp.view.activity.ClassCardTypeDetailActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerClassCardTypeDetailComponemt implements ClassCardTypeDetailComponemt {
    private Provider<ClubDetailContract.View> viewProvider;
    private Provider<ApiService> apiServiceProvider;
    private Provider<ClubDetailPresenter> clubDetailPresenterProvider;
    private MembersInjector<ClassCardTypeDetailActivity> classCardTypeDetailActivityMembersInjector;

    private DaggerClassCardTypeDetailComponemt(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Steps run in dependency order; moving the presenter or injector line above its inputs would
     * pass still-null provider fields into their factories.
     */
    private void initialize(final Builder builder) {

        this.viewProvider = ClubDetailModel_ProvideViewFactory.create(builder.model);

        this.apiServiceProvider =
                new Factory<ApiService>() {
                    // Holds the NetComponent taken from the builder at initialization time.
                    private final NetComponent netComponent = builder.component;

                    @Override
                    public ApiService get() {
                        // A NetComponent that returns null from getApiService makes each get throw
                        // NullPointerException here.
                        return Preconditions.checkNotNull(
                                netComponent.getApiService(),
                                "Cannot return null from a non-@Nullable component method");
                    }
                };

        this.clubDetailPresenterProvider =
                ClubDetailPresenter_Factory.create(viewProvider, apiServiceProvider);

        this.classCardTypeDetailActivityMembersInjector =
                ClassCardTypeDetailActivity_MembersInjector.create(clubDetailPresenterProvider);
    }

    @Override
    public void inject(ClassCardTypeDetailActivity activity) {
        classCardTypeDetailActivityMembersInjector.injectMembers(activity);
    }

    public static final class Builder {
        private ClubDetailModel model;
        private NetComponent component;

        private Builder() {
        }

        /**
         * Both the model and the NetComponent are required; neither has a default, so a missing
         * one stops construction with an IllegalStateException naming its type.
         */
        public ClassCardTypeDetailComponemt build() {
            if (model == null) {
                throw new IllegalStateException(ClubDetailModel.class.getCanonicalName() + " must be set");
            }
            if (component == null) {
                throw new IllegalStateException(NetComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerClassCardTypeDetailComponemt(this);
        }

        /**
         * Passing null throws NullPointerException immediately, so build's null checks only catch
         * setters that were never called.
         */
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
