/*
 * Runs the question pager with selection 1, whose 40 questions split into 20 signs and 20 rules.
 * It taps all four options of the first question, jumps to the last page and presses FINISH. The
 * intent FINISH sends then starts TestResultActivity, whose two score texts must read 1 of 20 for
 * signs and 0 of 20 for rules.
 */
package com.tg.ontariog1.ui.test.result;

import static com.tg.ontariog1.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.databinding.TestPagerBinding;
import com.tg.ontariog1.ui.test.pager.TestPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The result screen, started by the test's FINISH, shows both scores against the total. */
@RunWith(RobolectricTestRunner.class)
public class TestResultActivityTest {

    @Test
    public void showsTheScoresTheTestHandsOver() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestPagerActivity.class);
        intent.putExtra("com.tg.g1test.TEST_MENU_SEL", Integer.valueOf(1));
        TestPagerActivity test = Robolectric.buildActivity(TestPagerActivity.class, intent).setup().get();
        TestPagerBinding binding = (TestPagerBinding) test.getViewDataBinding();
        // Waiting for a width means layout has run, so the first page exists before its options
        // are tapped.
        waitFor(() -> binding.pager.getAdapter().getCount() == 40 && binding.pager.getWidth() > 0);

        // One of the four options of the first (sign) question is right.
        ViewGroup first = (ViewGroup) binding.pager.getChildAt(0);
        // Tapping all four hits the right option whatever it is, and the expected sign score of 1
        // shows the wrong taps around it add nothing.
        for (int id : new int[] {R.id.test_opt_a, R.id.test_opt_b, R.id.test_opt_c, R.id.test_opt_d}) {
            first.findViewById(id).performClick();
        }
        // Item 39 is the last page, where the next button acts as FINISH.
        binding.pager.setCurrentItem(39, false);
        binding.nextButton.performClick();

        Intent finish = shadowOf(test).getNextStartedActivity();
        // Starting the result screen with the recorded intent passes the scores exactly as the
        // pager sent them.
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, finish).setup().get();
        assertEquals("Signs: 1 / 20", ((TextView) result.findViewById(R.id.result_signs)).getText().toString());
        assertEquals("Rules: 0 / 20", ((TextView) result.findViewById(R.id.result_rules)).getText().toString());
    }
}
