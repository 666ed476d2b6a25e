/*
 * Main screen whose view model comes from a ViewModelProvider built with an injected factory
 * instead of from a directly injected field.
 */
package com.tg.ontariog1.ui.main;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;

public class MainActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    @Override
    public int getBindingVariable() { return 1; }

    @Override
    public int getLayoutId() { return R.layout.activity_main; }

    @Override
    public BaseViewModel createViewModel() { return getViewModel(); }

    private MainViewModel viewModel;

    /**
     * Must be injected before onCreate reaches performDataBinding, because getViewModel passes it
     * to ViewModelProviders.
     */
    ViewModelProvider.Factory viewModelFactory;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public MainViewModel getViewModel() {
        // The provider is scoped to this activity, so repeat calls return the instance already
        // stored for it rather than building another.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(MainViewModel.class);
        return viewModel;
    }
}
