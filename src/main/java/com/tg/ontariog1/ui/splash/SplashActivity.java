/*
 * Launch screen that moves straight on to the menu. onCreate takes the binding, registers this
 * activity as navigator and calls start, and the view model calls back navigateToMenu within that
 * same call.
 */
package com.tg.ontariog1.ui.splash;

import android.os.Bundle;

import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.SplashBinding;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.ui.menu.MenuActivity;

public class SplashActivity extends BaseActivity
        implements SplashView {
    SplashViewModel viewModel;
    private com.tg.ontariog1.databinding.SplashBinding binding;

    public SplashViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SplashBinding) getViewDataBinding();
        // The navigator must be set before start, since start calls getNavigator() synchronously.
        viewModel.setNavigator(this);
        viewModel.start();
    }

    @Override
    public void navigateToMenu() {
        startActivity(MenuActivity.newIntent(SplashActivity.this));
        // Finishing removes the splash from the back stack, so Back from the menu does not return
        // here.
        finish();
    }
}
