/*
 * Does no loading and no timing. start immediately asks the navigator to open the menu, so the
 * screen's navigateToMenu runs inside start, and a missing navigator fails there.
 */
package com.tg.ontariog1.ui.splash;

import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.ui.base.BaseViewModel;

public class SplashViewModel extends BaseViewModel<SplashView> {

    public SplashViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    private void openMenu() {
        getNavigator().navigateToMenu();
    }

    public void start() {
        openMenu();
    }
}
