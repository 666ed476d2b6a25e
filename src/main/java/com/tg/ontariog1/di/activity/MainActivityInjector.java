/*
 * Declares the injector that fills MainActivity's dependencies, with a nested builder extending
 * AndroidInjector.Builder for that activity.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.main.MainActivity;

import dagger.android.AndroidInjector;

public abstract class MainActivityInjector {

    public interface MainSubcomponent
        extends AndroidInjector<MainActivity> {

        abstract class MainSubcomponentBuilder
            extends AndroidInjector.Builder<MainActivity> {}
    }

}
