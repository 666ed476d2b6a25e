/*
 * Binds a SignCard to card_sign_layout as a plain View with no swipe or expand behaviour, and is
 * the base class of the load-more binder. bindViews stores the two views it looks up in the card,
 * and resolveView then has the card fill them. unbind nulls those fields again and detaches the
 * card.
 */
package com.tg.ontariog1.ui.sign.card;

import android.view.View;

import com.mindorks.placeholderview.m;
import com.tg.ontariog1.R;

@com.mindorks.placeholderview.annotations.Keep
public class SignCard$ViewBinder extends m<SignCard, View> {

    public SignCard$ViewBinder(SignCard viewResolver) {
        super(viewResolver, R.layout.card_sign_layout, true);
    }

    @Override
    protected void bindViewPosition(SignCard viewResolver, int position) {

    }

    @Override
    protected void recycleView() {
        SignCard resolver = getResolver();
    }

    @Override
    protected void bindClick(SignCard viewResolver, View animationResolver) {

    }

    @Override
    protected void bindLongClick(SignCard viewResolver, View animationResolver) {

    }

    @Override
    protected void bindViews(SignCard viewResolver, View animationResolver) {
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
        // With no resolver attached, or a binder the base class marks as not nullable, the card
        // keeps its view references.
        if (resolver != null && nullable) {
            resolver.mPicImageView = null;
            resolver.mDescTextView  = null;

            setResolver(null);
            setAnimationResolver(null);
        }
    }

}
