/*
 * Assigns the splash view model, which onCreate needs before it calls setNavigator.
 */
package com.tg.ontariog1.ui.splash;

public final class SplashMembersInjector {
  public static void injectViewModel(SplashActivity instance, SplashViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
