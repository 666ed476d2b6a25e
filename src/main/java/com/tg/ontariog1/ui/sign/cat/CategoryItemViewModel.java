/*
 * Exposes one UserToken to an item layout through observable fields, with userId as categoryId and
 * token as categoryName, and reports clicks back to the listener.
 */
package com.tg.ontariog1.ui.sign.cat;

import android.databinding.ObservableField;

import com.tg.ontariog1.data.entity.UserToken;

/**
 * View Model for item
 */
public class CategoryItemViewModel {

    public final ObservableField<Long> categoryId;
    public final ObservableField<String> categoryName;
    private final UserToken item;
    public final ItemClickListener listener;

    public CategoryItemViewModel(UserToken item, ItemClickListener listener) {
        this.item = item;
        this.listener = listener;
        categoryId = new ObservableField<>(this.item.userId);
        categoryName = new ObservableField<>(this.item.token);
    }

    /**
     * Passes on the wrapped item itself rather than the field values.
     */
    public void onClick() {
        listener.onItemClick(item);
    }

    public interface ItemClickListener {
        void onItemClick(UserToken item);
    }

}
