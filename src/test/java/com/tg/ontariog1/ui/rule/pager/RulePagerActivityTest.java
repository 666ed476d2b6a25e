/*
 * Opens RulePagerActivity for category 3 and waits until all 40 pages exist and the current page
 * is laid out. It then checks the question text and option colours on the first page, and the page
 * label and button states on the first, a middle and the last page. page finds the visible child
 * by its position, and label reads the TextView beside the next button.
 */
package com.tg.ontariog1.ui.rule.pager;

import static com.tg.ontariog1.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.RulePagerFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** One page per question of the category, the answer colouring, the label and the buttons. */
@RunWith(RobolectricTestRunner.class)
public class RulePagerActivityTest {

    /**
     * Category 3 has 40 questions, so the wait is for an adapter count of 40 and a laid-out
     * current page.
     */
    private RulePagerFragmentBinding start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RulePagerActivity.class);
        intent.putExtra("com.tg.g1test.SIGN_CAT_ID", 3L);
        intent.putExtra("com.tg.g1test.SIGN_CAT_NAME", "Safe driving");
        RulePagerActivity activity = Robolectric.buildActivity(RulePagerActivity.class, intent).setup().get();
        RulePagerFragmentBinding binding = (RulePagerFragmentBinding) activity.getViewDataBinding();
        waitFor(() -> binding.viewPager.getAdapter().getCount() == 40 && page(binding.viewPager) != null);
        return binding;
    }

    // The page view the pager shows now.
    private static View page(ViewPager pager) {
        // A ViewPager keeps neighbouring pages as children too; the shown one sits at currentItem
        // times the pager width. For example, item 2 with a width of 480 is at left 960.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The width check stops a match before layout, when a width of 0 would put every child
            // at left 0.
            if (pager.getWidth() > 0 && child.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return child;
            }
        }
        return null;
    }

    private static int colour(View page, int id) {
        return ((ColorDrawable) page.findViewById(id).getBackground()).getColor();
    }

    private static String label(RulePagerFragmentBinding binding) {
        // The label is the second child of the next button's parent, so it depends on that layout
        // order.
        return ((TextView) ((ViewGroup) binding.nextButton.getParent()).getChildAt(1)).getText().toString();
    }

    /**
     * next and prev are the expected button texts, nextOn whether next is enabled, and prevShown a
     * View visibility constant for back.
     */
    private static void assertButtons(RulePagerFragmentBinding binding, String next, boolean nextOn, String prev, int prevShown) {
        assertEquals(next, binding.nextButton.getText().toString());
        assertEquals(nextOn, binding.nextButton.isEnabled());
        assertEquals(prev, binding.backButton.getText().toString());
        assertEquals(prevShown, binding.backButton.getVisibility());
    }

    @Test
    public void showsQuestionsAndColoursTheRightOption() throws Exception {
        RulePagerFragmentBinding binding = start();
        View page = page(binding.viewPager);
        // The 40 questions of category 1 and 39 of category 2 come before it, so category 3 starts
        // at question 80.
        assertEquals("Rule question 80: which answer is right?",
                ((TextView) page.findViewById(R.id.rule_question)).getText().toString());
        Button a = page.findViewById(R.id.rule_opt_a);
        assertEquals("A. Answer A of question 80", a.getText().toString());
        assertEquals("D. Answer D of question 80", ((Button) page.findViewById(R.id.rule__opt_d)).getText().toString());

        // After tapping A, the right option D turns green and the other three, the tapped one
        // included, turn red.
        a.performClick();
        assertEquals(Color.RED, colour(page, R.id.rule_opt_a));
        assertEquals(Color.RED, colour(page, R.id.rule__opt_b));
        assertEquals(Color.RED, colour(page, R.id.rule__opt_c));
        assertEquals(Color.GREEN, colour(page, R.id.rule__opt_d));

        // The label is one-based: page index 0 of 40 reads 1/40.
        assertEquals("1/40", label(binding));
        // On the first page the back button has no text and is invisible.
        assertButtons(binding, "NEXT", true, "", View.INVISIBLE);
    }

    @Test
    public void buttonsFollowFirstMiddleAndLastPage() throws Exception {
        RulePagerFragmentBinding binding = start();
        binding.nextButton.performClick();
        waitFor(() -> "2/40".equals(label(binding)));
        assertButtons(binding, "NEXT", true, "PREV", View.VISIBLE);

        // Index 39 is the last page: next has no text and is disabled.
        binding.viewPager.setCurrentItem(39);
        waitFor(() -> "40/40".equals(label(binding)));
        assertButtons(binding, "", false, "PREV", View.VISIBLE);

        // Back moves one page, from 40/40 to 39/40, where both buttons are active again.
        binding.backButton.performClick();
        waitFor(() -> "39/40".equals(label(binding)));
        assertButtons(binding, "NEXT", true, "PREV", View.VISIBLE);

        binding.viewPager.setCurrentItem(0);
        waitFor(() -> "1/40".equals(label(binding)));
        assertButtons(binding, "NEXT", true, "", View.INVISIBLE);
        // Back is also disabled on the first page, not only hidden.
        assertFalse(binding.backButton.isEnabled());
    }
}
