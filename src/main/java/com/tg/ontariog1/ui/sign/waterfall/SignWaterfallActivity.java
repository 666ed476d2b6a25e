/*
 * Shows the signs of one category in a two-column staggered grid. onCreate takes the data binding,
 * registers this activity as the view model's navigator, reads the category id and name from the
 * launching intent, starts the load, wires the RecyclerView and then observes the loaded list. The
 * viewModel, adapter and layoutManager fields are package-private so SignWaterfallMembersInjector
 * can assign them, and they must be set before onCreate runs because it dereferences them. Errors
 * reported by the view model arrive in showError and are only logged.
 */
package com.tg.ontariog1.ui.sign.waterfall;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.tg.ontariog1.R;
import com.tg.ontariog1.data.entity.UserToken;
import com.tg.ontariog1.databinding.SignWaterfallBinding;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;

public class SignWaterfallActivity extends BaseActivity implements SignWaterfallView {
    SignWaterfallViewModel viewModel;
    SignWaterfallAdapter adapter;
    StaggeredGridLayoutManager layoutManager;
    private com.tg.ontariog1.databinding.SignWaterfallBinding binding;

    private void initViews() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            android.support.v7.app.ActionBar ab = getSupportActionBar();
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        }

        // Falls back to category id 1 when the intent carries no id, while a missing name extra
        // leaves the name null. The long is narrowed with intValue for loadSigns, so ids above
        // Integer.MAX_VALUE would be truncated.
        Long signCatId = getIntent().getLongExtra("com.tg.g1test.SIGN_CAT_ID",1);
        String signCatName = getIntent().getStringExtra("com.tg.g1test.SIGN_CAT_NAME");

        // Load signs related to this category
        viewModel.loadSigns(signCatId.intValue());

        // Decorate recycler to implement waterfall/staggered layout
        RecyclerView rv = binding.recyclerView;
        // A fixed size lets the RecyclerView skip relaying itself out when only item content
        // changes. Twenty off-screen item views are kept bound, so scrolling back over them does
        // not rebind.
        rv.setHasFixedSize(true);
        rv.setItemViewCacheSize(20);
        rv.setDrawingCacheEnabled(true);
        rv.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);

        // Set category and title
        UserToken cat = new UserToken(signCatId, signCatName);
        // The category is stored in the view model and its name is set on the observable bound to
        // the title.
        viewModel.setCategory(cat);
        viewModel.categoryName.set(signCatName);

        // The value 16 is used directly as pixels in getItemOffsets. Each item gets 16 px on the
        // left, right and bottom, and only adapter position 0 also gets 16 px on top.
        SpacingItemDecoration decoration = new SpacingItemDecoration(16);
        binding.recyclerView.addItemDecoration(decoration);
    }

    private void observeSigns() {
        // Each list posted by loadSigns replaces the view model's bindable signs list. The
        // observer is tied to this activity's lifecycle.
        viewModel.getSignsLiveData().observe(this, signs -> viewModel.updateSigns(signs));
    }

    @Override
    public void showError(Throwable cause) {
        timber.log.Timber.e(cause);
    }

    @Override
    public int getBindingVariable() {
        return 2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_waterfall;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Returns the injected field, which is null if injection has not happened yet.
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SignWaterfallBinding) getViewDataBinding();
        // The navigator is set before initViews starts the load, so a failing load can reach
        // showError through getNavigator().
        viewModel.setNavigator(this);
        initViews();
        observeSigns();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home and acts like Back. Any other item
        // goes to the base handling, and only the home case reaches the final return true.
        switch(item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    public SignWaterfallViewModel getViewModel() {
        return viewModel;
    }
}
