/*
 * Binds the sign card layout to a SignCardViewModel by passing its signs list and current page
 * number to BindingAdapters.bindSignCards for the SwipeDirectionalView. Only the list is observed,
 * in slot 0. The page is a plain int, read whenever the list, the view model or a full
 * invalidation triggers a pass. A change to the page alone therefore reaches the view only with
 * the next pass caused by one of those.
 */
package com.tg.ontariog1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.ObservableList;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDirectionalView;
import com.tg.ontariog1.R;
import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.ui.sign.card.SignCardViewModel;
import com.tg.ontariog1.utils.BindingAdapters;

public class SignCardFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and its title to slots 2 and 3; slots 0 and 1 are the tagged root and swipe
     * view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final SwipeDirectionalView swipeView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    private final android.widget.LinearLayout rootLayout;
    private SignCardViewModel viewModel;
    /**
     * Bits: 1 means the list changed, 2 a view model was set and 4 a full invalidation. It is
     * guarded by this object's lock.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sign_card_toolbar, 2);
        sViewsWithIds.put(R.id.sign_card_toolbar_title, 3);
    }

    public SignCardFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // One observable slot, for the signs list.
        super(dataBindingComponent, root, 1);
        final Object[] bindings = mapBindings(dataBindingComponent, root, 4, sIncludes, sViewsWithIds);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        this.toolbarTitle = (TextView) bindings[3];
        swipeView = (SwipeDirectionalView) bindings[1];
        swipeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModelCards(ObservableList<CachedProfile> CardsItems, int fieldId) {
        // Field id 0 sets bit 1 and asks for a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(SignCardViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((SignCardViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCards((ObservableList<CachedProfile>) object, fieldId);
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared inside the lock, so changes during the pass set bits for the next one.
            this.dirtyFlags = 0;
        }
        ObservableList<CachedProfile> viewModelCardsItems = null;
        SignCardViewModel viewModel = this.viewModel;
        int viewModelPageInt0 = 0;


        // Mask 7 covers every bit, so any change re-reads the page and the list together.
        if ((dirtyFlags & 0x7L) != 0) {


            // With no view model the list stays null and the page stays 0.
            if (viewModel != null) {
                // read viewmodel.page
                viewModelPageInt0 = viewModel.getPage();
                // read viewmodel.signs
                viewModelCardsItems = viewModel.getSigns();
            }
            // Moves slot 0's listener to the current list; a null list is left unwatched.
            updateRegistration(0, viewModelCardsItems);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: adding an item to the list sets bit 1, and this call receives the updated
            // list along with whatever getPage() returns now.
            BindingAdapters.bindSignCards(this.swipeView, viewModelCardsItems, viewModelPageInt0);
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
            // Bit 4 alone passes mask 7, so the first pass binds the cards.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
