/*
 * Lets callers obtain background and UI schedulers without fixing which ones.
 */
package com.tg.ontariog1.utils.rx;

import io.reactivex.Scheduler;

public interface SchedulerProvider {

    Scheduler getIoScheduler();

    Scheduler getUiScheduler();

}
