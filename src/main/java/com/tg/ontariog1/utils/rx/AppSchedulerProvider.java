/*
 * Supplies RxJava's shared IO thread pool for background work and the Android main thread for UI
 * updates.
 */
package com.tg.ontariog1.utils.rx;

import io.reactivex.Scheduler;

public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler getIoScheduler() {
        return io.reactivex.schedulers.Schedulers.io();
    }

    @Override
    public Scheduler getUiScheduler() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

}
