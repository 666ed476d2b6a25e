/*
 * Creates the pager screen's view model from DataManager and SchedulerProvider, and its adapter
 * over a new empty ArrayList of questions.
 */
package com.tg.ontariog1.ui.rule.pager;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

import java.util.ArrayList;

public class RulePagerModule {

    RulePagerViewModel provideViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new RulePagerViewModel(dataManager, schedulerProvider);
    }

    RulePagerAdapter provideAdapter() {
        return new RulePagerAdapter(new ArrayList<>());
    }

}
