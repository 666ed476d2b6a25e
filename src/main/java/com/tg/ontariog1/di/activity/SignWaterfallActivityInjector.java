/*
 * Declares the injector that fills SignWaterfallActivity's dependencies, with a nested builder
 * type extending AndroidInjector.Builder for that same activity screen.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallActivity;

import dagger.android.AndroidInjector;

public abstract class SignWaterfallActivityInjector {

    public interface SignWaterfallSubcomponent
        extends AndroidInjector<SignWaterfallActivity> {

        abstract class SignWaterfallSubcomponentBuilder
            extends AndroidInjector.Builder<SignWaterfallActivity> {}
    }

}
