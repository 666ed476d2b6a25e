/*
 * View model for the main screen; it adds nothing to the base class, and its navigator type is
 * plain Object.
 */
package com.tg.ontariog1.ui.main;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

public class MainViewModel extends BaseViewModel<Object> {

    public MainViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }
}
