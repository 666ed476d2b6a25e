/*
 * Pages through one sign category with a ViewPager and next and back buttons. onCreate sets the
 * navigator and then calls setupViews, which reads the category id and start position from the
 * intent, stores the position and starts loading. setupViews also wires the pager and buttons, and
 * observeViewModel then links loaded lists to replaceItems and position changes to
 * refreshPageLabel. positionData is the shared page index: the buttons read it to choose the
 * target page, and the page change listener writes it back, which refreshes the label.
 */
package com.tg.ontariog1.ui.sign.pager;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.SignPagerBinding;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;

/**
 * Activity that pages through the items of a sign category.
 */
public class SignPagerActivity extends BaseActivity implements SignPagerView {

    SignPagerViewModel viewModel;
    SignPagerAdapter adapter;
    SignPagerBinding binding;

    private void setupViews() {
        Toolbar mToolbar = binding.toolbar;
        setSupportActionBar(mToolbar);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // Missing id extras fall back to 1 and a missing position falls back to 0.
        final Long catId = getIntent().getLongExtra("com.tg.g1test.SIGN_CAT_ID", 1);
        final String catName = getIntent().getStringExtra("com.tg.g1test.SIGN_CAT_NAME");
        final Long signId = getIntent().getLongExtra("com.tg.g1test.SIGN_ID", 1);
        final Integer position = getIntent().getIntExtra("com.tg.g1test.SIGN_POS", 0);

        // The position is stored before loading, so the label that replaceItems builds later
        // starts from the requested page.
        viewModel.positionData.setValue(position);
        // The long id is narrowed to int for loadItems.
        viewModel.loadItems(catId.intValue());

        final ViewPager pager = binding.pager;
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(pageChangeListener);

        final Button nextButton = binding.nextButton;
        final Button backButton = binding.backButton;

        // The initial button state is chosen from the adapter's count at this moment. With one
        // page both buttons are hidden, on the first page back is hidden, and on the last page
        // PREV and FINISH are shown. Any other start position matches no branch and leaves the
        // buttons as the layout defines them.
        if (adapter.getCount() == 1) {
            nextButton.setEnabled(false);
            nextButton.setVisibility(View.INVISIBLE);
            backButton.setEnabled(false);
            backButton.setVisibility(View.INVISIBLE);
            nextButton.setText("");
            backButton.setText("");
        } else if (viewModel.positionData.getValue() == 0) {
            nextButton.setEnabled(true);
            backButton.setEnabled(false);
            backButton.setVisibility(View.INVISIBLE);
            nextButton.setText("NEXT");
            backButton.setText("");
        } else if (viewModel.positionData.getValue() == adapter.getCount() - 1) {
            nextButton.setEnabled(true);
            backButton.setEnabled(true);
            backButton.setVisibility(View.VISIBLE);
            nextButton.setText("FINISH");
            backButton.setText("PREV");
        }

        nextButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager fires onPageSelected, which writes the new index into
                        // positionData; for example, from page 2 the next button asks for page 3.
                        pager.setCurrentItem(viewModel.positionData.getValue() + 1);
                    }
                });

        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Works like the next button but asks for the page before the stored
                        // index.
                        pager.setCurrentItem(viewModel.positionData.getValue() - 1);
                    }
                });
    }

    /**
     * Keeps positionData and the buttons in step with the page the pager settles on; only
     * onPageSelected changes state, and the other callbacks just log.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int state) {
            timber.log.Timber.d("onPageScrollStateChanged = " + state);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            timber.log.Timber.d("onPageScrolled = " + position);
        }

        @Override
        public void onPageSelected(int position) {
            timber.log.Timber.d("onPageSelected = " + position);
            // Writing positionData here also triggers the observer that refreshes the page label.
            viewModel.positionData.setValue(position);
            Button nextButton = binding.nextButton;
            Button backButton = binding.backButton;

            // Page 0 hides back, the last page disables next and clears its text, and any page in
            // between enables both; with 5 pages, page 4 is the last since 4 equals 5 - 1.
            if (position == 0) {
                nextButton.setEnabled(true);
                backButton.setEnabled(false);
                backButton.setVisibility(View.INVISIBLE);

                nextButton.setText("NEXT");
                backButton.setText("");
            } else if (position == adapter.getCount() - 1) {
                nextButton.setEnabled(false);
                backButton.setEnabled(true);
                backButton.setVisibility(View.VISIBLE);

                nextButton.setText("");
                backButton.setText("PREV");
            } else {
                nextButton.setEnabled(true);
                backButton.setEnabled(true);
                backButton.setVisibility(View.VISIBLE);

                nextButton.setText("NEXT");
                backButton.setText("PREV");
            }
        }
    };

    private void observeViewModel() {
        viewModel.getItemsData().observe(this, items -> viewModel.replaceItems(items));
        // Each position change recomputes the page label from the current item count.
        viewModel.getPositionData().observe(this, position -> viewModel.refreshPageLabel());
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
        return R.layout.activity_sign_pager;
    }

    @Override
    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be taken before setupViews, which reads the toolbar, pager and buttons
        // from it.
        binding = (SignPagerBinding) getViewDataBinding();
        viewModel.setNavigator(this);
        setupViews();
        observeViewModel();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back key, and the event is marked handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public SignPagerViewModel getViewModel() {
        return this.viewModel;
    }

}
