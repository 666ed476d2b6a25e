package com.tg.ontariog1.ui.sign.waterfall;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Adds margins to RecyclerView items
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Spacing is in pixels and applies to left, right and bottom of every item.
     */
    private final int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example with 16: each screen edge gets 16 px, and two neighbouring columns get 32 px
        // between them.
        outRect.left = spacing;
        outRect.right = spacing;
        outRect.bottom = spacing;

        // Add top margin only for the first item to avoid double space between items
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = spacing;
        }
    }
}
