/*
 * Builds a new LoginViewModel from the data manager and scheduler provider on each call.
 */
package com.tg.ontariog1.ui.login;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

public class LoginModule {

    LoginViewModel provideLoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        return new LoginViewModel(dataManager, schedulerProvider);
    }
}
