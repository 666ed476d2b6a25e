/*
 * Builds the pager screen's view model from the data manager and schedulers, and an adapter over
 * an empty mutable list.
 */
package com.tg.ontariog1.ui.sign.pager;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import java.util.ArrayList;

/**
 * Dagger module to provide dependencies
 */
public class SignPagerModule {
    SignPagerViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SignPagerViewModel(dataManager, schedulerProvider);
    }

    SignPagerAdapter provideAdapter() {
        return new SignPagerAdapter(new ArrayList<>());
    }
}
