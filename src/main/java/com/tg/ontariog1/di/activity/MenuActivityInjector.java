/*
 * Declares the injector that fills MenuActivity's dependencies, with a nested builder extending
 * AndroidInjector.Builder for that activity.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.menu.MenuActivity;

import dagger.android.AndroidInjector;

public abstract class MenuActivityInjector {

    public interface MenuSubcomponent
        extends AndroidInjector<MenuActivity> {

        abstract class MenuSubcomponentBuilder
            extends AndroidInjector.Builder<MenuActivity> {}
    }

}
