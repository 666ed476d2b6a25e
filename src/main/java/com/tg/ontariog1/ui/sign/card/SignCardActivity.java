/*
 * Shows the signs of one category as a stack of swipeable cards. onCreate reads the binding and
 * its swipe view and registers the activity as the view model's navigator. setupViews then
 * configures the toolbar, starts loading the category named in the intent, sets up the swipe view
 * and attaches the LiveData observer. Loaded lists reach the view model's observable list through
 * replaceSigns. Load failures come back through onError and are logged.
 */
package com.tg.ontariog1.ui.sign.card;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.mindorks.placeholderview.SwipeDirectionalView;
import com.mindorks.placeholderview.l;
import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.SignCardFragmentBinding;
import com.tg.ontariog1.ui.base.BaseActivity;
import com.tg.ontariog1.ui.base.BaseViewModel;
import com.tg.ontariog1.utils.ScreenMetrics;

public class SignCardActivity extends BaseActivity implements SignCardView {

    SignCardViewModel viewModel;

    private SignCardFragmentBinding binding;
    private SwipeDirectionalView swipeView;

    private void setupViews() {
        Toolbar toolbar = binding.toolbar;
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            android.support.v7.app.ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);

        }

        // Without the extra, the category id defaults to 1. intValue keeps only the low 32 bits of
        // the long, so 4294967297 would become 1.
        Long catId = getIntent().getLongExtra("com.tg.g1test.SIGN_CAT_ID", 1L);
        viewModel.loadSigns(catId.intValue());

        setupSwipeView();
        observeSigns();
    }

    private void setupSwipeView() {
        int screenWidth = ScreenMetrics.getScreenWidth(this);
        int screenHeight = ScreenMetrics.getScreenHeight(this);
        // Card size scales with the screen. On a 1080 by 1920 screen the card is 0.9 × 1080 = 972
        // wide and 0.75 × 1920 = 1440 high, and the int casts drop any fraction.
        swipeView.getBuilder()
                .a(2)
                .a(true)
                .b(3)
                .b(10.0f)
                .a(5.0f)
                .c(l.a(50.0f))
                .a(new com.mindorks.placeholderview.e_2()
                        .c((int) (0.9 * screenWidth))
                        .d((int) (0.75 * screenHeight))
                        .a(20)
                        .b(10)
                        .a(0.01f));

    }

    private void observeSigns(){
        // The observer is tied to this activity's lifecycle, so it receives updates only while the
        // activity is active and is removed when the activity is destroyed. Each list it receives
        // replaces the view model's contents completely.
        viewModel.getSignsLiveData().observe(this, signs -> {
            viewModel.replaceSigns(signs);
        });
    }

    @Override
    public void onError(Throwable err) {
        timber.log.Timber.e(err);
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_card;
    }

    @Override
    public BaseViewModel createViewModel() {
        return getViewModel();
    }

    /**
     * viewModel must be injected first, because setNavigator and setupViews dereference it. The
     * binding is read only after super.onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SignCardFragmentBinding) getViewDataBinding();
        swipeView = binding.swipeView;
        viewModel.setNavigator(this);
        setupViews();
        observeSigns();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar's home button is handled here, as back navigation. Every other item
        // goes to the superclass, and its result is returned.
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        else
            return super.onOptionsItemSelected(item);
        return true;
    }

    public SignCardViewModel getViewModel() {
        return viewModel;
    }



}
