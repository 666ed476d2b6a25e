package com.tg.ontariog1;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Lets Rx io work and main-thread posts finish in Robolectric's paused main looper. */
public final class TestSupport {

    private TestSupport() {
    }

    /** Runs the main looper with short sleeps until the condition holds, for ten seconds at most. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
