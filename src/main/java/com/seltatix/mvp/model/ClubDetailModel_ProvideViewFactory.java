/*
 * Dagger Factory for ClubDetailContract.View. Each get() asks the ClubDetailModel again and keeps
 * nothing; a null from provideView() becomes a NullPointerException with the given message.
 */
package com.seltatix.mvp.model;

import com.seltatix.mvp.contract.ClubDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClubDetailModel_ProvideViewFactory implements Factory<ClubDetailContract.View> {
    private final ClubDetailModel module;

    public ClubDetailModel_ProvideViewFactory(ClubDetailModel module) {
        // The assert checks only when assertions are enabled; otherwise a null module fails later,
        // at get().
        assert module != null;
        this.module = module;
    }

    @Override
    public ClubDetailContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ClubDetailContract.View> create(ClubDetailModel module) {
        return new ClubDetailModel_ProvideViewFactory(module);
    }
}
