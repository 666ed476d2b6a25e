/*
 * Builds the pager's dependencies: a new view model from the given data and scheduler sources, and
 * a new adapter per call.
 */
package com.tg.ontariog1.ui.test.pager;

import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.DataManager;

import java.util.ArrayList;

public class TestPagerModule {

    TestPagerViewModel createViewModel(DataManager dataManager, SchedulerProvider
            schedulerProvider) {
        return new TestPagerViewModel(dataManager, schedulerProvider);
    }

    TestPagerAdapter createAdapter() {
        // A fresh ArrayList is needed because the adapter adds to and clears this list in place.
        return new TestPagerAdapter(new ArrayList<>());
    }
}
