/*
 * Binds the rule category layout to a RuleCatViewModel. Its items list goes to
 * BindingAdapters.bindRuleCategories for the RecyclerView, and its loading flag drives the
 * progress bar's visibility. Both are observed, in slots 0 and 1, so a change to either marks only
 * its own bit. executeBindings uses mask 0xd for the list and 0xe for the loading flag. Each mask
 * also matches a new view model (4) or a full invalidation (8), so each view is refreshed only
 * when its own input may have changed.
 */
package com.tg.ontariog1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.ui.rule.cat.RuleCatViewModel;
import com.tg.ontariog1.utils.BindingAdapters;

public class RuleCategoryFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and its title to array slots 3 and 4; slots 0 to 2 are the tagged bound
     * views.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView recyclerView;
    public final android.support.v4.widget.ContentLoadingProgressBar progressBar;
    private final android.widget.LinearLayout rootLayout;
    public final TextView toolbarTitle;
    public final Toolbar toolbar;
    private RuleCatViewModel viewModel;
    /**
     * Bits: 1 means the list changed, 2 the loading flag changed, 4 a view model was set and 8 a
     * full invalidation. It is guarded by this object's lock.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule_cat_toolbar, 3);
        sViewsWithIds.put(R.id.rule_toolbar_title, 4);
    }

    public RuleCategoryFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // Two observable slots: 0 for the items list and 1 for the loading flag.
        super(dataBindingComponent, root, 2);
        final Object[] bindings = mapBindings(dataBindingComponent, root, 5, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        recyclerView = (RecyclerView) bindings[1];
        recyclerView.setTag(null);
        toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        progressBar = (ContentLoadingProgressBar) bindings[2];
        progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelRules(ObservableList<User> Rules, int fieldId) {
        // Field id 0 sets bit 1 and asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(RuleCatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((RuleCatViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRules((ObservableList<User>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taken and cleared under the lock; bits that arrive during the pass wait for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int progressBarViewLOADINGViewGONE = 0;
        RuleCatViewModel viewModel = this.viewModel;
        ObservableList<User> viewModelRulesItems4 = null;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 1, 4 and 8. Example: a loading change alone gives flags 2, 2 & 0xd is 0,
            // so the list is neither re-read nor rebound.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewmodel.items
                    viewModelRulesItems4 = viewModel.items;
                }
                // Moves slot 0's listener to the current list; a null list, when there is no view
                // model, is left unwatched.
                updateRegistration(0, viewModelRulesItems4);
            }
            // 0xe is bits 2, 4 and 8, so a list change alone (flags 1) skips this block.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewmodel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Moves slot 1's listener to the current loading observable.
                updateRegistration(1, viewModelLoading);


                // Without a view model or loading observable the value stays false, and the bar is
                // hidden.
                if (viewModelLoading != null) {
                    // read viewmodel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelLoadingGet) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // viewmodel.loading.get() ? VISIBLE : GONE
                progressBarViewLOADINGViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs under the same mask that assigned the list, so the argument is current; it is
            // null when there is no view model.
            BindingAdapters.bindRuleCategories(this.recyclerView, viewModelRulesItems4);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(progressBarViewLOADINGViewGONE);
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
            // Assigned rather than ORed; bit 8 alone matches both masks, so every binding reruns.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
