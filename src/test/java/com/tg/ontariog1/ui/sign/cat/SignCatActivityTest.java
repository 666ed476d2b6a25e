/*
 * Starts SignCatActivity through its own createIntent and checks its RecyclerView of sign
 * categories against the bundled data: three rows in a fixed order, an up arrow in the action bar,
 * and a tap on the second row that starts SignWaterfallActivity with that category's id 2 and
 * name. The second test clears the view model's item list so the adapter shows a single retry row,
 * then taps the row's button and waits for the three categories to come back. The name helper
 * reads a row through its data binding.
 */
package com.tg.ontariog1.ui.sign.cat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.tg.ontariog1.TestSupport;
import com.tg.ontariog1.databinding.ItemSignCatEmptyBinding;
import com.tg.ontariog1.databinding.ItemSignCatViewBinding;
import com.tg.ontariog1.databinding.SignCatBinding;
import com.tg.ontariog1.ui.sign.waterfall.SignWaterfallActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Sign categories: the list from the database, the up arrow, the tap to the grid, the retry row. */
@RunWith(RobolectricTestRunner.class)
public class SignCatActivityTest {

    @Test
    public void listsCategoriesAndOpensGridOfTappedOne() throws Exception {
        SignCatActivity activity = Robolectric.buildActivity(SignCatActivity.class,
                SignCatActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = ((SignCatBinding) activity.getViewDataBinding()).recyclerView;
        // Rows appear after setup, so the test polls until all three are bound before it reads
        // them.
        TestSupport.waitFor(() -> list.getChildCount() == 3);

        assertTrue((activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals("Regulatory signs", name(list, 0));
        assertEquals("Warning signs", name(list, 1));
        assertEquals("Information signs", name(list, 2));

        ((ViewGroup) list.getChildAt(1)).getChildAt(0).performClick();
        // Robolectric records the intent the tap sent rather than opening the grid, so its target
        // and extras can be checked here.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignWaterfallActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of reading as 0.
        assertEquals(2L, started.getLongExtra("com.tg.g1test.SIGN_CAT_ID", -1));
        assertEquals("Warning signs", started.getStringExtra("com.tg.g1test.SIGN_CAT_NAME"));
    }

    @Test
    public void noCategoriesShowRetryRowWhoseButtonReloads() throws Exception {
        SignCatActivity activity = Robolectric.buildActivity(SignCatActivity.class,
                SignCatActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get();
        RecyclerView list = ((SignCatBinding) activity.getViewDataBinding()).recyclerView;
        TestSupport.waitFor(() -> list.getChildCount() == 3);

        // An empty list set straight on the view model's data makes the adapter show its empty
        // state without touching the database.
        activity.viewModel.getItemsData().setValue(new ArrayList<>());
        // The check on the binding type confirms the single row is the retry row and not a
        // leftover category row.
        TestSupport.waitFor(() -> list.getChildCount() == 1
                && DataBindingUtil.getBinding(list.getChildAt(0)) instanceof ItemSignCatEmptyBinding);

        ItemSignCatEmptyBinding retry = DataBindingUtil.getBinding(list.getChildAt(0));
        retry.button.performClick();
        TestSupport.waitFor(() -> list.getChildCount() == 3);
        assertEquals("Regulatory signs", name(list, 0));
    }

    private static String name(RecyclerView list, int row) {
        // Only category rows carry ItemSignCatViewBinding, so this helper works only on rows the
        // data filled.
        ItemSignCatViewBinding binding = DataBindingUtil.getBinding(list.getChildAt(row));
        return binding.name.getText().toString();
    }
}
