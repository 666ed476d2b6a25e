package com.mindorks.placeholderview;

import android.content.res.Resources;

/**
 * Stand-in for the swipe-card library's size helper (not served by any registry), written from its
 * caller SignCardActivity.
 */
public final class l {

    private l() {
    }

    /**
     * Converts dp to whole pixels with the screen's density, rounded to the nearest pixel.
     */
    public static int a(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
