/*
 * Binds an empty-state item whose button calls triggerAction on the ActionHandler held as the view
 * model when tapped. The handler is read only at click time, so executeBindings never reads the
 * model; its one job is to attach the shared click listener when invalidateAll has set bit 0x2.
 * setViewModel sets bit 0x1, which no mask tests, so it only marks bindings as pending. The image
 * and message views are located by resource id and carry no data.
 */
package com.tg.ontariog1.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.sign.cat.ActionHandler;

/**
 * Implements the click callback interface so the button's listener routes taps to
 * _internalCallbackOnClick.
 */
public class ItemSignCatEmptyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    private final View.OnClickListener clickListener;

    static {
        // Maps imageViewEmpty and tv_message to indexes 2 and 3 of the mapped array, which is how
        // those two views are found.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageViewEmpty, 2);
        viewsWithIds.put(R.id.tv_message, 3);
    }

    public final Button button;

    public final ImageView imageView;

    public final LinearLayout container;

    public final TextView messageView;

    private long dirtyFlags = -1L;

    private ActionHandler viewModel;

    public ItemSignCatEmptyBinding(android.databinding.DataBindingComponent bindingComponent, View v) {
        // 0 because onFieldChange routes no local field ids.
        super(bindingComponent, v, 0);
        // Four views: 0 is the container, 1 the button, 2 the image and 3 the message.
        final Object[] arr = mapBindings(bindingComponent, v, 4,
                includes, viewsWithIds);
        button = (Button) arr[1];
        button.setTag(null);
        imageView = (ImageView) arr[2];
        container = (LinearLayout) arr[0];
        container.setTag(null);
        messageView = (TextView) arr[3];
        setRootTag(v);
        // Built before invalidateAll, so the first pass has a listener to attach.
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so bits set during the pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final ActionHandler viewModel = this.viewModel;

        // Only bit 0x2, set by invalidateAll, attaches the listener. Swapping the handler later
        // needs no new listener.
        if ((dirtyFlags & 0x2L) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }

    /**
     * Replaces all bits with 0x2, the only bit executeBindings acts on.
     */
    public void invalidateAll() {
        synchronized (this) {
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
          // Only variable id 1 is accepted and other ids return false. A value of another type
          // fails the cast with ClassCastException.
          if (1 == variableId) {
            setViewModel((ActionHandler) variable);
        }
        else {
            variableSet = false;
        }
              return variableSet;
    }

    /**
     * Bit 0x1 is not tested in executeBindings, so the rebind applies nothing to the views. The
     * new handler takes effect at the next tap.
     */
    public void setViewModel(ActionHandler viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id, View source) {
        // With no handler set, the tap is ignored. The id and source are not needed because there
        // is one listener.
        final ActionHandler viewModel = this.viewModel;
        final boolean viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            viewModel.triggerAction();
        }
    }
    public static ItemSignCatEmptyBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
                    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignCatEmptyBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // Inflates item_sign_cat_empty_view; the cast expects that layout to produce this binding
        // class.
        return (ItemSignCatEmptyBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_sign_cat_empty_view,
                        root, attachToRoot, component);
            }

}
