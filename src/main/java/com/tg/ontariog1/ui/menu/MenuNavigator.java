/*
 * Screen callbacks the menu view model uses to open each section.
 */
package com.tg.ontariog1.ui.menu;

public interface MenuNavigator {

    void openSignCat();

    void openRuleCat();

    void openTestMenu();

    void openAbout();
}
