package com.tg.ontariog1.di.activity;

import com.tg.ontariog1.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

/**
 Login Activity
 */
public abstract class LoginActivityInjector {

    /** injector for the login screen; the nested builder extends `AndroidInjector.Builder` */
    public interface LoginSubcomponent
        extends AndroidInjector<LoginActivity> {

        /**
         * Every LoginActivity injection goes through a subcomponent this builder creates. The
         * builder declares nothing of its own.
         */
        abstract class LoginSubcomponentBuilder
            extends AndroidInjector.Builder<LoginActivity> {}
    }

}
