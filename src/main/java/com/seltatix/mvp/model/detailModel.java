package com.seltatix.mvp.model;

import com.seltatix.mvp.contract.detailContract;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the booking detail graph the screen it serves.
 */
@Module
public class detailModel {

    private final detailContract.View view;

    public detailModel(detailContract.View view) {
        this.view = view;
    }

    @Provides
    detailContract.View provideView() {
        return view;
    }
}
