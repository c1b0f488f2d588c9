/*
 * Dagger module that holds the identity-code screen passed to its constructor and supplies that
 * one instance for every IdentifyCodeContract.View injection in its graph.
 */
package com.seltatix.mvp.model;

import com.seltatix.mvp.contract.IdentifyCodeContract;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the identity-code screen as the presenter's view.
 */
@Module
public class IdentifyCodeModel {

    private final IdentifyCodeContract.View view;

    public IdentifyCodeModel(IdentifyCodeContract.View view) {
        this.view = view;
    }

    @Provides
    IdentifyCodeContract.View provideView() {
        return view;
    }
}
