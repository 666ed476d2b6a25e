/*
 * Supplies a new MainViewModel built from the data manager and scheduler provider. It also
 * supplies a ViewModelProvider.Factory that wraps one given MainViewModel in a
 * SingleInstanceFactory.
 */
package com.tg.ontariog1.ui.main;

import android.arch.lifecycle.ViewModelProvider;

import com.tg.ontariog1.SingleInstanceFactory;
import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

public class MainModule {

    ViewModelProvider.Factory provideViewModelFactory(MainViewModel viewModel) {
        return new SingleInstanceFactory<>(viewModel);
    }

    MainViewModel provideMainViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new MainViewModel(dataManager, schedulerProvider);
    }
}
