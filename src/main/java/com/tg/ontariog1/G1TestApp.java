package com.tg.ontariog1;

import a.a.b_2;
import a.a.c_2;
import a.a.e_2;

import android.app.Activity;
import android.app.Application;

import com.tg.ontariog1.di.component.AppComponentImpl;
import com.tg.ontariog1.utils.LogUtil;

public class G1TestApp extends Application implements e_2 {

    /**
     * Package-private so AppInjectorBinder can assign it. It stays null until assigned.
     */
    c_2<Activity> activityInjector;

    public c_2<Activity> getActivityInjector() {
        return activityInjector;
    }

    @Override
    public b_2 b() {
        return getActivityInjector();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Runs after super.onCreate() and before the remaining setup calls below.
        AppComponentImpl.newBuilder().application(this).build().inject(this);

        LogUtil.init();

        com.b.a_2.a(getApplicationContext());
    }
}
