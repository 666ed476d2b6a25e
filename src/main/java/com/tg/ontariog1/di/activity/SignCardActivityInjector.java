/*
 * Declares the injector that fills SignCardActivity's dependencies, with a nested builder
 * extending AndroidInjector.Builder for that same activity.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.sign.card.SignCardActivity;

import dagger.android.AndroidInjector;

public abstract class SignCardActivityInjector {

    public interface SignCardSubcomponent
        extends AndroidInjector<SignCardActivity> {

        abstract class SignCardSubcomponentBuilder
            extends AndroidInjector.Builder<SignCardActivity> {}
    }

}
