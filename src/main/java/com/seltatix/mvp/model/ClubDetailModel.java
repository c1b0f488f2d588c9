/*
 * Dagger module that keeps the card type detail screen given at construction and hands back that
 * same instance wherever ClubDetailContract.View is injected.
 */
package com.seltatix.mvp.model;

import com.seltatix.mvp.contract.ClubDetailContract;

import dagger.Module;
import dagger.Provides;

/**
 * Gives the card type detail presenter its screen.
 */
@Module
public class ClubDetailModel {

    private final ClubDetailContract.View view;

    public ClubDetailModel(ClubDetailContract.View view) {
        this.view = view;
    }

    @Provides
    ClubDetailContract.View provideView() {
        return view;
    }
}
