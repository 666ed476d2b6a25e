package com.tg.ontariog1.utils.rx;

import b.a.e_2;

/**
 * Each getter returns the result of a static accessor; nothing is created or held here.
 */
public class AppSchedulerProvider implements SchedulerProvider {

    @Override
    public e_2 getIoScheduler() {
        return b.a.g.a_2.a();
    }

    @Override
    public e_2 getUiScheduler() {
        return b.a.a.b.a_2.a();
    }

}
