/*
 * Declares the injector that fills SignPagerActivity's dependencies, with a nested builder type
 * extending AndroidInjector.Builder for that same activity.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.sign.pager.SignPagerActivity;

import dagger.android.AndroidInjector;

public abstract class SignPagerActivityInjector {

    public interface SignPagerSubcomponent
        extends AndroidInjector<SignPagerActivity> {

        abstract class SignPagerSubcomponentBuilder
            extends AndroidInjector.Builder<SignPagerActivity> {}
    }

}
