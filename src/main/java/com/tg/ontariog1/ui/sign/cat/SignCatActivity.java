/*
 * Shows the sign categories in a vertical RecyclerView and lets the user retry a load. The layout
 * manager, view model and adapter are assigned from outside before onCreate runs, because onCreate
 * uses them straight away. onCreate points the view model's navigator at this activity and
 * registers the activity as the adapter's reload listener. It then sets up the list and observes
 * the view model's loaded lists, copying each one into the view model's observable items. A tap on
 * the retry row reaches reload, which starts a new load.
 */
package com.tg.ontariog1.ui.sign.cat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.SignCatBinding;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;

/**
 * Activity that shows the sign categories in a vertical list.
 */
public class SignCatActivity extends BaseActivity
        implements SignCatAdapter.ReloadListener, SignCatView {

    LinearLayoutManager layoutManager;
    SignCatViewModel viewModel;
    SignCatAdapter adapter;

    private SignCatBinding binding;

    /**
     * Builds the explicit intent other screens use to open this activity.
     */
    public static Intent createIntent(Context caller) {
        return new Intent(caller, SignCatActivity.class);
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = binding.recyclerView;
        Toolbar mToolbar = binding.toolbar;
        setSupportActionBar(mToolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes do not force a full re-layout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Adds five pixels of space under each row; see SpacingDecoration.
        recyclerView.addItemDecoration(new SpacingDecoration(5));
    }

    private void observeViewModel() {
        // LiveData delivers only while this activity is at least started and drops the observer
        // when it is destroyed; each delivered list replaces the view model's items.
        viewModel.getItemsData().observe(this, items -> viewModel.replaceItems(items));
    }

    @Override
    public void showError(Throwable e) {
        timber.log.Timber.e(e);
    }


    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_cat;
    }

    @Override
    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SignCatBinding) getViewDataBinding();
        viewModel.setNavigator(this);
        adapter.setReloadListener(this);
        setupRecyclerView();
        observeViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back key; returning true marks the event as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public SignCatViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void reload() {
        viewModel.loadItems();
    }

    class SpacingDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the bottom offset is set, so each row gets spacing pixels below it and no other
            // inset.
            outRect.bottom = spacing;
        }
    }
}
