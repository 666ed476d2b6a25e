/*
 * Holds direct references to the views of the pager_sign_slide layout: an ImageView and a
 * description TextView inside a root LinearLayout. With no variables or observed fields,
 * executeBindings only resets the dirty flag. Callers set the image and text themselves through
 * the public fields.
 */
package com.tg.ontariog1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;

public class PagerSignSlideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to bindings slots 1 and 2. Slot 0 is the root, which gives the array size of 3
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_card_img, 1);
        sViewsWithIds.put(R.id.sign_card_desc, 2);
    }
    /**
     * Holds at most bit 1 after construction; invalidateAll overwrites the starting all-ones
     * value.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout rootLayout;

    public PagerSignSlideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent,root, 3, sIncludes, sViewsWithIds);
        // Slot 2 is sign_card_desc and slot 1 is sign_card_img, as put into sViewsWithIds.
        this.desc = ((TextView) bindings[2]);
        this.image = ((ImageView) bindings[1]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Only the root view's tag is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PagerSignSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerSignSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PagerSignSlideBinding) DataBindingUtil.inflate(inflater, R.layout.pager_sign_slide, root, attachToRoot, bindingComponent);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlags = 0L;
        synchronized (this) {
            pendingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
