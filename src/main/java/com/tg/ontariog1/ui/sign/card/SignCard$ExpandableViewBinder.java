/*
 * Binds a SignCard to card_sign_layout inside an expandable list, using a plain View as the bound
 * view. Like the other SignCard binders, it fills the card's image and description fields and has
 * the card display its data. It also adds a click listener that switches between the expanded and
 * collapsed states. Unlike the swipe binders, unbind here leaves the card's view fields set.
 */
package com.tg.ontariog1.ui.sign.card;

import android.view.View;

import com.tg.ontariog1.R;

@com.mindorks.placeholderview.annotations.Keep
public class SignCard$ExpandableViewBinder extends com.mindorks.placeholderview.d_2<SignCard, View> {

    public SignCard$ExpandableViewBinder(SignCard viewResolver) {
        super(viewResolver, R.layout.card_sign_layout, true, false, false);
    }

    @Override
    protected void bindViewPosition(SignCard viewResolver, int position) {

    }

    @Deprecated
    @Override
    protected void bindAnimation(int width, int height, View animationResolver) {

    }

    @Override
    protected void bindExpand(SignCard viewResolver){

    }

    @Override
    protected void bindCollapse(SignCard viewResolver){

    }

    @Override
    protected void bindChildPosition(int position){

    }

    @Override
    protected void bindParentPosition(int position){

    }

    @Override
    protected void bindToggle(SignCard viewResolver, View animationResolver){
        // Each click reads isExpanded() at the moment of the click, so one listener handles both
        // directions: an expanded card collapses and a collapsed one expands. Calling bindToggle
        // again on the same view replaces the listener instead of adding a second one, because
        // setOnClickListener keeps only one.
        animationResolver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isExpanded()){
                    collapse();
                }else {
                    expand();
                }
            }
        });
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
    protected void bindViews(SignCard viewResolver, View animationResolver){
        viewResolver.mPicImageView = animationResolver.findViewById(R.id.sign_card_img);
        viewResolver.mDescTextView = animationResolver.findViewById(R.id.sign_card_desc);
    }

    @Override
    protected void resolveView(SignCard viewResolver){
        viewResolver.onResolved();
    }

    @Deprecated
    @Override
    protected void unbind() {

    }

}
