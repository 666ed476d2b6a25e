/*
 * Exercises TestPagerActivity with selection 0, which gives 20 questions: ten sign questions
 * first, then ten rule questions. The helpers find the page the pager shows by its left edge, move
 * to a page without animation, look up the right option from the view model's items, and tap an
 * option on the current page. The first test answers question 0 correctly, checks the green and
 * red colouring, jumps to the last page and checks what FINISH sends to TestResultActivity. The
 * second test checks the adapter's signRight and ruleRight counters for wrong, right and repeated
 * taps.
 */
package com.tg.ontariog1.ui.test.pager;

import static com.tg.ontariog1.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.tg.ontariog1.R;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.data.entity.SignQuestion;
import com.tg.ontariog1.ui.test.result.TestResultActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Random sign and rule questions, answers counted and coloured, FINISH opening the result. */
@RunWith(RobolectricTestRunner.class)
public class TestPagerActivityTest {

    /**
     * Option views in A-to-D order, so an index from right() maps 0 to A and 3 to D.
     */
    private static final int[] OPTIONS = {R.id.test_opt_a, R.id.test_opt_b, R.id.test_opt_c, R.id.test_opt_d};

    private TestPagerActivity start() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TestPagerActivity.class);
        // Selection 0 is the 20-question test; the counts checked below depend on it.
        intent.putExtra("com.tg.g1test.TEST_MENU_SEL", Integer.valueOf(0));
        TestPagerActivity activity = Robolectric.buildActivity(TestPagerActivity.class, intent).setup().get();
        // Questions load after setup, so this polls for all 20 and a laid-out current page before
        // any tap.
        waitFor(() -> activity.adapter.getCount() == 20 && page(activity) != null);
        return activity;
    }

    // The page view the pager shows now.
    private static View page(TestPagerActivity activity) {
        ViewPager pager = activity.findViewById(R.id.test_viewpager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            // The width check keeps an unmeasured pager, where the target edge would be item times
            // 0, from matching whichever page sits at 0.
            if (pager.getWidth() > 0 && child.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return child;
            }
        }
        return null;
    }

    private static void showPage(TestPagerActivity activity, int position) throws Exception {
        ((ViewPager) activity.findViewById(R.id.test_viewpager)).setCurrentItem(position, false);
        // Switching pages lays out the new children later, so this polls until the new current
        // page is found.
        waitFor(() -> page(activity) != null);
    }

    // The option index (0 for A) holding the right answer of the question at position.
    private static int right(TestPagerActivity activity, int position) {
        Object item = activity.viewModel.items.get(position);
        // Items mix Question and SignQuestion, and each type carries the answer letter in its own
        // field.
        String answer = item instanceof Question ? ((Question) item).answer : ((SignQuestion) item).answer;
        // Lower-casing lets an upper-case letter match too; "C" gives index 2.
        return "abcd".indexOf(answer.toLowerCase());
    }

    private static void tap(TestPagerActivity activity, int option) {
        page(activity).findViewById(OPTIONS[option]).performClick();
    }

    @Test
    public void answersAreCountedAndFinishOpensTheResult() throws Exception {
        TestPagerActivity activity = start();
        for (int i = 0; i < 20; i++) {
            // Positions 0 to 9 must be sign questions and 10 to 19 rule questions.
            assertEquals(i < 10, activity.viewModel.items.get(i) instanceof SignQuestion);
        }
        SignQuestion sign = (SignQuestion) activity.viewModel.items.get(0);
        // Option labels are the letter, a dot and a space before the option text.
        assertEquals("A. " + sign.optionA, ((Button) page(activity).findViewById(R.id.test_opt_a)).getText().toString());
        assertEquals("NEXT", activity.binding.nextButton.getText().toString());

        int right = right(activity, 0);
        tap(activity, right);
        for (int k = 0; k < 4; k++) {
            // Backgrounds are plain ColorDrawables, so the cast and getColor read the colour set
            // on answering.
            int colour = ((ColorDrawable) page(activity).findViewById(OPTIONS[k]).getBackground()).getColor();
            // After one tap every option is coloured: the right one green and the three others
            // red.
            assertEquals(k == right ? Color.GREEN : Color.RED, colour);
        }

        // Jumps past the unanswered questions; only question 0 was answered.
        showPage(activity, 19);
        assertEquals("FINISH", activity.binding.nextButton.getText().toString());
        activity.binding.nextButton.performClick();
        Intent result = shadowOf(activity).getNextStartedActivity();
        assertEquals(TestResultActivity.class.getName(), result.getComponent().getClassName());
        // One right sign answer from question 0, none among the rules, and QS_TOTAL is 10, the
        // number of questions of each kind here.
        assertEquals(1, result.getIntExtra("com.tg.g1test.SIGN_RIGHT", -1));
        assertEquals(0, result.getIntExtra("com.tg.g1test.RULE_RIGHT", -1));
        assertEquals(10, result.getIntExtra("com.tg.g1test.QS_TOTAL", -1));
    }

    @Test
    public void rightAnswersCountForTheirKindAndWrongOnesForNone() throws Exception {
        TestPagerActivity activity = start();
        // (right + 1) % 4 picks a wrong option and wraps, so a right index of 3 gives 0.
        tap(activity, (right(activity, 0) + 1) % 4);
        // Question 15 lies in the rule half, so its answers count toward ruleRight.
        showPage(activity, 15);
        tap(activity, (right(activity, 15) + 1) % 4);
        // Wrong taps on a sign question and a rule question leave both counters at 0.
        assertEquals(0, activity.adapter.signRight);
        assertEquals(0, activity.adapter.ruleRight);

        // A right tap after a wrong one on the same question still counts.
        tap(activity, right(activity, 15));
        assertEquals(0, activity.adapter.signRight);
        assertEquals(1, activity.adapter.ruleRight);

        // a question answered right counts once, however often its right option is tapped
        tap(activity, right(activity, 15));
        assertEquals(1, activity.adapter.ruleRight);
    }
}
