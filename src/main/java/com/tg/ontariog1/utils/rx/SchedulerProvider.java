package com.tg.ontariog1.utils.rx;

import b.a.e_2;

/**
 * Callers get schedulers through this interface, so another implementation can supply different
 * ones.
 */
public interface SchedulerProvider {

    e_2 getIoScheduler();

    e_2 getUiScheduler();

}
