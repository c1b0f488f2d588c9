/*
 * Supplies IdentifyCodeContract.View to Dagger by calling the IdentifyCodeModel's provideView() on
 * each get(); Preconditions.checkNotNull throws NullPointerException if that call returns null.
 */
package com.seltatix.mvp.model;

import com.seltatix.mvp.contract.IdentifyCodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentifyCodeModel_ProvideViewFactory implements Factory<IdentifyCodeContract.View> {
    private final IdentifyCodeModel module;

    public IdentifyCodeModel_ProvideViewFactory(IdentifyCodeModel module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public IdentifyCodeContract.View get() {
        // No value is stored, so the result is whatever instance the module holds at the time of
        // the call.
        return Preconditions.checkNotNull(
                module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<IdentifyCodeContract.View> create(IdentifyCodeModel module) {
        return new IdentifyCodeModel_ProvideViewFactory(module);
    }
}
