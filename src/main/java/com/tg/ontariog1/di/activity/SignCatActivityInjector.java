/*
 * Declares the injector that fills SignCatActivity's dependencies, with a nested builder extending
 * AndroidInjector.Builder for that same activity.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.sign.cat.SignCatActivity;

import dagger.android.AndroidInjector;

public abstract class SignCatActivityInjector {

    public interface SignCatSubcomponent
        extends AndroidInjector<SignCatActivity> {

        abstract class SignCatSubcomponentBuilder
            extends AndroidInjector.Builder<SignCatActivity> {}
    }

}
