package com.mindorks.placeholderview;

/**
 * Stand-in for the swipe-card library's swipe binder base (not served by any registry), written
 * from SignCard$SwipeViewBinder. The card container (i) drives the hooks:
 * bindSwipeInState / bindSwipeOutState while a drag crosses the threshold one way or the other,
 * bindSwipeOut when a drag ends past it (the card then leaves), bindSwipeCancelState and
 * bindSwipeIn when a drag ends short of it (the card goes back), bindSwipeHead when the card
 * becomes the top of the stack.
 */
public abstract class j<T, V extends i.a_2, P extends i.b_2, Q extends e_2> extends m<T, V> {

    private boolean pastThreshold;

    protected j(T resolver, int layoutId, boolean nullable) {
        super(resolver, layoutId, nullable);
    }

    protected abstract void bindSwipeView(V animationResolver);

    protected abstract void bindSwipeInState();

    protected abstract void bindSwipeOutState();

    protected abstract void bindSwipeIn(T resolver);

    protected abstract void bindSwipeHead(T resolver);

    protected abstract void bindSwipeOut(T resolver);

    protected abstract void bindSwipeCancelState();

    @Override
    void attach(V view, int position) {
        super.attach(view, position);
        bindSwipeView(view);
    }

    void head() {
        bindSwipeHead(getResolver());
    }

    /** A drag moved; tells the binder only when it crosses the threshold. */
    void dragged(float xStart, float yStart, float xCurrent, float yCurrent, f_2 direction, boolean past) {
        if (past != pastThreshold) {
            pastThreshold = past;
            if (past) {
                bindSwipeOutState();
            } else {
                bindSwipeInState();
            }
        }
    }

    void swipedOut(f_2 direction) {
        pastThreshold = false;
        bindSwipeOut(getResolver());
    }

    void putBack(f_2 direction) {
        pastThreshold = false;
        bindSwipeCancelState();
        bindSwipeIn(getResolver());
    }
}
