/*
 * Menu view model whose four click handlers each forward straight to one navigator method without
 * touching data or loading state; each needs setNavigator to have run first.
 */
package com.tg.ontariog1.ui.menu;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

public class MenuViewModel extends BaseViewModel<MenuNavigator> {
    public MenuViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public void onSignClick() {
        getNavigator().openSignCat();
    }

    public void onRuleClick() {
        getNavigator().openRuleCat();
    }

    public void onTestClick() {
        getNavigator().openTestMenu();
    }

    public void onAboutClick() {
        getNavigator().openAbout();
    }

}
