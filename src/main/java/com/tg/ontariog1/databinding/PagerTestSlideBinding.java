/*
 * Holds direct references to the views of the pager_test_slide layout: an ImageView, a question
 * TextView and four Buttons inside a root LinearLayout. No variable or observable field is bound,
 * so the binding cycle only sets and clears a single dirty bit. Callers fill every view through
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;

public class PagerTestSlideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 follow the order of these put calls. Together with the root at slot 0 they
        // make the 7 slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_card_img, 1);
        sViewsWithIds.put(R.id.test_question, 2);
        sViewsWithIds.put(R.id.test_opt_a, 3);
        sViewsWithIds.put(R.id.test_opt_b, 4);
        sViewsWithIds.put(R.id.test_opt_c, 5);
        sViewsWithIds.put(R.id.test_opt_d, 6);
    }
    /**
     * Replaced by 1 in the constructor's invalidateAll. Afterwards the value is only ever 1 or 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final Button optionA;
    @NonNull
    public final Button optionB;
    @NonNull
    public final Button optionC;
    @NonNull
    public final Button optionD;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView question;
    @NonNull
    public final ImageView testCardImage;

    public PagerTestSlideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 because nothing observable is registered.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent,root, 7, sIncludes, sViewsWithIds);
        // The casts depend on the slot numbers above, for example slot 1 for test_card_img and
        // slot 6 for test_opt_d. Changing the map means changing these indices too.
        this.testCardImage = (ImageView) bindings[1];
        this.optionA = (Button) bindings[3];
        this.optionB = (Button) bindings[4];
        this.optionC = (Button) bindings[5];
        this.optionD = (Button) bindings[6];
        this.question = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PagerTestSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerTestSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PagerTestSlideBinding) DataBindingUtil.inflate(inflater, R.layout.pager_test_slide, root, attachToRoot, bindingComponent);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
