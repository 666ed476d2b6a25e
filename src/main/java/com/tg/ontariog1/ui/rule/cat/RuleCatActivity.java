/*
 * Shows a vertical scrolling list of categories with an up arrow in the toolbar. onCreate
 * registers this activity as the view model's navigator and as the adapter's click listener, then
 * configures the RecyclerView and subscribes to the view model's category LiveData. Each emitted
 * list is copied into the view model's observable items. Load errors come back through showError
 * and are logged.
 */
package com.tg.ontariog1.ui.rule.cat;

import android.arch.lifecycle.Observer;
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
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.databinding.RuleCategoryFragmentBinding;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;

import java.util.List;

public class RuleCatActivity extends BaseActivity implements RuleCatAdapter.ItemClickListener, RuleCatView {

    private RuleCategoryFragmentBinding binding;

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_cat;
    }

    /**
     * Returns the view model field as it stands, so it is null if read before the field is
     * assigned.
     */
    @Override
    public BaseViewModel createViewModel() { return getViewModel(); }

    /**
     * Set by RuleCatInjector before onCreate runs, which dereferences viewModel, adapter and
     * layoutManager.
     */
    RuleCatViewModel viewModel;

    RuleCatAdapter adapter;

    LinearLayoutManager layoutManager;

    /**
     * Builds an explicit intent for this activity with no extras; onCreate reads none.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, RuleCatActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The cast relies on the layout from getLayoutId producing a RuleCategoryFragmentBinding.
        binding = (RuleCategoryFragmentBinding) getViewDataBinding();
        // The view model's error callback calls showError on its navigator, so the navigator is
        // set here, ahead of observing the view model.
        viewModel.setNavigator(this);
        adapter.setItemClickListener(this);
        setupViews();
        observeViewModel();
    }

    private void setupViews() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            // getSupportActionBar is not null here because a toolbar was just installed as the
            // action bar.
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        // Puts 5 pixels below every row; see SpacingItemDecoration.
        binding.recyclerView.addItemDecoration(new RuleCatActivity.SpacingItemDecoration(5));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled, and it acts as back; every other item goes to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public RuleCatViewModel getViewModel() {
        return viewModel;
    }

    private void observeViewModel() {
        // Copies each new category list into the view model's observable items.
        final Observer<List<User>> categories = users -> {
            viewModel.updateItems(users);
        };
        // Tied to this activity's lifecycle, so values arrive only while it is at least started,
        // and the observer is removed when it is destroyed.
        viewModel.getCategories().observe(this, categories);
    }

    @Override
    public void showError(Throwable e) {
        // Errors are only logged; nothing is shown on screen.
        timber.log.Timber.e(e);
    }

    /**
     * Inner class giving each row a fixed bottom offset and no top, left or right offset.
     */
    class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            // Only bottom is set, so rows are separated by spacing pixels and the last row also
            // gets that gap below it.
            outRect.bottom = spacing;

        }
    }

}
