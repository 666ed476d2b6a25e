/*
 * Declares the injector that fills SplashActivity's dependencies, with a nested builder extending
 * AndroidInjector.Builder for that same activity.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.splash.SplashActivity;

import dagger.android.AndroidInjector;

public abstract class SplashActivityInjector {

    public interface SplashSubcomponent
        extends AndroidInjector<SplashActivity> {

        abstract class SplashSubcomponentBuilder
            extends AndroidInjector.Builder<SplashActivity> {}
    }

}
