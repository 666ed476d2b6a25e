/*
 * Binds the login layout to a LoginViewModel. The constructor captures the views once, and
 * executeBindings copies the view model's loading flag into the progress bar's visibility and
 * attaches three click listeners. Clicks come back through _internalCallbackOnClick to view model
 * methods. Bits in dirtyFlags record what changed: setViewModel, invalidateAll and notifications
 * from the loading observable set bits and request a rebind, and executeBindings consumes and
 * clears them. The ObservableBoolean is watched in observable slot 0, so its changes arrive in
 * onFieldChange and mark only the loading bit.
 */
package com.tg.ontariog1.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TextInputEditText;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.login.LoginViewModel;

public class LoginFragmentBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding array slots 5 to 7, so the activity layout and both text inputs are
     * found by id. Slots 0 to 4 are the views that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout activityMain;
    public final ContentLoadingProgressBar loadingBar;
    private final FrameLayout rootLayout;
    public final Button loginButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText passwordInput;
    public final ImageButton menuButton;
    public final ImageButton helpButton;
    private final View.OnClickListener forgotPasswordListener;
    private final View.OnClickListener registerListener;
    private final View.OnClickListener loginListener;
    private LoginViewModel viewModel;
    /**
     * Bits of pending work: 1 means the loading observable changed, 2 means the view model was
     * replaced, and 4 means a full invalidation. It is guarded by this object's lock, and the
     * constructor's invalidateAll overwrites the initial -1.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.activityMain, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.etPassword, 7);
    }

    public LoginFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        // The 1 is the number of observable slots; slot 0 holds the view model's loading flag.
        super(dataBindingComponent, root, 1);
        // 8 is the number of views in the binding array: indices 0 to 4 come from binding tags and
        // 5 to 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds);
        activityMain = (RelativeLayout) bindings[5];
        loadingBar = (ContentLoadingProgressBar) bindings[4];
        // Tags on the captured bound views are cleared; views found by id keep theirs.
        loadingBar.setTag(null);
        loginButton = (Button) bindings[1];
        loginButton.setTag(null);
        emailInput = (TextInputEditText) bindings[6];
        passwordInput = (TextInputEditText) bindings[7];
        menuButton = (ImageButton) bindings[3];
        menuButton.setTag(null);
        helpButton = (ImageButton) bindings[2];
        helpButton.setTag(null);
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Each number must match a case in _internalCallbackOnClick: 3 calls loginWithFacebook, 2
        // loginWithGoogle and 1 onLoginClick.
        forgotPasswordListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        registerListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        loginListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 4, so the first executeBindings both attaches the click listeners and reads the
        // loading state.
        invalidateAll();
    }

    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Id 0 is the observable's whole-value notification; any other id returns false, so no
        // rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNumber, View callbackArg_0) {
        // Read once so the null check and the call use the same reference even if setViewModel
        // runs in between. A null view model makes every click a no-op, and unknown callback
        // numbers fall to the empty default.
        LoginViewModel viewModel = this.viewModel;
        switch (_internalCallbackNumber) {
            case 1:
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull = false;


                viewmodelJavaLangObjectNull = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull) {


                    viewModel.onLoginClick();
                }
                break;
            case 2:
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull1 = false;


                viewmodelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull1) {


                    viewModel.loginWithGoogle();
                }
                break;
            case 3:
                // viewmodel != null
                boolean viewmodelJavaLangObjectNull2 = false;


                viewmodelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewmodelJavaLangObjectNull2) {


                    viewModel.loginWithFacebook();
                }
                break;
            default:
        }
    }

    public void setViewModel(LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        // 1 is the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings; bit 2 is inside mask 7, so the loading binding is refreshed
        // but the listeners are not reattached.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 1 is known; a value that is not a LoginViewModel throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot registered for the loading observable in executeBindings; other
        // slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Snapshot and clear under the lock, so a change that arrives while bindings run sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int loadingBarViewLOADINGViewGONE = 0;
        LoginViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;

        // Mask 7 covers bits 1, 2 and 4, so a change to the loading flag, a new view model or a
        // full invalidation each re-read loading.
        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                // read viewmodel.loading
                viewModelLoading = viewModel.getLoading();
            }
            // Moves slot 0's listener to the current observable; a null observable leaves the slot
            // unwatched.
            updateRegistration(0, viewModelLoading);


            // With no view model or no loading observable the value stays false, so the bar ends
            // up hidden.
            if (viewModelLoading != null) {
                // read viewmodel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
            if ((dirtyFlags & 7L) != 0) {
                if (viewModelLoadingGet) {
                    dirtyFlags |= 16L;
                } else {
                    dirtyFlags |= 8L;
                }
            }


            // viewmodel.loading.get() ? VISIBLE : GONE
            loadingBarViewLOADINGViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 7L) != 0) {
            // Example: loading set to true fires slot 0 and sets bit 1, and this pass shows the
            // bar with VISIBLE; false gives GONE.
            this.loadingBar.setVisibility(loadingBarViewLOADINGViewGONE);
        }
        // Only bit 4, from invalidateAll, attaches listeners; a new view model needs none because
        // clicks read this.viewModel at click time.
        if ((dirtyFlags & 4L) != 0) {
            // loginButton fires callback 1, helpButton callback 2 and menuButton callback 3.
            this.loginButton.setOnClickListener(loginListener);
            this.menuButton.setOnClickListener(forgotPasswordListener);
            this.helpButton.setOnClickListener(registerListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR replaces pending bits; bit 4 alone still passes mask 7, so
            // every binding reruns.
            dirtyFlags = 4L;
        }
        requestRebind();
    }
}
