/*
 * Builds the category screen's objects: a layout manager tied to the activity, a view model over
 * the data manager and schedulers, and an adapter.
 */
package com.tg.ontariog1.ui.sign.cat;

import android.support.v7.widget.LinearLayoutManager;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import java.util.ArrayList;

/**
 * Dagger module to provide dependencies
 */
public class SignCatModule {
    LinearLayoutManager provideLayoutManager(SignCatActivity activity) {
        return new LinearLayoutManager(activity);
    }

    SignCatViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SignCatViewModel(dataManager, schedulerProvider);
    }

    SignCatAdapter provideAdapter() {
        // Starts the adapter with an empty mutable list so that addItems and clearItems can change
        // it.
        return new SignCatAdapter(new ArrayList<>());
    }
}
