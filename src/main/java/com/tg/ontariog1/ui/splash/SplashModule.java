/*
 * Builds a new SplashViewModel on each call from the data manager and scheduler provider that the
 * factory supplies.
 */
package com.tg.ontariog1.ui.splash;

import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.DataManager;

public class SplashModule {
    SplashViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SplashViewModel(dataManager, schedulerProvider);
    }
}
