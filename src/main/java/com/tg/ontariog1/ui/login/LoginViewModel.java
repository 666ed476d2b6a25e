/*
 * Validates login input and runs the email, Facebook and Google sign-in flows. Each flow raises
 * the loading flag and sends credentials through the data manager. It then stores the returned
 * token, user id, login mode and profile fields. On the UI scheduler it clears the flag and tells
 * the navigator to open the main screen or report the error. Each subscription goes into the
 * shared CompositeDisposable, so clearing the view model stops later callbacks.
 */
package com.tg.ontariog1.ui.login;

import android.text.TextUtils;

import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.DataManager.LoggedInMode;
import com.tg.ontariog1.data.auth.AuthRequests;
import com.tg.ontariog1.data.auth.AuthResponse;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.utils.EmailValidator;
import com.tg.ontariog1.utils.rx.SchedulerProvider;

public class LoginViewModel extends BaseViewModel<LoginNavigator> {

    public LoginViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
    }

    public boolean isInputValid(String email, String password) {
        if (TextUtils.isEmpty(email))
            return false;
        if (!EmailValidator.isValidEmail(email))
            return false;
        if (TextUtils.isEmpty(password))
            return false;

        return true;
    }

    /**
     * Both outcome handlers clear loading before calling the navigator, and both need setNavigator
     * to have run, since getNavigator returns whatever was set.
     */
    public void login(String email, String password) {
        setLoading(true);

        // Authenticate, store the returned user details, then report back to the navigator
        getCompositeDisposable().add(getDataManager().loginWithEmail(new AuthRequests.EmailCredentials(email, password))
                .doOnSuccess((io.reactivex.functions.Consumer<AuthResponse>) response -> getDataManager().updateUserInfo(
                        response.getAccessToken(),
                        response.getUserId(),
                        LoggedInMode.LOGGED_IN_MODE_SERVER,
                        response.getEmail(),
                        response.getGoogleProfilePicUrl(),
                        response.getUserName()
                ))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getUiScheduler())
                .subscribe(response -> {
                    setLoading(false);
                    // User info was stored by the earlier step before this runs, so the main
                    // screen starts with the new login saved. All three flows pass email, picture
                    // and name in updateUserInfo's order.
                    getNavigator().openMainScreen();
                }, throwable -> {
                    // If updateUserInfo throws in the success step, the error arrives here instead
                    // of in the success handler, so the main screen is not opened.
                    setLoading(false);
                    getNavigator().onError(throwable);
                }));
    }

    /**
     * Same sequence as login, with the Facebook credentials request and the Facebook login mode.
     */
    public void loginWithFacebook() {
        setLoading(true);

        getCompositeDisposable().add(getDataManager().loginWithFacebook(new AuthRequests.FacebookCredentials("test3", "test4"))
                .doOnSuccess((io.reactivex.functions.Consumer<AuthResponse>) response -> getDataManager().updateUserInfo(
                        response.getAccessToken(),
                        response.getUserId(),
                        LoggedInMode.LOGGED_IN_MODE_FB,
                        response.getEmail(),
                        response.getGoogleProfilePicUrl(),
                        response.getUserName()
                ))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getUiScheduler())
                .subscribe(response -> {
                    setLoading(false);
                    getNavigator().openMainScreen();
                }, throwable -> {
                    setLoading(false);
                    getNavigator().onError(throwable);
                }));
    }

    /**
     * Same sequence as login, with the Google credentials request and the Google login mode.
     */
    public void loginWithGoogle() {
        setLoading(true);

        getCompositeDisposable().add(getDataManager().loginWithGoogle(new AuthRequests.GoogleCredentials("test1", "test1"))
                .doOnSuccess((io.reactivex.functions.Consumer<AuthResponse>) response -> getDataManager().updateUserInfo(
                        response.getAccessToken(),
                        response.getUserId(),
                        LoggedInMode.LOGGED_IN_MODE_GOOGLE,
                        response.getEmail(),
                        response.getGoogleProfilePicUrl(),
                        response.getUserName()
                ))
                .subscribeOn(getSchedulerProvider().getIoScheduler())
                .observeOn(getSchedulerProvider().getUiScheduler())
                .subscribe(response -> {
                    setLoading(false);
                    getNavigator().openMainScreen();
                }, throwable -> {
                    setLoading(false);
                    getNavigator().onError(throwable);
                }));
    }

    /**
     * Hands the click to the screen, which reads the fields and calls back isInputValid and login.
     */
    public void onLoginClick() {
        getNavigator().attemptLogin();
    }
}
