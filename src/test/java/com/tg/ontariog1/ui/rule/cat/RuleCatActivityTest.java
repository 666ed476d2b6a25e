/*
 * Starts RuleCatActivity, waits for its list to fill from the packaged database, and checks the
 * four category names in order. It then taps the third row and checks the intent that opens
 * RulePagerActivity.
 */
package com.tg.ontariog1.ui.rule.cat;

import static com.tg.ontariog1.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tg.ontariog1.databinding.RuleCategoryFragmentBinding;
import com.tg.ontariog1.ui.rule.pager.RulePagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rule categories from the packaged database, a tap opening that category's pager. */
@RunWith(RobolectricTestRunner.class)
public class RuleCatActivityTest {

    @Test
    public void listsRuleCategoriesAndTapOpensPager() throws Exception {
        RuleCatActivity activity = Robolectric.buildActivity(RuleCatActivity.class).setup().get();
        RecyclerView list = ((RuleCategoryFragmentBinding) activity.getViewDataBinding()).recyclerView;
        // Rows are loaded asynchronously, so the test pumps the main looper until all four are
        // bound.
        waitFor(() -> list.getChildCount() == 4);

        String[] names = {"Licences", "Rules of the road", "Safe driving", "Penalties and suspensions"};
        for (int i = 0; i < names.length; i++) {
            // Depends on each row's first child being a group whose first child is the name
            // TextView.
            ViewGroup row = (ViewGroup) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            assertEquals(names[i], ((TextView) row.getChildAt(0)).getText().toString());
        }

        ((ViewGroup) list.getChildAt(2)).getChildAt(0).performClick();
        // The clicked row is index 2, the third category, so the intent must carry id 3 and the
        // name Safe driving.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(RulePagerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3L, started.getLongExtra("com.tg.g1test.SIGN_CAT_ID", 0));
        assertEquals("Safe driving", started.getStringExtra("com.tg.g1test.SIGN_CAT_NAME"));
    }
}
