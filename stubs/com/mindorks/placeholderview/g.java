package com.mindorks.placeholderview;

/**
 * Stand-in for the swipe-card library's directional swipe binder base (not served by any
 * registry), written from SignCard$DirectionalViewBinder. On top of j's hooks it reports every
 * drag move (bindSwipeTouch), a change of drag direction (bindSwipingDirection) and the direction
 * a card left (bindSwipeOutDirectional) or came back from (bindSwipeInDirectional).
 */
public abstract class g<T, V extends i.a_2, P extends SwipeDirectionalView.a_2, Q extends e_2> extends j<T, V, P, Q> {

    private f_2 lastDirection;

    protected g(T resolver, int layoutId, boolean nullable) {
        super(resolver, layoutId, nullable);
    }

    protected abstract void bindSwipingDirection(f_2 direction);

    protected abstract void bindSwipeInDirectional(f_2 direction);

    protected abstract void bindSwipeOutDirectional(f_2 direction);

    protected abstract void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent);

    @Override
    void dragged(float xStart, float yStart, float xCurrent, float yCurrent, f_2 direction, boolean past) {
        bindSwipeTouch(xStart, yStart, xCurrent, yCurrent);
        if (direction != lastDirection) {
            lastDirection = direction;
            bindSwipingDirection(direction);
        }
        super.dragged(xStart, yStart, xCurrent, yCurrent, direction, past);
    }

    @Override
    void swipedOut(f_2 direction) {
        lastDirection = null;
        bindSwipeOutDirectional(direction);
        super.swipedOut(direction);
    }

    @Override
    void putBack(f_2 direction) {
        lastDirection = null;
        bindSwipeInDirectional(direction);
        super.putBack(direction);
    }
}
