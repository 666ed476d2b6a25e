/*
 * Binds a layout whose only captured view is its root FrameLayout, and holds a MainViewModel that
 * no expression reads. It keeps the standard dirty-flag cycle, but executeBindings only clears the
 * flags, so setting them never changes the view.
 */
package com.tg.ontariog1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.tg.ontariog1.ui.main.MainViewModel;

public class MainFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout rootLayout;
    private MainViewModel viewModel;
    private long dirtyFlags = -1L;

    public MainFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // 0 observable slots, so onFieldChange never receives a change it acts on.
        super(dataBindingComponent, root, 0);
        // One view in the array, index 0 being the root; with no id map nothing else is looked up.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 1, sIncludes, sViewsWithIds);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setViewModel(MainViewModel viewModel) {
        // Stores the reference without setting a flag or requesting a rebind, since no binding
        // reads it.
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 only makes hasPendingBindings report true until the next executeBindings
            // clears it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
