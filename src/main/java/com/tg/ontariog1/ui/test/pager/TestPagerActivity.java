/*
 * Runs a multiple-choice test as a swipeable pager of question pages. onCreate wires the binding
 * and navigator, and setupViewPager asks the view model to load questions for the menu choice from
 * the intent. It then attaches the injected adapter and sets up the NEXT/PREV buttons. The view
 * model's currentPage is the shared state: the page listener writes it, the buttons read it to
 * move, and an observer refreshes the page label. When the button reads FINISH, the adapter's
 * running scores are sent on to TestResultActivity.
 */
package com.tg.ontariog1.ui.test.pager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.TestPagerBinding;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.ui.test.result.TestResultActivity;

import timber.log.Timber;

public class TestPagerActivity extends BaseActivity implements TestPagerView {
    /**
     * Injected through TestPagerMembersInjector before onCreate runs; it also holds the signRight
     * and ruleRight totals read when the test finishes.
     */
    TestPagerAdapter adapter;
    
    TestPagerViewModel viewModel;

    TestPagerBinding binding;

    /**
     * Copies each selected position into currentPage, which the button handlers use to step, then
     * relabels the buttons. With 10 pages, position 0 gives NEXT with PREV hidden, 1 to 8 give
     * NEXT and PREV, and 9 gives FINISH and PREV.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
         public void onPageSelected(int position) {
            Timber.d("onPageSelected = " + position);
            viewModel.currentPage.setValue(position);
            Button nextButton = binding.nextButton;
            Button prevButton = binding.backButton;
            String label = "FINISH";
            if (position == 0) {
                nextButton.setEnabled(true);
                prevButton.setEnabled(false);
                prevButton.setVisibility(4);
                label = "NEXT";
            } else if (position == adapter.getCount() - 1) {
                nextButton.setEnabled(true);
                prevButton.setEnabled(true);
                prevButton.setVisibility(0);
            } else {
                nextButton.setEnabled(true);
                prevButton.setEnabled(true);
                prevButton.setVisibility(0);
                label = "NEXT";
            }
            nextButton.setText(label);
            prevButton.setText(position == 0 ? "" : "PREV");
        }

         public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            Timber.d("onPageScrolled = " + position);
        }

         public void onPageScrollStateChanged(int state) {
            Timber.d("onPageScrollStateChanged = " + state);
        }
    };

    private void setupViewPager() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);

        if(toolbar != null) {
            setSupportActionBar(toolbar);

            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        // A missing extra falls back to 0, which loads the 10-question set.
        Integer menuSelection = getIntent().getIntExtra("com.tg.g1test.TEST_MENU_SEL", 0);
        // Loading is asynchronous, so the adapter's count read just below reflects whatever it
        // holds at this moment, not the loaded questions.
        viewModel.loadQuestions(menuSelection);

        ViewPager pager = binding.pager;
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(pageChangeListener);

        final Button nextBtn = binding.nextButton;
        final Button prevBtn = binding.backButton;

        // Sets the buttons' starting state, because onPageSelected does not fire for the page
        // shown first. One page hides both buttons; page 0 shows only NEXT. A starting page equal
        // to the last one shows FINISH and PREV.
        if(adapter.getCount() == 1) {
            nextBtn.setEnabled(false);
            nextBtn.setVisibility(View.INVISIBLE);

            prevBtn.setEnabled(false);
            prevBtn.setVisibility(View.INVISIBLE);

            nextBtn.setText("");
            prevBtn.setText("");
        } else if(viewModel.currentPage.getValue() == 0) {
            nextBtn.setEnabled(true);

            prevBtn.setEnabled(false);
            prevBtn.setVisibility(View.INVISIBLE);

            nextBtn.setText("NEXT");
            prevBtn.setText("");
        } else if(viewModel.currentPage.getValue() == adapter.getCount()-1) {
            nextBtn.setEnabled(true);

            prevBtn.setEnabled(true);
            prevBtn.setVisibility(View.VISIBLE);

            nextBtn.setText("FINISH");
            prevBtn.setText("PREV");
        }

        nextBtn.setOnClickListener(new View.OnClickListener() {
             public void onClick(View view) {
                // The FINISH label set by the page listener is the only signal that the last page
                // is showing, so renaming that text changes this branch.
                if(((Button) view).getText().toString().equalsIgnoreCase("FINISH")) {
                    Intent intent = new Intent(view.getContext(), TestResultActivity.class);
                    intent.putExtra("com.tg.g1test.SIGN_RIGHT", adapter.signRight);
                    intent.putExtra("com.tg.g1test.RULE_RIGHT", adapter.ruleRight);
                    // Mirrors the quantity rule in loadQuestions: selection 1 gives 20, anything
                    // else 10.
                    intent.putExtra("com.tg.g1test.QS_TOTAL", (menuSelection == 1 ? 20 : 10));
                    view.getContext().startActivity(intent);
                } else {
                    // Moves forward by one page from currentPage; onPageSelected then updates
                    // currentPage and the labels.
                    pager.setCurrentItem(viewModel.currentPage.getValue() + 1);
                }
            }
        });

        prevBtn.setOnClickListener(new View.OnClickListener() {
             public void onClick(View view) {
                pager.setCurrentItem(viewModel.currentPage.getValue() - 1);
            }
        });
    }

    private void observeViewModel() {
         // Each new SyncBundle refills the view model's items, and each page change rewrites
         // pageLabel from currentPage.
         viewModel.getResult().observe(this, syncBundle -> viewModel.onResultLoaded(syncBundle));

         viewModel.getCurrentPage().observe(this, page -> viewModel.updatePageLabel());
    }

    public void showError(Throwable throwable) {
        Timber.e(throwable);
    }

    public int getBindingVariable() {
        return 1;
    }

    public int getLayoutId() {
        return R.layout.activity_test_pager;
    }

    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Must follow super.onCreate, which supplies the view data binding. setNavigator comes
        // before setupViewPager because the load's error path calls getNavigator().showError.
        binding = (TestPagerBinding) getViewDataBinding();
        viewModel.setNavigator(this);
        setupViewPager();
        observeViewModel();
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only this item id acts as back; other items go to the default handling.
        if(menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }

    public TestPagerViewModel getViewModel() {
        return viewModel;
    }

}
