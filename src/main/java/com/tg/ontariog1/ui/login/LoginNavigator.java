/*
 * Callbacks the login view model uses to reach its screen.
 */
package com.tg.ontariog1.ui.login;

public interface LoginNavigator {
    void onError(Throwable throwable);
    void attemptLogin();
    void openMainScreen();
}
