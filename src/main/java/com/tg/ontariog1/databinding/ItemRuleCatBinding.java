/*
 * Binds one category row: the row's title text follows the view model's categoryName observable
 * field, and a tap on the inner item layout calls the view model's onClick. Changes are tracked as
 * bits in dirtyFlags: 0x1 when categoryName fires, 0x2 when setViewModel swaps the model, and 0x4
 * from invalidateAll. Setters and observer callbacks only set bits and request a rebind.
 * executeBindings later takes a snapshot of the bits under the lock, clears them, and applies only
 * the view updates whose masks intersect that snapshot. Set the model with setViewModel, or with
 * setVariable and id 1, before expecting text or click handling.
 */
package com.tg.ontariog1.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.rule.cat.CatItemViewModel;

/**
 * Implements the click callback interface so that the single listener built in the constructor
 * routes taps back to _internalCallbackOnClick.
 */
public class ItemRuleCatBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickListener;

    static {
        // Null means mapBindings receives no extra id-to-index mapping for this layout.
        viewsWithIds = null;
    }

    public final TextView titleView;

    private final RelativeLayout rootLayout;

    private final LinearLayout itemLayout;

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs.
     */
    private long dirtyFlags = -1L;

    private CatItemViewModel viewModel;

    public ItemRuleCatBinding(android.databinding.DataBindingComponent bindingComponent, View v) {
        super(bindingComponent, v, 1);
        // Collects three views into arr by index: 0 is the root RelativeLayout, 1 is the clickable
        // LinearLayout and 2 is the title.
        final Object[] arr = mapBindings(bindingComponent, v, 3,
                includes, viewsWithIds);
        rootLayout = (RelativeLayout) arr[0];
        rootLayout.setTag(null);
        itemLayout = (LinearLayout) arr[1];
        itemLayout.setTag(null);
        titleView = (TextView) arr[2];
        titleView.setTag(null);
        setRootTag(v);
        // Created before invalidateAll, so any pass that sees bit 0x4 finds the listener already
        // set. The 1 is the id later passed to _internalCallbackOnClick(int, View).
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a bit set by a callback while
        // this pass updates views survives for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelTitleString = null;
        final CatItemViewModel viewModel = this.viewModel;
        String viewModelTitle = null;

        // 0x7 matches any of the three bits, so a categoryName change (0x1) on its own still
        // rereads the field and resets the text.
        if ((dirtyFlags & 0x7L) != 0L) {

                    // read viewModel.categoryName
                    if(viewModel != null) {
                        viewModelTitleString = viewModel.categoryName;
                    }
                    // Registers the current field under local id 0, which onFieldChange routes to
                    // onChangeTitle. With no model, null is registered.
                    updateRegistration(0, viewModelTitleString);

                // viewModelTitle stays null when the model or its field is absent, and setText
                // receives that null.
                if(viewModelTitleString != null) {
                    viewModelTitle = viewModelTitleString.get();
                }
        }
        // Only an invalidateAll pass (0x4) attaches the listener. Because the click path reads
        // this.viewModel at tap time, swapping models needs no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {
            this.itemLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }

    /**
     * Overwrites the bits with 0x4 rather than OR-ing them in; 0x4 falls inside every mask in
     * executeBindings, so the next pass rebuilds both the text and the listener.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;        }
        requestRebind();
    }

    /**
     * Reports true while any bit is still unapplied, including bits set by setViewModel or by
     * field callbacks since the last pass.
     */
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
          // Only variable id 1 is accepted; any other id returns false and changes nothing. A
          // value that is not a CatItemViewModel fails the cast with ClassCastException.
          if (1 == variableId) {
            setViewModel((CatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
              return variableSet;
    }

    /**
     * Stores the model, marks 0x2 and requests a rebind. A null model is allowed: the title then
     * receives null and taps are ignored.
     */
    public void setViewModel(CatItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the categoryName field registered in executeBindings, is known; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Marks 0x1 only for fieldId 0 and reports the change by returning true; other field ids are
     * ignored.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public final void _internalCallbackOnClick(int id, View source) {
        final CatItemViewModel viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick();
        }
    }
    /**
     * Inflates item_rule_cat_view through DataBindingUtil using the default binding component.
     */
    public static ItemRuleCatBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
                    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemRuleCatBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // The cast assumes that item_rule_cat_view produces this binding class.
        return (ItemRuleCatBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_rule_cat_view,
                        root, attachToRoot, component);
            }

}
