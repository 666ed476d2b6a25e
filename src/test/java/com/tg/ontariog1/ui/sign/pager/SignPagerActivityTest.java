/*
 * Opens SignPagerActivity with the extras a grid tap would send for category 2 and checks its
 * ViewPager, its position label and its two buttons. The first test starts at position 3 and
 * expects the fourth of five pages, with the picture loaded and the slippery-road description. The
 * second walks from the first page to the last and back by one, checking button text, enablement
 * and back-button visibility at each end. Labels and pages update after clicks, so every check
 * first polls the label with TestSupport.waitFor.
 */
package com.tg.ontariog1.ui.sign.pager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.TestSupport;
import com.tg.ontariog1.databinding.PagerSignSlideBinding;
import com.tg.ontariog1.databinding.SignPagerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign pager: a page per sign of the category, the "n/total" label and the NEXT/PREV buttons. */
@RunWith(RobolectricTestRunner.class)
public class SignPagerActivityTest {

    @Test
    public void opensAtTappedSignWithPictureDescriptionAndLabel() throws Exception {
        SignPagerBinding binding = start(3);
        ViewPager pager = binding.pager;
        // Position 3 shows as 4/5 because the label counts from one; the picture may arrive after
        // the label, so both are polled.
        TestSupport.waitFor(() -> "4/5".equals(label(binding)) && pictured(currentPage(pager)));
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(3, pager.getCurrentItem());
        assertEquals("The road may be slippery.", currentPage(pager).desc.getText().toString());
    }

    @Test
    public void buttonsOnFirstMiddleAndLastPage() throws Exception {
        SignPagerBinding binding = start(0);
        Button next = binding.nextButton;
        Button back = binding.backButton;
        TestSupport.waitFor(() -> "1/5".equals(label(binding)));
        // On the first page the back button is blank, disabled and invisible, while NEXT stays
        // active.
        assertButtons(binding, "NEXT", true, "", false, View.INVISIBLE);

        next.performClick();
        TestSupport.waitFor(() -> "2/5".equals(label(binding)));
        // From the second page on, PREV appears and both buttons work.
        assertButtons(binding, "NEXT", true, "PREV", true, View.VISIBLE);

        // Three more clicks move from page 2 to page 5, the last, where the next button turns
        // blank and disabled.
        next.performClick();
        next.performClick();
        next.performClick();
        TestSupport.waitFor(() -> "5/5".equals(label(binding)));
        assertButtons(binding, "", false, "PREV", true, View.VISIBLE);

        back.performClick();
        TestSupport.waitFor(() -> "4/5".equals(label(binding)));
        // PREV from the last page lands on item 3, matching the 4/5 label.
        assertEquals(3, binding.pager.getCurrentItem());
    }

    /** Starts the pager with the extras the grid puts for the sign at this position of category 2. */
    private static SignPagerBinding start(int position) {
        // The sign id is 6 plus the position, so position 3 sends id 9, the same id the grid test
        // expects for its tile at position 3.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignPagerActivity.class)
                .putExtra("com.tg.g1test.SIGN_CAT_ID", 2L)
                .putExtra("com.tg.g1test.SIGN_ID", 6L + position)
                .putExtra("com.tg.g1test.SIGN_POS", position)
                .putExtra("com.tg.g1test.SIGN_NAME", "sign");
        SignPagerActivity activity = Robolectric.buildActivity(SignPagerActivity.class, intent).setup().get();
        return (SignPagerBinding) activity.getViewDataBinding();
    }

    private static void assertButtons(SignPagerBinding binding, String nextText, boolean nextEnabled,
                                      String backText, boolean backEnabled, int backVisibility) {
        assertEquals(nextText, binding.nextButton.getText().toString());
        assertEquals(nextEnabled, binding.nextButton.isEnabled());
        assertEquals(backText, binding.backButton.getText().toString());
        assertEquals(backEnabled, binding.backButton.isEnabled());
        assertEquals(backVisibility, binding.backButton.getVisibility());
    }

    /** The "n/total" text between the buttons. */
    private static String label(SignPagerBinding binding) {
        // The label is taken to be the second child of the buttons' parent, so a change to that
        // layout breaks this lookup.
        return ((TextView) ((ViewGroup) binding.nextButton.getParent()).getChildAt(1)).getText().toString();
    }

    /** The page laid out at the pager's current item (Robolectric does not run the scroll to it). */
    private static PagerSignSlideBinding currentPage(ViewPager pager) {
        for (int k = 0; k < pager.getChildCount(); k++) {
            View page = pager.getChildAt(k);
            // Each page's left edge is its index times the pager width, so item 3 of a 1080-pixel
            // pager starts at 3240.
            if (page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return DataBindingUtil.getBinding(page);
            }
        }
        // Null when no laid-out page sits at the current item, which pictured treats as not ready
        // yet.
        return null;
    }

    private static boolean pictured(PagerSignSlideBinding page) {
        // A null page counts as no picture, so waitFor keeps polling instead of throwing.
        Drawable picture = page == null ? null : page.image.getDrawable();
        return picture != null && shadowOf(picture).getCreatedFromResId() != R.drawable.car_3;
    }
}
