/*
 * Binds a paging screen to TestPagerViewModel: the items list goes, with the ViewPager, to
 * BindingAdapters.bindTestPages, and the pageLabel text fills the page indicator. dirtyFlags bits:
 * 0x1 items, 0x2 pageLabel, 0x4 new view model, 0x8 invalidateAll. Mask 0xd gates the pager and
 * 0xe the indicator, so a list change does not reset the label and a label change does not rebuild
 * the pages. No page position is passed. The toolbar, title and back and next buttons are found by
 * id only.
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
import com.tg.ontariog1.ui.test.pager.TestPagerViewModel;

public class TestPagerBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        // The views without bound values are id-mapped to indexes 3 to 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.test_pager_toolbar, 3);
        viewsWithIds.put(R.id.test_card_toolbar_title, 4);
        viewsWithIds.put(R.id.test_backBtn, 5);
        viewsWithIds.put(R.id.test_nextBtn, 6);
    }

    public final Button backButton;

    public final TextView titleView;

    public final Button nextButton;

    public final Toolbar toolbar;

    public final ViewPager pager;

    private final LinearLayout rootLayout;

    private final TextView pageIndicator;

    private long dirtyFlags = -1L;

    private TestPagerViewModel viewModel;

    public TestPagerBinding(android.databinding.DataBindingComponent bindingComponent, View v) {
        // The 2 equals the number of local field ids (0 and 1) routed in onFieldChange.
        super(bindingComponent, v, 2);
        // Seven views: 0 is the root, 1 the pager, 2 the indicator, then the four id-mapped views.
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
        // The snapshot and clear happen under the lock, so bits set during this pass carry over to
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.databinding.ObservableField<String> viewModelTitleString = null;
        final TestPagerViewModel viewModel = this.viewModel;
        android.databinding.ObservableList<Object> items = null;
        String viewModelTitle = null;

        if ((dirtyFlags & 0xfL) != 0L) {

            // 0xd covers items, model and invalidate. Example: a list insert marks 0x1, so
            // bindTestPages runs, while 0x1 & 0xe is zero and the label stays.
            if ((dirtyFlags & 0xdL) != 0L) {

                    // read viewModel.items
                    if (viewModel != null) {
                        items = viewModel.getItems();
                    }
                    // Local id 0 routes to onChangeItems in onFieldChange.
                    updateRegistration(0, items);
            }
            // 0xe covers label, model and invalidate.
            if ((dirtyFlags & 0xeL) != 0L) {

                    // read viewModel.pageLabel
                    if(viewModel != null) {
                        viewModelTitleString = viewModel.pageLabel;
                    }
                    // Local id 1 routes to onChangeTitle in onFieldChange.
                    updateRegistration(1, viewModelTitleString);

                // The label stays null when there is no model or field.
                if(viewModelTitleString != null) {
                    viewModelTitle = viewModelTitleString.get();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pageIndicator, viewModelTitle);
        }
        // items may be null when no model is set, and bindTestPages receives it as is.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindTestPages(this.pager, items);
        }
    }

    /**
     * Overwrites the bits with 0x8, which both masks contain.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;        }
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
            setViewModel((TestPagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
              return variableSet;
    }

    /**
     * 0x4 is in both masks, so a new model rereads the items and the label.
     */
    public void setViewModel(TestPagerViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((android.databinding.ObservableList<Object>) object, fieldId);
            case 1 :
                return onChangeTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * List changes on fieldId 0 mark 0x1, which reaches only the pager.
     */
    private boolean onChangeItems(android.databinding.ObservableList<Object> items, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * pageLabel changes mark 0x2, which reaches only the indicator.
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

}
