/*
 * Sets the package-private viewModelFactory field that MainActivity.getViewModel passes to
 * ViewModelProviders.
 */
package com.tg.ontariog1.ui.main;

import android.arch.lifecycle.ViewModelProvider;

public final class MainMembersInjector {
    public static void injectViewModelFactory(MainActivity mainActivity, ViewModelProvider.Factory viewModelFactory) {
        mainActivity.viewModelFactory = viewModelFactory;
    }
}
