/*
 * Binds one category row to a CategoryItemViewModel: the row's TextView shows the model's
 * categoryName, and taps on the inner LinearLayout call the model's onClick. Setting the model, or
 * a change in the observed name, sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, registers the model's ObservableField as local field 0 so
 * later changes come back through onFieldChange, and writes the field's current string into the
 * TextView. The click listener is attached only on a full invalidation, which the constructor
 * requests.
 */
package com.tg.ontariog1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.sign.cat.CategoryItemViewModel;

public class ItemSignCatViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bits of pending work: 1 means the observed name changed, 2 means the model was replaced, and
     * 4 means a full refresh that also attaches the click listener. The starting value of all ones
     * is replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mRootLayout;
    @NonNull
    private final LinearLayout mContentLayout;
    @NonNull
    public final TextView name;
    /**
     * May be null; then the name text is set from null and taps do nothing.
     */
    private CategoryItemViewModel mCatModel;
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemSignCatViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array has three slots: 0 is the root, 1 the content layout and 2 the name view. The
        // tag of each bound view is cleared after lookup, so the tags are free for other uses.
        final Object[] bindings = mapBindings(bindingComponent,root, 3, sIncludes, sViewsWithIds);
        this.mRootLayout = ((RelativeLayout) bindings[0]);
        this.mRootLayout.setTag(null);
        this.mContentLayout = ((LinearLayout) bindings[1]);
        this.mContentLayout.setTag(null);
        this.name = ((TextView) bindings[2]);
        this.name.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, because the first bind, driven by bit 4, attaches this
        // listener.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static ItemSignCatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignCatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSignCatViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_sign_cat_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Only fieldId 0, the whole-object change that ObservableField reports on set, marks bit 1.
     * Returning true tells the base class that a rebind is needed.
     */
    private boolean onChangeModelName(ObservableField<String> modelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // The model is read once into a local, so a concurrent setCatModel cannot null it between
        // the check and the call. sourceId is ignored because only one callback exists.
        CategoryItemViewModel catModel = this.mCatModel;
        boolean catModelBoolean0 = catModel != null;
        if (catModelBoolean0) {
            catModel.onClick();
        }
    }

    /**
     * The model is stored before bit 2 is set, so the rebind that follows sees the new one.
     * notifyPropertyChanged(1) tells observers of this binding that variable 1 changed.
     */
    public void setCatModel(@Nullable CategoryItemViewModel catModel) {
        this.mCatModel = catModel;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted. Any other id returns false, so the caller knows that id
        // was not applied.
        if (1 == variableId) {
            setCatModel((CategoryItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the categoryName field registered in executeBindings. It is the only slot,
        // matching the count of 1 passed to super.
        switch (localFieldId) {
            case 0:
                return this.onChangeModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and zeroed under the lock. Changes that arrive during the bind set
        // new bits and cause another pass, so they are not lost.
        long pendingFlags = 0L;
        synchronized (this) {
            pendingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CategoryItemViewModel catModel = this.mCatModel;
        ObservableField<String> modelName = null;
        String localModelNameGet = null;
        // Mask 7 covers bits 1, 2 and 4, and any of them means the name must be read again. For
        // example, a name change alone gives 1 & 7 = 1: the text updates, but the listener is not
        // attached again.
        long dirtyFlags = pendingFlags & 7L;

        if (dirtyFlags != 0L) {
            if (catModel != null) {
                modelName = catModel.categoryName;
            }
            // Runs even when modelName is null, so the field of a replaced model is unregistered
            // and its changes stop reaching this binding.
            this.updateRegistration(0, modelName);

            if (modelName != null) {
                localModelNameGet = modelName.get();
            }
        }
        // Only bit 4 attaches the listener. The listener does not depend on the model, so swapping
        // models keeps it.
        if ((pendingFlags & 4L) != 0L) {
            this.mContentLayout.setOnClickListener(this.mCallback);
        }
        if (dirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.name, localModelNameGet);
        }
    }


    /**
     * Any nonzero bit means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns instead of ORing. Bit 4 already passes mask 7, so it redoes everything the other
     * bits would.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
