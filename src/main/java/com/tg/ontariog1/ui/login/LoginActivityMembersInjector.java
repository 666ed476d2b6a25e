/*
 * Sets the package-private viewModel field of a LoginActivity to the given instance.
 */
package com.tg.ontariog1.ui.login;

public final class LoginActivityMembersInjector {
    public static void injectViewModel(LoginActivity loginActivity, LoginViewModel viewModel) {
        loginActivity.viewModel = viewModel;
    }
}
