/*
 * Binds the rule pager layout to a RulePagerViewModel. Its items list goes to
 * BindingAdapters.bindRulePages for the ViewPager, and its pageLabel text goes into a title
 * TextView. Each is watched in its own observable slot, so a change to one marks only its bit, and
 * executeBindings refreshes only that view. The toolbar, the card title and the back and next
 * buttons are only captured for callers; no expression binds them.
 */
package com.tg.ontariog1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.ui.rule.pager.RulePagerViewModel;
import com.tg.ontariog1.utils.BindingAdapters;

public class RulePagerFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar, card title and back and next buttons to slots 3 to 6; slots 0 to 2 are the
     * tagged root, pager and title.
     */
    private static final SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    private final TextView titleView;
    public final Button backButton;
    public final TextView cardToolbarTitle;
    public final Button nextButton;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    private RulePagerViewModel viewModel;
    /**
     * Bits: 1 means the pages list changed, 2 pageLabel changed, 4 a view model was set and 8 a
     * full invalidation. It is guarded by this object's lock.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rule_pager_toolbar, 3);
        sViewsWithIds.put(R.id.rule_card_toolbar_title, 4);
        sViewsWithIds.put(R.id.rule_backBtn, 5);
        sViewsWithIds.put(R.id.rule_nextBtn, 6);
    }

    public RulePagerFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // Slot 0 watches the items list and slot 1 the pageLabel field.
        super(dataBindingComponent, root, 2);
        final Object[] bindings = mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        titleView = (TextView) bindings[2];
        titleView.setTag(null);
        backButton = (Button) bindings[5];
        cardToolbarTitle = (TextView) bindings[4];
        nextButton = (Button) bindings[6];
        toolbar = (Toolbar) bindings[3];
        viewPager = (ViewPager) bindings[1];
        viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelPages(ObservableList<Question> PagesItems, int fieldId) {
        // Field id 0 sets bit 1; other ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTitle(ObservableField<String> TitlePageLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(RulePagerViewModel viewModel) {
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
            setViewModel((RulePagerViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelPages((ObservableList<Question>) object, fieldId);
            case 1:
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock keeps bits set mid-pass for the next pass.
            this.dirtyFlags = 0;
        }
        String titlePageLabelGet = null;
        ObservableList<Question> viewModelPagesItems = null;
        RulePagerViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelTitlePageLabel = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 1, 4 and 8, so a label change alone (flags 2) skips this block.
            if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewmodel.items
                    viewModelPagesItems = viewModel.getItems();
                }
                // Moves slot 0's listener to the current list, or leaves the slot unwatched when
                // the list is null.
                updateRegistration(0, viewModelPagesItems);
            }
            // 0xe is bits 2, 4 and 8. Example: setting pageLabel gives flags 2, so only the title
            // text is refreshed.
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewmodel.pageLabel
                    viewModelTitlePageLabel = viewModel.pageLabel;
                }
                // Moves slot 1's listener to the current label field.
                updateRegistration(1, viewModelTitlePageLabel);


                if (viewModelTitlePageLabel != null) {
                    // read viewmodel.pageLabel.get()
                    titlePageLabelGet = viewModelTitlePageLabel.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // A missing view model or label passes null text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titlePageLabelGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The list is null when there is no view model.
            BindingAdapters.bindRulePages(this.viewPager, viewModelPagesItems);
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
            // Bit 8 alone matches both masks, so both views are rebound.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
