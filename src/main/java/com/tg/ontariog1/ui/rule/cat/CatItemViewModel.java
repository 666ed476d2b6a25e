/*
 * Wraps one User as a list row for data binding: the constructor copies userId and name into
 * observable fields once, and onClick hands the wrapped User back to the CatClickListener given at
 * construction.
 */
package com.tg.ontariog1.ui.rule.cat;

import android.databinding.ObservableField;

import com.tg.ontariog1.data.entity.User;

public class CatItemViewModel {

    public final ObservableField<Long> categoryId;
    public final ObservableField<String> categoryName;

    private final User category;
    public final CatClickListener listener;

    public CatItemViewModel(User category, CatClickListener listener) {
        this.category = category;
        this.listener = listener;
        // The values are read from the User only here, so later changes to that User's fields do
        // not reach these fields.
        this.categoryId = new ObservableField<>(this.category.userId);
        this.categoryName = new ObservableField<>(this.category.name);
    }

    public interface CatClickListener {
        void onCategoryClick(User category);
    }

    public void onClick() {
        listener.onCategoryClick(category);
    }
}
