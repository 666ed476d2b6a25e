/*
 * Builds the screen's view model from the data manager and the scheduler provider.
 * SignCardViewModelFactory calls it through provideSignCardViewModel.
 */
package com.tg.ontariog1.ui.sign.card;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

public class SignCardModule {

    SignCardViewModel createViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new SignCardViewModel(dataManager, schedulerProvider);
    }

}
