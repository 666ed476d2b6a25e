/*
 * Binds a list screen to SignWaterfallViewModel: loading toggles the progress bar, categoryName
 * sets the title text, and the signs list goes, with the RecyclerView, to
 * BindingAdapters.bindSignWaterfall. dirtyFlags bits: 0x1 loading, 0x2 categoryName, 0x4 signs,
 * 0x8 new view model, 0x10 invalidateAll. Each of the three outputs has its own mask (0x19, 0x1a,
 * 0x1c) made of its own bit plus 0x8 and 0x10. A single change therefore reaches only its view,
 * while a new model or invalidateAll refreshes all three. The view model is accepted under
 * variable id 2.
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
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallViewModel;

public class SignWaterfallBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // Only the toolbar, at index 4, is listed by id. The bound title is index 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.my_toolbar, 4);
    }

    public final Toolbar toolbar;

    public final RecyclerView recyclerView;

    public final ContentLoadingProgressBar progressBar;

    public final TextView titleView;

    private final LinearLayout rootLayout;

    private long dirtyFlags = -1L;

    private SignWaterfallViewModel viewModel;

    public SignWaterfallBinding(android.databinding.DataBindingComponent bindingComponent, View v) {
        // The 3 equals the number of local field ids (0 to 2) routed in onFieldChange.
        super(bindingComponent, v, 3);
        // Five views: 0 is the root, 1 the title, 2 the list, 3 the progress bar and 4 the
        // toolbar.
        final Object[] arr = mapBindings(bindingComponent, v, 5,
                includes, viewsWithIds);
        rootLayout = (LinearLayout) arr[0];
        rootLayout.setTag(null);
        toolbar = (Toolbar) arr[4];
        recyclerView = (RecyclerView) arr[2];
        recyclerView.setTag(null);
        progressBar = (ContentLoadingProgressBar) arr[3];
        progressBar.setTag(null);
        titleView = (TextView) arr[1];
        titleView.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelCategoryString = null;
        final SignWaterfallViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<CachedProfile> items = null;
        String viewModelCategoryStringJavaLangObjectNull = null;
        int valueInt1 = 0;

        if ((dirtyFlags & 0x1fL) != 0L) {

            // 0x19 covers loading, model and invalidate. Example: loading.set(true) marks 0x1,
            // giving VISIBLE here, while 0x1 & 0x1a and 0x1 & 0x1c are zero, so the title and list
            // are untouched.
            if ((dirtyFlags & 0x19L) != 0L) {

                    // read viewModel.loading
                    android.databinding.ObservableBoolean loadingObservable = null;
                    if (viewModel != null) {
                        loadingObservable = viewModel.getLoading();
                    }
                    updateRegistration(0, loadingObservable);

                // False when there is no model or observable, which leaves the bar GONE.
                boolean loading = false;
                if (loadingObservable != null) {
                    // read viewModel.loading.get()
                    loading = loadingObservable.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

            // the progress bar is shown only while loading
            valueInt1 = loading ? View.VISIBLE : View.GONE;
            }
            // 0x1a covers title, model and invalidate.
            if ((dirtyFlags & 0x1aL) != 0L) {

                // read viewModel.categoryName
                if(viewModel != null) {
                    viewModelCategoryString = viewModel.categoryName;
                }
                updateRegistration(1, viewModelCategoryString);

                // The title text stays null when there is no model or field.
                if(viewModelCategoryString != null) {
                    viewModelCategoryStringJavaLangObjectNull = viewModelCategoryString.get();
                }
            }
            // 0x1c covers signs, model and invalidate.
            if ((dirtyFlags & 0x1cL) != 0L) {

                // read viewModel.signs
                if(viewModel != null) {
                    items = viewModel.getSigns();
                }
                // Local ids 0, 1 and 2 must keep matching the cases in onFieldChange:
                // loading, title and items.
                updateRegistration(2, items);
            }
        }
        // items may be null when no model is set, and bindSignWaterfall receives it as is.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingAdapters.bindSignWaterfall(this.recyclerView, items);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.progressBar.setVisibility(valueInt1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCategoryStringJavaLangObjectNull);
        }
    }

    /**
     * Overwrites the bits with 0x10, which all three masks contain.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 16L;        }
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
          // Only variable id 2 is accepted here; id 1 and any other id return false.
          if (2 == variableId) {
            setViewModel((SignWaterfallViewModel) variable);
        }
        else {
            variableSet = false;
        }
              return variableSet;
    }

    /**
     * 0x8 is in all three masks, so a new model rereads loading, title and signs.
     * notifyPropertyChanged uses the same id, 2.
     */
    public void setViewModel(SignWaterfallViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is loading, 1 is categoryName and 2 is
        // signs.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyState((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItems((android.databinding.ObservableList<CachedProfile>) object, fieldId);
        }
        return false;
    }

    /**
     * Loading changes on fieldId 0 mark 0x1, which only the progress bar mask includes.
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
     * categoryName changes mark 0x2, which reaches only the title.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes to the signs list mark 0x4, which reaches only bindSignWaterfall.
     */
    private boolean onChangeItems(android.databinding.ObservableList<CachedProfile> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
