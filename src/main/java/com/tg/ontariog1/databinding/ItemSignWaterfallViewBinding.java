/*
 * Binds one waterfall item to a SignItemViewModel: the model's signName string goes to
 * BindingAdapters.loadImage for the ImageView, and taps anywhere on the root LinearLayout call the
 * model's onClick. The model setter and changes to the observed string set bits in mDirtyFlags and
 * request a rebind. executeBindings consumes those bits, registers the current ObservableField as
 * local field 0, and reloads the image. Bit 4, set only by invalidateAll, attaches the click
 * listener.
 */
package com.tg.ontariog1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tg.ontariog1.R;
import com.tg.ontariog1.utils.BindingAdapters;
import com.tg.ontariog1.ui.sign.waterfall.SignItemViewModel;

public class ItemSignWaterfallViewBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 1 is a signName change, bit 2 a new item, and bit 4 a full refresh. The constructor's
     * invalidateAll overwrites the starting all-ones value with 4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mRootLayout;
    @NonNull
    public final ImageView image;
    /**
     * May be null; then loadImage receives null and taps are ignored.
     */
    private SignItemViewModel mItem;
    @Nullable
    private final View.OnClickListener mCallback;

    public ItemSignWaterfallViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root layout and 1 the image. Both tags are cleared once the views
        // are found.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll, because the bind that bit 4 triggers installs it on the
        // root.
        this.mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @NonNull
    public static ItemSignWaterfallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSignWaterfallViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemSignWaterfallViewBinding) DataBindingUtil.inflate(inflater, R.layout.item_sign_waterfall_view, root, attachToRoot, bindingComponent);
    }

    /**
     * Reacts only to fieldId 0, which ObservableField sends when its value is set. Any other id
     * returns false, so no rebind is scheduled.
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
        // A local copy guards against the item changing between the null check and onClick.
        SignItemViewModel item = this.mItem;
        boolean itemBoolean0 = item != null;
        if (itemBoolean0) {
            item.onClick();
        }
    }

    /**
     * Stores the item, marks bit 2, notifies observers of variable 1, then schedules the rebind.
     * The field must be written first so the bind reads the new item.
     */
    public void setItem(@Nullable SignItemViewModel item) {
        this.mItem = item;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 1 is the only variable handled. Returning false for others lets generic callers
        // detect a mismatch.
        if (1 == variableId) {
            setItem((SignItemViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is signName, registered in executeBindings. No other slot is used.
        switch (localFieldId) {
            case 0:
                return this.onChangeModelName((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps concurrent setters from losing their
        // bits.
        long pendingFlags = 0L;
        synchronized (this) {
            pendingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignItemViewModel item = this.mItem;
        ObservableField<String> modelName = null;
        String localModelNameGet = null;
        // Mask 7 keeps bits 1, 2 and 4. For example, after setItem alone the pending value is 2,
        // and 2 & 7 = 2, so the image reloads but the listener is not attached again.
        long dirtyFlags = pendingFlags & 7L;

        if (dirtyFlags != 0L) {
            if (item != null) {
                modelName = item.signName;
            }
            // Also called with null, which drops the registration held for a previous item's
            // field.
            this.updateRegistration(0, modelName);

            if (modelName != null) {
                localModelNameGet = modelName.get();
            }
        }
        // The listener goes on the root layout, so the whole item is the touch target.
        if ((pendingFlags & 4L) != 0L) {
            this.mRootLayout.setOnClickListener(this.mCallback);
        }
        if (dirtyFlags != 0L) {
            // Runs on every dirty pass, including with null when there is no item or no field.
            BindingAdapters.loadImage(this.image, localModelNameGet);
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

    /**
     * Sets the flags to exactly 4, because that bit already covers all the work the other bits do.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
