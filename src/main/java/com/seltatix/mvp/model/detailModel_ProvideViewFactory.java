/*
 * Dagger Factory for detailContract.View that returns detailModel.provideView() on each get() and
 * keeps nothing itself. A null result throws NullPointerException through
 * Preconditions.checkNotNull, and the constructor's assert on the module runs only when assertions
 * are enabled.
 */
package com.seltatix.mvp.model;

import com.seltatix.mvp.contract.detailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class detailModel_ProvideViewFactory implements Factory<detailContract.View> {
    private final detailModel module;

    public detailModel_ProvideViewFactory(detailModel module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public detailContract.View get() {
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<detailContract.View> create(detailModel module) {
        return new detailModel_ProvideViewFactory(module);
    }
}
