/*
 * Builds a new MenuViewModel from the data manager and scheduler provider on each call.
 */
package com.tg.ontariog1.ui.menu;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

public class MenuModule {
    MenuViewModel provideMenuViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new MenuViewModel(dataManager, schedulerProvider);
    }
}
