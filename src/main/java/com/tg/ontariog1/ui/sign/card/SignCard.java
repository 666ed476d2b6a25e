/*
 * Holds one cached profile and the two views that show it, and reacts to the binder callbacks. The
 * binders set the public view fields before calling onResolved and null them again on unbind.
 * onSwipedOut hands control to the container passed in at construction.
 */
package com.tg.ontariog1.ui.sign.card;

import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.annotations.Layout;
import com.mindorks.placeholderview.i;
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.utils.BindingAdapters;

import timber.log.Timber;

@Layout
public class SignCard {

    public ImageView mPicImageView;

    public TextView mDescTextView;

    private CachedProfile sign;
    private i mCardsContainerView;

    public SignCard(CachedProfile sign, i cardsContainerView) {
        this.sign = sign;
        mCardsContainerView = cardsContainerView;
    }

    public void onResolved(){
        // The image load is skipped when name is null, but the text is set in every case.
        if (sign.name != null){
            BindingAdapters.loadImage(mPicImageView, sign.name);
        }
        mDescTextView.setText(sign.pictureUrl);
    }

    public void onSwipeIn() {
        Timber.d("EVENT - onSwipeIn", "onSwipedIn");
    }

    public void onSwipedOut(){
        Timber.d("EVENT - onSwipedOut", "onSwipedOut");
        mCardsContainerView.a();
    }
}
