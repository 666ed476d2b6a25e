/*
 * Base screen that injects dependencies, inflates its layout through data binding and attaches a
 * view model from the subclass to one binding variable. onCreate fixes the order:
 * injectDependencies, then the platform onCreate, then performDataBinding, which calls
 * getLayoutId, createViewModel and getBindingVariable.
 */
package com.tg.ontariog1.ui.base;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.android.AndroidInjection;

public abstract class BaseActivity<T extends ViewDataBinding, V extends BaseViewModel> extends AppCompatActivity {
    private T viewDataBinding;
    private V viewModel;

    private void performDataBinding() {
        this.viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        // Reuses a view model already held; otherwise asks the subclass for one.
        this.viewModel = this.viewModel == null ? createViewModel() : viewModel;
        this.viewDataBinding.setVariable(getBindingVariable(), this.viewModel);
        // Applies the binding now instead of on the next frame, so views show view-model values
        // before onCreate returns.
        this.viewDataBinding.executePendingBindings();
    }

    public abstract int getBindingVariable();

    public abstract int getLayoutId();

    public abstract V createViewModel();

    public T getViewDataBinding() {
        return viewDataBinding;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before performDataBinding because subclasses return injected fields from
        // createViewModel.
        injectDependencies();
        super.onCreate(savedInstanceState);
        performDataBinding();
    }

    public void hideKeyboard() {
        // With no focused view there is no window token to pass, so nothing is done.
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

}
