/*
 * Screen that shows the about layout with a toolbar whose up arrow acts as back. newIntent builds
 * the explicit intent that opens it. onCreate sets the content view before looking up the toolbar,
 * because the toolbar only exists in the view hierarchy after the layout is inflated.
 */
package com.tg.ontariog1.ui.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.tg.ontariog1.R;

/**
 * Shows the app's name and what it is for.
 */
public class AboutActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_about);

        // The toolbar is optional; without my_toolbar in the layout, no action bar is installed
        // and there is no up arrow.
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // Right after setSupportActionBar the support action bar is the toolbar, so it is used
            // without a null check.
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
        // Returning true marks the item as handled, so the superclass does not act on the up arrow
        // a second time.
        onBackPressed();
        return true;
    }
}
