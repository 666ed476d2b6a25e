/*
 * Declares the injector that fills RuleCatActivity's dependencies, with a nested builder extending
 * AndroidInjector.Builder for that same activity.
 */
package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.rule.cat.RuleCatActivity;

import dagger.android.AndroidInjector;

public abstract class RuleCatActivityInjector {


    public interface RuleCatSubcomponent
        extends AndroidInjector<RuleCatActivity> {

        abstract class RuleCatSubcomponentBuilder
            extends AndroidInjector.Builder<RuleCatActivity> {}
    }

}
