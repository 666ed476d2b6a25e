/*
 * Binds a category list screen to SignCatViewModel: the view model's loading flag shows or hides
 * the progress bar, and its items list is handed, with the RecyclerView, to
 * BindingAdapters.bindSignCategories. Bits in dirtyFlags record what changed: 0x1 loading fired,
 * 0x2 the items list fired, 0x4 a new view model, 0x8 invalidateAll. executeBindings snapshots and
 * clears them, then uses mask 0xd (0x1, 0x4, 0x8) for the progress bar and 0xe (0x2, 0x4, 0x8) for
 * the list, so each observable change redoes only its own view. The toolbar and its title are
 * found by resource id but are not bound.
 */
package com.tg.ontariog1.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.utils.BindingAdapters;
import com.tg.ontariog1.data.entity.UserToken;
import com.tg.ontariog1.ui.sign.cat.SignCatViewModel;

public class SignCatBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // The toolbar and its title have no bound values, so they are found through these id
        // entries at indexes 3 and 4.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.my_toolbar, 3);
        viewsWithIds.put(R.id.toolbar_title, 4);
    }

    public final Toolbar toolbar;

    public final RecyclerView recyclerView;

    public final ContentLoadingProgressBar progressBar;

    public final TextView titleView;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    private SignCatViewModel viewModel;

    public SignCatBinding(android.databinding.DataBindingComponent bindingComponent, View v) {
        // The 2 equals the number of local field ids (0 and 1) routed in onFieldChange.
        super(bindingComponent, v, 2);
        // Five views: 0 is the root, 1 the list, 2 the progress bar, 3 the toolbar and 4 the
        // title.
        final Object[] arr = mapBindings(bindingComponent, v, 5,
                includes, viewsWithIds);
        rootLayout = (LinearLayout) arr[0];
        rootLayout.setTag(null);
        toolbar = (Toolbar) arr[3];
        recyclerView = (RecyclerView) arr[1];
        recyclerView.setTag(null);
        progressBar = (ContentLoadingProgressBar) arr[2];
        progressBar.setTag(null);
        titleView = (TextView) arr[4];
        setRootTag(v);
        // This replaces the -1L initial value with 0x8. Every mask tested in executeBindings()
        // includes 0x8, so the first pass runs both branches.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit set while views update for the
        // next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SignCatViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<UserToken> items = null;
        int valueInt1 = 0;

        // 0xf matches any of the four bits; when none is set, nothing is read or applied.
        if ((dirtyFlags & 0xfL) != 0L) {

            if ((dirtyFlags & 0xdL) != 0L) {

                    // read viewModel.loading
                    android.databinding.ObservableBoolean loadingObservable = null;
                    if (viewModel != null) {
                        loadingObservable = viewModel.getLoading();
                    }
                    // Local id 0 routes to onChangeEmptyState, which marks 0x1. When there is no
                    // model, a null observable is registered.
                    updateRegistration(0, loadingObservable);

                // Defaults to false when there is no model or observable, which hides the progress
                // bar.
                boolean loading = false;
                if (loadingObservable != null) {
                    // read viewModel.loading.get()
                    loading = loadingObservable.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

            // the progress bar is shown only while loading
            valueInt1 = loading ? View.VISIBLE : View.GONE;
            }
            // Example: setViewModel sets 0x4, and 0x4 & 0xe is nonzero, so the items list is
            // reread along with loading.
            if ((dirtyFlags & 0xeL) != 0L) {

                if (viewModel != null) {
                    // read viewModel.items
                    items = viewModel.items;
                }
                // Local id 1 must match the case in onFieldChange that routes to
                // onChangeItems.
                updateRegistration(1, items);
            }
        }
        // Applying uses the same masks as reading, so items and valueInt1 are used only when they
        // were just computed. items may be null when no model is set.
        if ((dirtyFlags & 0xeL) != 0) {
            BindingAdapters.bindSignCategories(this.recyclerView, items);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(valueInt1);
        }
    }

    /**
     * Overwrites the bits with 0x8 instead of OR-ing, since 0x8 alone already covers both
     * branches.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the bits.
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
          // Variable id 1 is the only id accepted; others return false.
          if (1 == variableId) {
            setViewModel((SignCatViewModel) variable);
        }
        else {
            variableSet = false;
        }
              return variableSet;
    }

    /**
     * Marks 0x4 so both the loading branch and the items branch reread from the new model. A null
     * model leaves the bar hidden and passes null items.
     */
    public void setViewModel(SignCatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the loading observable and 1 is the items list, matching the
        // updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItems((android.databinding.ObservableList<UserToken>) object, fieldId);
        }
        return false;
    }

    /**
     * Receives loading changes registered under local id 0. For fieldId 0 it marks 0x1 and returns
     * true; any other field id is ignored.
     */
    private boolean onChangeEmptyState(android.databinding.ObservableBoolean emptyState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2 for list changes on fieldId 0, which makes the next pass hand the list to
     * bindSignCategories again.
     */
    private boolean onChangeItems(android.databinding.ObservableList<UserToken> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
