package com.mindorks.placeholderview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for the swipe-card library's directional card stack (not served by any registry),
 * written from its callers (the activity_sign_card layout, SignCardFragmentBinding,
 * SignCardActivity). It is the container i with binders named "$DirectionalViewBinder" (g), which
 * also hear the drag's direction.
 */
public class SwipeDirectionalView extends i {

    public SwipeDirectionalView(Context context, AttributeSet attrs) {
        super(context, attrs, new a_2());
    }

    @Override
    public a_2 getBuilder() {
        return (a_2) super.getBuilder();
    }

    @Override
    protected String binderSuffix() {
        return "$DirectionalViewBinder";
    }

    /**
     * The directional view's settings; the setters are those of i.b_2.
     */
    public static class a_2 extends i.b_2 {
    }
}
