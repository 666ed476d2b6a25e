/*
 * Declares the injector that fills RulePagerActivity's dependencies, with a nested builder type
 * extending AndroidInjector.Builder for that same activity.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.rule.pager.RulePagerActivity;

import dagger.android.AndroidInjector;

public abstract class RulePagerActivityInjector {

    public interface RulePagerSubcomponent
        extends AndroidInjector<RulePagerActivity> {

        abstract class RulePagerSubcomponentBuilder
            extends AndroidInjector.Builder<RulePagerActivity> {}
    }

}
