/*
 * Extends the plain SignCard binding with a load-more hook whose body is empty. The Object
 * overload casts its argument to SignCard, so any other type throws ClassCastException.
 */
package com.tg.ontariog1.ui.sign.card;

@com.mindorks.placeholderview.annotations.Keep
public class SignCard$LoadMoreViewBinder extends SignCard$ViewBinder {

    public SignCard$LoadMoreViewBinder(SignCard viewResolver) {
        super(viewResolver);
    }


    public void bindLoadMore(SignCard viewResolver){
    }

    public void bindLoadMore(Object viewResolver){
        bindLoadMore((SignCard) viewResolver);
    }


}
