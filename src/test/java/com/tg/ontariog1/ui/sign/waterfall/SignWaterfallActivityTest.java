/*
 * Starts SignWaterfallActivity for category 2, the warning signs. It checks that the title shows
 * the passed name, that the RecyclerView lays five tiles in a two-column staggered grid, and that
 * each tile's picture has loaded. Tapping the tile at adapter position 3 must start
 * SignPagerActivity with the category id, the sign's id, its position and its name;
 * SignPagerActivityTest builds that same intent by hand. allPictured reads each tile's image
 * through its data binding.
 */
package com.tg.ontariog1.ui.sign.waterfall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.tg.ontariog1.R;
import com.tg.ontariog1.TestSupport;
import com.tg.ontariog1.databinding.ItemSignWaterfallViewBinding;
import com.tg.ontariog1.databinding.SignWaterfallBinding;
import com.tg.ontariog1.ui.sign.pager.SignPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign grid: the category's title and signs with pictures in two columns; a tap opens the pager. */
@RunWith(RobolectricTestRunner.class)
public class SignWaterfallActivityTest {

    @Test
    public void showsCategorySignsWithPicturesAndOpensPagerAtTappedSign() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignWaterfallActivity.class)
                .putExtra("com.tg.g1test.SIGN_CAT_ID", 2L)
                .putExtra("com.tg.g1test.SIGN_CAT_NAME", "Warning signs");
        SignWaterfallActivity activity = Robolectric.buildActivity(SignWaterfallActivity.class, intent).setup().get();
        SignWaterfallBinding binding = (SignWaterfallBinding) activity.getViewDataBinding();
        RecyclerView grid = binding.recyclerView;
        // Pictures load after the tiles are bound, so the test polls until all five tiles exist
        // and none still shows car_3.
        TestSupport.waitFor(() -> grid.getChildCount() == 5 && allPictured(grid));

        assertEquals("Warning signs", binding.titleView.getText().toString());
        assertEquals(2, ((StaggeredGridLayoutManager) grid.getLayoutManager()).getSpanCount());

        // findViewHolderForAdapterPosition picks the tile by data position, which in a staggered
        // grid need not match the child order on screen.
        grid.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SignPagerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2L, started.getLongExtra("com.tg.g1test.SIGN_CAT_ID", -1));
        // Position 3 maps to sign id 9 and the name slippery-road, the sign the pager test
        // describes as "The road may be slippery."
        assertEquals(9L, started.getLongExtra("com.tg.g1test.SIGN_ID", -1));
        assertEquals(3, started.getIntExtra("com.tg.g1test.SIGN_POS", -1));
        assertEquals("slippery-road", started.getStringExtra("com.tg.g1test.SIGN_NAME"));
    }

    /** Every tile shows a picture other than the placeholder Glide shows while loading or on failure. */
    private static boolean allPictured(RecyclerView grid) {
        for (int k = 0; k < grid.getChildCount(); k++) {
            View tile = grid.getChildAt(k);
            Drawable picture = ((ItemSignWaterfallViewBinding) DataBindingUtil.getBinding(tile)).image.getDrawable();
            // One tile without a picture is enough to return false, so the poll waits for the
            // slowest load.
            if (picture == null || shadowOf(picture).getCreatedFromResId() == R.drawable.car_3) {
                return false;
            }
        }
        return true;
    }
}
