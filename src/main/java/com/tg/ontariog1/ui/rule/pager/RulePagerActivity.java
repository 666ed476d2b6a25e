/*
 * Pages through the questions of one category with a ViewPager and NEXT/PREV buttons. The category
 * id and starting position come from the launching intent. onCreate sets this activity as
 * navigator. setupViews seeds the view model's currentPage, starts the question load, and wires
 * the pager and buttons. observeViewModel ties the question list and the page index to the view
 * model's label. The current page lives in the currentPage LiveData: onPageSelected writes it, the
 * buttons read it to move by one, and its observer refreshes the page label.
 */
package com.tg.ontariog1.ui.rule.pager;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.tg.ontariog1.R;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.databinding.RulePagerFragmentBinding;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;

import java.util.List;

public class RulePagerActivity extends BaseActivity implements RulePagerView {

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rule_pager;
    }

    @Override
    public BaseViewModel createViewModel() { return getViewModel(); }

    /**
     * viewModel and adapter are set by RulePagerInjector before onCreate. binding is assigned in
     * onCreate.
     */
    RulePagerViewModel viewModel;

    RulePagerAdapter adapter;

    RulePagerFragmentBinding binding;


    public RulePagerViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The cast relies on the layout from getLayoutId producing a RulePagerFragmentBinding.
        binding = (RulePagerFragmentBinding) getViewDataBinding();

        // Set before setupViews starts the load, because the load's error path calls this
        // navigator.
        viewModel.setNavigator(this);

        setupViews();

        observeViewModel();

    }

    private void setupViews() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }

        // Missing extras fall back to category id 1, sign id 1 and position 0; the category screen
        // sends only the id and name.
        Long catId = getIntent().getLongExtra("com.tg.g1test.SIGN_CAT_ID", 1);
        String catName = getIntent().getStringExtra("com.tg.g1test.SIGN_CAT_NAME");
        Long signId = getIntent().getLongExtra("com.tg.g1test.SIGN_ID", 1);
        Integer pos = getIntent().getIntExtra("com.tg.g1test.SIGN_POS", 0);

        //setting the pager position
        viewModel.currentPage.setValue(pos);

        //load all questions in category
        viewModel.loadQuestions(catId.intValue());

        // loadQuestions returns before its result arrives, so adapter.getCount below reflects what
        // the adapter holds at this point.
        final ViewPager viewPager = binding.viewPager;
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        final Button nextButton = binding.nextButton;
        final Button backButton = binding.backButton;
        // A single page hides both buttons. Position 0 shows only NEXT. The last position shows
        // FINISH and PREV. Any other starting position leaves the buttons as the layout defines
        // them.
        if (adapter.getCount() == 1) {
            nextButton.setEnabled(false);
            nextButton.setVisibility(View.INVISIBLE);
            backButton.setEnabled(false);
            backButton.setVisibility(View.INVISIBLE);
            nextButton.setText("");
            backButton.setText("");
        } else {
            if (viewModel.currentPage.getValue() == 0) { //first page
                nextButton.setEnabled(true);
                backButton.setEnabled(false);
                backButton.setVisibility(View.INVISIBLE);
                nextButton.setText("NEXT");
                backButton.setText("");
            } else {
                // Example: with 5 pages and starting position 4, this branch shows FINISH and
                // PREV.
                if (viewModel.currentPage.getValue() == adapter.getCount() - 1) {
                    nextButton.setEnabled(true);
                    backButton.setEnabled(true);
                    backButton.setVisibility(View.VISIBLE);
                    nextButton.setText("FINISH");
                    backButton.setText("PREV");
                }
            }
        }
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to the page after the stored one; if the page changes, onPageSelected
                // stores the new position.
                viewPager.setCurrentItem(viewModel.currentPage.getValue() + 1);

            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves to the page before the stored one, by the same route as NEXT.
                viewPager.setCurrentItem(viewModel.currentPage.getValue() - 1);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar up arrow is handled, and it acts as back.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void observeViewModel() {

        // Each loaded question list is copied into the view model's items, which also refreshes
        // the page label.
        final Observer<List<Question>> questions = items -> {
            viewModel.updateItems(items);
        };
        viewModel.getQuestions().observe(this, questions);

        // Runs for each currentPage value, including the one set in setupViews, to recompute the
        // label and index.
        final Observer<Integer> currentPage = it -> {
            viewModel.updatePageLabel();
        };
        viewModel.getCurrentPage().observe(this, currentPage);
    }

    @Override
    public void showError(Throwable e) {
        // Errors are only logged; nothing is shown on screen.
        timber.log.Timber.e(e);
    }

    /* PAGER CONTROLS FOR THIS Activity START */

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        // Scroll callbacks only log; page state changes only in onPageSelected.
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
            // Stored first, so the NEXT/PREV handlers and the currentPage observer read the new
            // position.
            viewModel.currentPage.setValue(position);
            final Button nextButton = binding.nextButton;
            final Button backButton = binding.backButton;
            if (position == 0) { //show only the next button on the first page
                nextButton.setEnabled(true);
                backButton.setEnabled(false);
                backButton.setVisibility(View.INVISIBLE);
                nextButton.setText("NEXT");
                backButton.setText("");
            } else {
                // Example: with 5 pages, position 4 is last, so NEXT is disabled and blank. This
                // differs from setupViews, which shows FINISH when the activity starts on the last
                // page.
                if (position == adapter.getCount() - 1) { //show only the back button on the last page
                    nextButton.setEnabled(false);
                    backButton.setEnabled(true);
                    backButton.setVisibility(View.VISIBLE);
                    nextButton.setText("");
                    backButton.setText("PREV");
                } else {
                    nextButton.setEnabled(true); //return back to normal
                    backButton.setEnabled(true);
                    backButton.setVisibility(View.VISIBLE);
                    nextButton.setText("NEXT");
                    backButton.setText("PREV");
                }
            }
        }

    };
    /* PAGER ALL CONTROLS ENDING FOR THIS Activity */
}
