package com.tg.ontariog1;

import a.a.c_2;

import android.app.Activity;

public final class AppInjectorBinder {
    /**
     * Replaces any earlier injector. The app hands it back out through b().
     */
    public static void setActivityInjector(G1TestApp app,
                                           c_2<Activity> mapInjector) {
        app.activityInjector = mapInjector;
    }
}
