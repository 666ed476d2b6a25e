package com.mindorks.placeholderview;

/**
 * Stand-in for the swipe-card library's swipe direction (not served by any registry), written from
 * the directional binder that receives it. A drag takes the direction of its larger axis.
 */
public enum f_2 {
    LEFT,
    RIGHT,
    TOP,
    BOTTOM;

    static f_2 of(float dx, float dy) {
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? LEFT : RIGHT;
        }
        return dy < 0 ? TOP : BOTTOM;
    }
}
