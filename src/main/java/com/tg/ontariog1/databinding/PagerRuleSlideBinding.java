/*
 * Gives direct references to the views of the pager_rule_slide layout: one TextView and four
 * Buttons inside a root LinearLayout. It declares no variables and observes no fields, so its
 * binding pass only clears the dirty flag. Callers fill the views themselves through the public
 * fields.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;

public class PagerRuleSlideBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout id to a slot in the bindings array. Slot 0 is left for the root, so the
        // constructor asks for 6 slots: the root plus these five ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule_question, 1);
        sViewsWithIds.put(R.id.rule_opt_a, 2);
        sViewsWithIds.put(R.id.rule__opt_b, 3);
        sViewsWithIds.put(R.id.rule__opt_c, 4);
        sViewsWithIds.put(R.id.rule__opt_d, 5);
    }
    /**
     * Only bit 1 is ever set, by invalidateAll, and it only makes hasPendingBindings return true
     * until the next bind.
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

    public PagerRuleSlideBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields, so onFieldChange is never given a slot to report.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent,root, 6, sIncludes, sViewsWithIds);
        // Each index matches a number put into sViewsWithIds, for example slot 2 for rule_opt_a.
        this.optionA = ((Button) bindings[2]);
        this.optionB = ((Button) bindings[3]);
        this.optionC = ((Button) bindings[4]);
        this.optionD = ((Button) bindings[5]);
        this.question = ((TextView) bindings[1]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Only the root's tag is cleared here; the id-mapped views are left as they are.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PagerRuleSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PagerRuleSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PagerRuleSlideBinding) DataBindingUtil.inflate(inflater, R.layout.pager_rule_slide, root, attachToRoot, bindingComponent);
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
