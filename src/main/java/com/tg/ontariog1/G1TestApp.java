/*
 * Application class that builds the app component on create, has it inject this instance, and then
 * initializes logging. activityInjector() returns the stored DispatchingAndroidInjector. That
 * field stays null until something sets it, for example AppInjectorBinder.setActivityInjector.
 */
package com.tg.ontariog1;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import android.app.Activity;
import android.app.Application;

import com.tg.ontariog1.di.component.AppComponentImpl;
import com.tg.ontariog1.utils.LogUtil;

public class G1TestApp extends Application implements HasActivityInjector {

    DispatchingAndroidInjector<Activity> activityInjector;

    public DispatchingAndroidInjector<Activity> getActivityInjector() {
        return activityInjector;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return getActivityInjector();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AppComponentImpl.newBuilder().application(this).build().inject(this);

        LogUtil.init();

        com.b.a_2.a(getApplicationContext());
    }
}
