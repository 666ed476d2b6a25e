/*
 * Holds the views of a splash layout and a SplashViewModel reference but binds no data:
 * executeBindings only clears dirtyFlags, and setViewModel stores the model without marking bits
 * or requesting a rebind. The edit field is found by resource id.
 */
package com.tg.ontariog1.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.splash.SplashViewModel;

public class SplashBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The edit field is found by id at index 1; the root is index 0.
        viewsWithIds.put(R.id.editText1, 1);
    }

    public final EditText editText;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    private SplashViewModel viewModel;

    public SplashBinding(android.databinding.DataBindingComponent bindingComponent, View v) {
        // 0 because onFieldChange routes no local field ids.
        super(bindingComponent, v, 0);
        final Object[] arr = mapBindings(bindingComponent, v, 2,
                includes, viewsWithIds);
        editText = (EditText) arr[1];
        rootLayout = (LinearLayout) arr[0];
        rootLayout.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is applied. Taking and clearing the bits only ends the pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2L is the sole flag this class sets. It only makes hasPendingBindings() report pending
            // work until executeBindings() clears it.
            dirtyFlags = 2L;        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
          // Accepts variable id 1; other ids return false.
          if (1 == variableId) {
            setViewModel((SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
              return variableSet;
    }

    /**
     * No bit is set and no rebind is requested, so hasPendingBindings is unaffected. The stored
     * model is not read anywhere in this class.
     */
    public void setViewModel(SplashViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Always returns false, since this class registers nothing for observation.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
