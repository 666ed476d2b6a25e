/*
 * Binds a paging screen to SignPagerViewModel: the items list and currentPosition drive the
 * ViewPager through BindingAdapters.bindSignPages, and the pageLabel text fills the page
 * indicator. dirtyFlags bits: 0x1 items, 0x2 currentPosition, 0x4 pageLabel, 0x8 new view model,
 * 0x10 invalidateAll. executeBindings reads items and position together under mask 0x1b and reads
 * the label under 0x1c. As a result, a label change never re-pages the pager and a position change
 * never resets the label. The toolbar, the title and the back and next buttons are found by id
 * only and carry no bindings here.
 */
package com.tg.ontariog1.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.utils.BindingAdapters;
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.ui.sign.pager.SignPagerViewModel;

public class SignPagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // The views without bound values (toolbar, title, back and next buttons) are located by id
        // at indexes 3 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sign_pager_toolbar, 3);
        viewsWithIds.put(R.id.sign_card_toolbar_title, 4);
        viewsWithIds.put(R.id.sign_backBtn, 5);
        viewsWithIds.put(R.id.sign_nextBtn, 6);
    }

    public final Button backButton;

    public final TextView titleView;

    public final Button nextButton;

    public final Toolbar toolbar;

    public final ViewPager pager;

    private final LinearLayout rootLayout;

    private final TextView pageIndicator;

    private long dirtyFlags = -1L;

    private SignPagerViewModel viewModel;

    public SignPagerBinding(android.databinding.DataBindingComponent bindingComponent, View v) {
        // The 3 equals the number of local field ids (0 to 2) routed in onFieldChange.
        super(bindingComponent, v, 3);
        // Seven views: 0 is the root, 1 the pager, 2 the page indicator, then the four id-mapped
        // views.
        final Object[] arr = mapBindings(bindingComponent, v, 7,
                includes, viewsWithIds);
        rootLayout = (LinearLayout) arr[0];
        rootLayout.setTag(null);
        pageIndicator = (TextView) arr[2];
        pageIndicator.setTag(null);
        backButton = (Button) arr[5];
        titleView = (TextView) arr[4];
        nextButton = (Button) arr[6];
        toolbar = (Toolbar) arr[3];
        pager = (ViewPager) arr[1];
        pager.setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so bits set while views update remain for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelPageIndicatorSpringAndSpringCatString = null;
        final SignPagerViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<CachedProfile> items = null;
        String viewModelPageIndicatorSpringAndSpringCat = null;
        android.databinding.ObservableField<Integer> pageIndex = null;
        int value = 0;

        // 0x1f covers all five bits.
        if ((dirtyFlags & 0x1fL) != 0L) {

            // 0x1b covers items, position, model and invalidate. Example: setting currentPosition
            // to 3 marks 0x2, so items and 3 are both read and passed to bindSignPages, while 0x2
            // & 0x1c is zero and the label is left as is.
            if ((dirtyFlags & 0x1bL) != 0L) {

                // read viewModel.items and viewModel.currentPosition
                if (viewModel != null) {
                    items = viewModel.getItems();
                    pageIndex = viewModel.currentPosition;
                }
                // Local ids 0, 1 and 2 here must match the cases in onFieldChange.
                updateRegistration(0, items);
                updateRegistration(1, pageIndex);

                // read viewModel.currentPosition.get(), 0 when missing
                value = ViewDataBinding.safeUnbox(pageIndex != null ? pageIndex.get() : null);
            }
            // 0x1c covers label, model and invalidate.
            if ((dirtyFlags & 0x1cL) != 0L) {

                // read viewModel.pageLabel
                if(viewModel != null) {
                    viewModelPageIndicatorSpringAndSpringCatString = viewModel.pageLabel;
                }
                updateRegistration(2, viewModelPageIndicatorSpringAndSpringCatString);

                // The label text stays null when there is no model or field.
                if(viewModelPageIndicatorSpringAndSpringCatString != null) {
                    viewModelPageIndicatorSpringAndSpringCat = viewModelPageIndicatorSpringAndSpringCatString.get();
                }
            }
        }
        // The page indicator view shows viewModel.pageLabel.
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pageIndicator, viewModelPageIndicatorSpringAndSpringCat);
        }
        // With no model set, items is null and the position is 0, and bindSignPages receives those
        // values as they are.
        if ((dirtyFlags & 0x1bL) != 0) {
            BindingAdapters.bindSignPages(this.pager, items, value);
        }
    }

    /**
     * Sets the bits to 0x10, which both apply masks contain.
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
          // Only variable id 1 is accepted; other ids return false.
          if (1 == variableId) {
            setViewModel((SignPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
              return variableSet;
    }

    public void setViewModel(SignPagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x8 falls inside both masks in executeBindings(), so replacing the model rereads items,
            // pageIndex and title.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls: 0 is items, 1 is currentPosition and 2 is
        // pageLabel.
        switch (localFieldId) {
            case 0 :
                return onChangeItems((android.databinding.ObservableList<CachedProfile>) object, fieldId);
            case 1 :
                return onChangePageIndex((android.databinding.ObservableField<Integer>) object, fieldId);
            case 2 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * List changes arrive here as fieldId 0 and mark 0x1, which reruns bindSignPages with the
     * current position as well.
     */
    private boolean onChangeItems(android.databinding.ObservableList<CachedProfile> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new position value marks 0x2, and the pager branch then rereads both the items and the
     * position.
     */
    private boolean onChangePageIndex(android.databinding.ObservableField<Integer> pageIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A pageLabel change marks 0x4, which reaches only the indicator text.
     */
    private boolean onChangeTitle(android.databinding.ObservableField<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

}
