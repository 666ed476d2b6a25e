/*
 * Sets the package-private viewModel field of a MenuActivity.
 */
package com.tg.ontariog1.ui.menu;

public final class MenuMembersInjector {
    public static void injectViewModel(MenuActivity menuActivity, MenuViewModel viewModel) {
        menuActivity.viewModel = viewModel;
    }
}
