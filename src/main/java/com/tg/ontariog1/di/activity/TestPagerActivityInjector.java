/*
 * Declares the injector that fills TestPagerActivity's dependencies, with a nested builder type
 * extending AndroidInjector.Builder for that same activity.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.test.pager.TestPagerActivity;

import dagger.android.AndroidInjector;

public abstract class TestPagerActivityInjector {

    public interface TestPagerSubcomponent
        extends AndroidInjector<TestPagerActivity> {

        abstract class TestPagerSubcomponentBuilder
            extends AndroidInjector.Builder<TestPagerActivity> {}
    }

}
