package com.mindorks.placeholderview;

import android.view.View;

/**
 * Stand-in for the swipe-card library's plain view binder base (not served by any registry),
 * written from the SignCard$* binders that extend it. A binder joins one card (the resolver) to
 * the view its layout is inflated into (the animation resolver).
 */
public abstract class m<T, V extends View> {

    private T resolver;
    private V animationResolver;
    private final int layoutId;
    private final boolean nullable;

    protected m(T resolver, int layoutId, boolean nullable) {
        this.resolver = resolver;
        this.layoutId = layoutId;
        this.nullable = nullable;
    }

    protected abstract void bindViewPosition(T resolver, int position);

    protected abstract void recycleView();

    protected abstract void bindClick(T resolver, V animationResolver);

    protected abstract void bindLongClick(T resolver, V animationResolver);

    protected abstract void bindViews(T resolver, V animationResolver);

    protected abstract void resolveView(T resolver);

    protected abstract void unbind();

    protected T getResolver() {
        return resolver;
    }

    protected void setResolver(T resolver) {
        this.resolver = resolver;
    }

    protected void setAnimationResolver(V animationResolver) {
        this.animationResolver = animationResolver;
    }

    /** Whether unbind may drop the card's view references. */
    protected boolean isNullable() {
        return nullable;
    }

    int getLayoutId() {
        return layoutId;
    }

    /**
     * Joins the card to its freshly inflated view: looks up the views, passes the position,
     * resolves the card, then wires clicks.
     */
    void attach(V view, int position) {
        setAnimationResolver(view);
        bindViews(resolver, view);
        bindViewPosition(resolver, position);
        resolveView(resolver);
        bindClick(resolver, view);
        bindLongClick(resolver, view);
    }

    /** Called once the card's view has left its container. */
    void detach() {
        recycleView();
        unbind();
    }
}
