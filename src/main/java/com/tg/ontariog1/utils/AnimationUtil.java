/*
 * Plays a short 100 ms pulse on a view: it starts scaled to 115% and shrinks back to normal size
 * around its own centre.
 */
package com.tg.ontariog1.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class AnimationUtil {

    public static void pulse(View pContainer) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.15f, 1f, 1.15f,
                1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                .RELATIVE_TO_SELF, 0.5f);

        pContainer.setAnimation(scaleAnimation);
        scaleAnimation.setDuration(100);
        scaleAnimation.start();
    }
}
