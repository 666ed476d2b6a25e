package com.tg.ontariog1.ui.test.result;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.tg.ontariog1.R;

/**
 * Shows the counts of right sign and rule answers that TestPagerActivity passes on FINISH, each
 * against the number of questions per pool.
 */
public class TestResultActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_test_result);

        // Keys and int values as TestPagerActivity puts them.
        int signRight = getIntent().getIntExtra("com.tg.g1test.SIGN_RIGHT", 0);
        int ruleRight = getIntent().getIntExtra("com.tg.g1test.RULE_RIGHT", 0);
        int total = getIntent().getIntExtra("com.tg.g1test.QS_TOTAL", 10);
        ((TextView) findViewById(R.id.result_signs)).setText(getString(R.string.result_signs, signRight, total));
        ((TextView) findViewById(R.id.result_rules)).setText(getString(R.string.result_rules, ruleRight, total));

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow goes back; every other item is left to the superclass.
        if (menuItem.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(menuItem);
        }
        onBackPressed();
        return true;
    }
}
