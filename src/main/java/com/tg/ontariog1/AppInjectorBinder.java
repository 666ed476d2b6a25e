package com.tg.ontariog1;

import dagger.android.DispatchingAndroidInjector;

import android.app.Activity;

public final class AppInjectorBinder {
    /**
     * Replaces any earlier injector. The app hands it back out through activityInjector().
     */
    public static void setActivityInjector(G1TestApp app,
                                           DispatchingAndroidInjector<Activity> mapInjector) {
        app.activityInjector = mapInjector;
    }
}
