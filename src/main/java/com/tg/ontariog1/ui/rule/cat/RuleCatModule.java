/*
 * Creates the three objects the category screen uses: a view model over DataManager and
 * SchedulerProvider, an adapter over a new empty ArrayList, and a LinearLayoutManager built with
 * the activity as its context.
 */
package com.tg.ontariog1.ui.rule.cat;

import android.support.v7.widget.LinearLayoutManager;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public class RuleCatModule {

    RuleCatViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new RuleCatViewModel(dataManager, schedulerProvider);
    }

    RuleCatAdapter provideAdapter() {
        return new RuleCatAdapter(new ArrayList<>());
    }

    LinearLayoutManager provideLayoutManager(RuleCatActivity activity) {
        return new LinearLayoutManager(activity);
    }

}
