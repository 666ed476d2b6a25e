/*
 * RecyclerView view holder whose subclasses fill their item view for a given adapter position
 * through bind.
 */
package com.tg.ontariog1.ui.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(int position);
}
