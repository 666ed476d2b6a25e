/*
 * Binds the main menu layout to a MenuViewModel. The constructor captures four buttons and five
 * images, and executeBindings attaches click listeners that route through _internalCallbackOnClick
 * to the view model's handlers. Nothing from the view model is displayed, so there are no
 * observable slots, and the only binding work is attaching listeners after invalidateAll. Clicks
 * read the current view model when they happen, so replacing it takes effect at once without a
 * rebind.
 */
package com.tg.ontariog1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.menu.MenuViewModel;

public class MenuFragmentBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the logo, road and three car image ids to array slots 5 to 9. Slots 0 to 4 are the root
     * and the four buttons, found by binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.menu_ontrario_g1, 5);
        sViewsWithIds.put(R.id.menu_bottom_road, 6);
        sViewsWithIds.put(R.id.menu_road_car_1, 7);
        sViewsWithIds.put(R.id.menu_road_car_2, 8);
        sViewsWithIds.put(R.id.menu_road_car_3, 9);
    }

    public final Button playButton;
    public final Button optionsButton;
    public final Button helpButton;
    public final Button exitButton;
    public final ImageView bottomRoadImage;
    public final ImageView ontarioLogoImage;
    public final ImageView roadCarImage1;
    public final ImageView roadCarImage2;
    public final ImageView roadCarImage3;
    private final LinearLayout rootLayout;
    private final View.OnClickListener exitListener;
    private final View.OnClickListener optionsListener;
    private final View.OnClickListener helpListener;
    private final View.OnClickListener playListener;
    private MenuViewModel viewModel;
    /**
     * Bits of pending work: 1 means a view model was set and 2 means a full invalidation. It is
     * guarded by this object's lock.
     */
    private long dirtyFlags = -1L;

    public MenuFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // 0 observable slots: no view model value is watched.
        super(dataBindingComponent, root, 0);
        // 10 views in all: five tagged ones (the root and the buttons) and five looked up by id.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 10, sIncludes, sViewsWithIds);
        playButton = (Button) bindings[4];
        playButton.setTag(null);
        optionsButton = (Button) bindings[2];
        optionsButton.setTag(null);
        helpButton = (Button) bindings[1];
        helpButton.setTag(null);
        exitButton = (Button) bindings[3];
        exitButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        bottomRoadImage = (ImageView) bindings[6];
        ontarioLogoImage = (ImageView) bindings[5];
        roadCarImage1 = (ImageView) bindings[7];
        roadCarImage2 = (ImageView) bindings[8];
        roadCarImage3 = (ImageView) bindings[9];
        setRootTag(root);
        // Numbers must match cases in _internalCallbackOnClick: 1 onSignClick, 2 onRuleClick,
        // 3 onTestClick, 4 onAboutClick.
        exitListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        optionsListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        helpListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        playListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        // Read once so the check and the call see the same reference. A null view model drops the
        // click, and unknown numbers reach the empty default.
        MenuViewModel viewModel = this.viewModel;
        switch (_internalCallbackNumber) {
            case 1:
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.onSignClick();
                }
                break;
            case 2:
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull1 = false;


                viewmodelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull1) {


                    viewModel.onRuleClick();
                }
                break;
            case 3:
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull2 = false;


                viewmodelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull2) {


                    viewModel.onTestClick();
                }
                break;
            case 4:
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull3 = false;


                viewmodelJavaLangObjectNull3 = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull3) {


                    viewModel.onAboutClick();
                }
                break;
            default:
        }
    }

    public void setViewModel(MenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // 1 is the variable id that setVariable accepts for the view model.
        notifyPropertyChanged(1);
        // The rebind only clears bit 1, since executeBindings acts on bit 2 alone.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false to say the variable is not part of this layout; a value of
        // the wrong type throws ClassCastException.
        if (1 == variableId) {
            setViewModel((MenuViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Cleared under the lock so bits set during the pass survive for the next one.
            this.dirtyFlags = 0;
        }
        MenuViewModel viewModel = this.viewModel;
        // Example: after setViewModel alone the flags are 1, 1 & 2 is 0, and no listeners are
        // reattached. After invalidateAll the flags are 2, and all four listeners are set.
        if ((dirtyFlags & 2L) != 0) {
            // helpButton fires onSignClick, optionsButton onRuleClick, exitButton onTestClick and
            // playButton onAboutClick.
            this.playButton.setOnClickListener(playListener);
            this.optionsButton.setOnClickListener(optionsListener);
            this.helpButton.setOnClickListener(helpListener);
            this.exitButton.setOnClickListener(exitListener);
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
            // Assigns rather than ORs, which drops a pending bit 1; that bit triggers no work in
            // executeBindings anyway.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
