/*
 * Connects a SignCard to the card_sign_layout view for a SwipeDirectionalView and passes the
 * card's lifecycle events on to it. bindViews stores the image and description views in the card's
 * public fields. resolveView then has the card fill them, which depends on bindViews having run
 * first, because onResolved uses both fields. The swipe-in and swipe-out hooks call onSwipeIn and
 * onSwipedOut, and most other hooks have empty bodies. unbind clears the same two fields, so the
 * card can only be shown again after bindViews runs once more.
 */
package com.tg.ontariog1.ui.sign.card;

import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.f_2;
import com.mindorks.placeholderview.g;
import com.mindorks.placeholderview.i;
import com.tg.ontariog1.R;

@com.mindorks.placeholderview.annotations.Keep
public class SignCard$DirectionalViewBinder extends g<SignCard, i.a_2, SwipeDirectionalView.a_2, com.mindorks.placeholderview.e_2> {

    public SignCard$DirectionalViewBinder(SignCard viewResolver) {
        // Every SignCard binder in this package passes this same layout, so all of them look up
        // the same two view ids.
        super(viewResolver, R.layout.card_sign_layout, true);
    }

    @Override
    protected void bindViewPosition(SignCard viewResolver, int position) {

    }

    @Override
    protected void bindSwipeView(i.a_2 animationResolver) {

    }

    @Override
    protected void bindSwipeInState() {

    }

    @Override
    protected void bindSwipingDirection(f_2 direction) {

    }

    @Override
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeIn(SignCard viewResolver) {
        viewResolver.onSwipeIn();
    }

    @Override
    protected void bindSwipeInDirectional(f_2 direction) {

    }

    @Override
    protected void bindSwipeHead(SignCard viewResolver) {

    }

    @Override
    protected void bindSwipeOut(SignCard viewResolver) {
        viewResolver.onSwipedOut();
    }

    @Override
    protected void bindSwipeOutDirectional(f_2 direction) {

    }

    @Override
    protected void bindSwipeCancelState() {

    }

    @Override
    protected void bindSwipeTouch(float xStart, float yStart, float xCurrent, float yCurrent) {

    }

    @Override
    protected void recycleView() {
        SignCard resolver = getResolver();
    }

    @Override
    protected void bindClick(SignCard viewResolver, i.a_2 animationResolver) {

    }

    @Override
    protected void bindLongClick(SignCard viewResolver, i.a_2 animationResolver) {

    }

    @Override
    protected void bindViews(SignCard viewResolver, i.a_2 animationResolver) {
        // These two fields are the only view state onResolved reads, so they must be set before
        // resolveView is called.
        viewResolver.mPicImageView = animationResolver.findViewById(R.id.sign_card_img);
        viewResolver.mDescTextView = animationResolver.findViewById(R.id.sign_card_desc);
    }

    @Override
    protected void resolveView(SignCard viewResolver) {
        viewResolver.onResolved();
    }

    @Override
    protected void unbind() {
        SignCard resolver = getResolver();
        boolean nullable = isNullable();
        // Clearing happens only when the base class reports the binder as nullable and a resolver
        // is still attached. A second unbind after setResolver(null) finds no resolver and does
        // nothing.
        if (resolver != null && nullable) {
            resolver.mPicImageView = null;
            resolver.mDescTextView  = null;

            // Detaching the card and the view after the fields are nulled means the binder holds
            // no reference to either.
            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
