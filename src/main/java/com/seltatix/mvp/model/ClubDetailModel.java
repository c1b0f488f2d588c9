package com.seltatix.mvp.model;

import com.seltatix.mvp.contract.ClubDetailContract;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the card type screen as the presenter's view.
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
