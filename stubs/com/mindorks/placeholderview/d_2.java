package com.mindorks.placeholderview;

import android.view.View;

/**
 * Stand-in for the swipe-card library's expandable binder base (not served by any registry),
 * written from SignCard$ExpandableViewBinder. It keeps an expanded flag: expand and collapse change
 * it and call bindExpand or bindCollapse; binding a view also calls bindToggle, then
 * bindParentPosition or bindChildPosition, and bindAnimation with the view's size.
 */
public abstract class d_2<T, V extends View> extends m<T, V> {

    private final boolean parent;
    private boolean expanded;

    protected d_2(T resolver, int layoutId, boolean nullable, boolean parent, boolean expanded) {
        super(resolver, layoutId, nullable);
        this.parent = parent;
        this.expanded = expanded;
    }

    protected abstract void bindAnimation(int width, int height, V animationResolver);

    protected abstract void bindExpand(T resolver);

    protected abstract void bindCollapse(T resolver);

    protected abstract void bindChildPosition(int position);

    protected abstract void bindParentPosition(int position);

    protected abstract void bindToggle(T resolver, V animationResolver);

    protected boolean isExpanded() {
        return expanded;
    }

    protected void expand() {
        if (!expanded) {
            expanded = true;
            bindExpand(getResolver());
        }
    }

    protected void collapse() {
        if (expanded) {
            expanded = false;
            bindCollapse(getResolver());
        }
    }

    @Override
    void attach(V view, int position) {
        super.attach(view, position);
        bindToggle(getResolver(), view);
        if (parent) {
            bindParentPosition(position);
        } else {
            bindChildPosition(position);
        }
        bindAnimation(view.getWidth(), view.getHeight(), view);
    }
}
