/*
 * Shows the test menu, where a toggle switch picks the test and the start button opens
 * TestPagerActivity. The switch's checked position goes along as an intent extra, and the pager
 * reads it to decide how many questions to load. The toolbar's up button returns to the previous
 * screen.
 */
package com.tg.ontariog1.ui.test.menu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import com.llollox.androidtoggleswitch.widgets.ToggleSwitch;
import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.test.pager.TestPagerActivity;

public class TestMenuActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; the start listener reads its checked position only at click time, so
     * the last choice before tapping is what gets sent.
     */
    ToggleSwitch testSwitch;

    class StartTestClickListener implements View.OnClickListener {
        StartTestClickListener() {

        }

        public void onClick(View view) {
            Intent intent = new Intent(view.getContext(), TestPagerActivity.class);
            // TestPagerActivity reads this key with getIntExtra and defaults to 0. A value of 1
            // there means 20 questions per pool; any other value means 10.
            intent.putExtra("com.tg.g1test.TEST_MENU_SEL", Integer.valueOf(testSwitch.getCheckedPosition_2().intValue()));
            view.getContext().startActivity(intent);
        }
    }

    public static Intent newIntent(Context context) {
        return new Intent(context, TestMenuActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_menu);
        testSwitch = findViewById(R.id.test_btn_switch);
        // Starting at position 0 makes the 10-question test the default unless the user moves the
        // switch.
        testSwitch.setCheckedPosition(0);
        findViewById(R.id.btn_tests_start).setOnClickListener(new StartTestClickListener());

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Only this one item id is handled here, as a back press; every other item falls through
        // to the default handling.
        if (menuItem.getItemId() != 16908332) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
