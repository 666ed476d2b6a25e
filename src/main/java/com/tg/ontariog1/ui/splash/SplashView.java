/*
 * Callback through which the splash view model asks the screen to open the menu.
 */
package com.tg.ontariog1.ui.splash;

public interface SplashView {
    void navigateToMenu();
}
