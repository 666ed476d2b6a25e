/*
 * Binds a SignCard to card_sign_layout for a swipe container and passes swipe events on to the
 * card. It works like the directional binder but has no direction or touch hooks. bindViews fills
 * the card's image and description fields, resolveView has the card display its profile, swipe-in
 * logs, and swipe-out calls onSwipedOut. unbind clears the view fields and detaches the card and
 * the view when the base class reports the binder as nullable.
 */
package com.tg.ontariog1.ui.sign.card;

import com.mindorks.placeholderview.i;
import com.mindorks.placeholderview.j;
import com.tg.ontariog1.R;

@com.mindorks.placeholderview.annotations.Keep
public class SignCard$SwipeViewBinder extends j<SignCard, i.a_2, i.b_2, com.mindorks.placeholderview.e_2> {

    public SignCard$SwipeViewBinder(SignCard viewResolver) {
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
    protected void bindSwipeOutState() {

    }

    @Override
    protected void bindSwipeIn(SignCard viewResolver) {
        viewResolver.onSwipeIn();
    }

    @Override
    protected void bindSwipeHead(SignCard viewResolver) {

    }

    @Override
    protected void bindSwipeOut(SignCard viewResolver) {
        // This is the only hook here whose effect reaches past the card, because onSwipedOut then
        // calls into the container the card was constructed with.
        viewResolver.onSwipedOut();
    }

    @Override
    protected void bindSwipeCancelState() {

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
        // Both conditions must hold. If no resolver is attached, or the binder is not nullable,
        // the card keeps its view references.
        if (resolver != null && nullable) {
            resolver.mPicImageView = null;
            resolver.mDescTextView  = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
