/*
 * Sends debug log messages through Timber; init does nothing here.
 */
package com.tg.ontariog1.utils;

public final class LogUtil {

    public static void init() {
    }

    public static void log(String pTemplate, Object... pArgs) {
        timber.log.Timber.d(pTemplate, pArgs);
    }

}
