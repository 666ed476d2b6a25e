/*
 * Taps the second choice of the test-size switch and then the start button, and checks that
 * TestPagerActivity is started with selection index 1. It then starts the pager from that same
 * intent and waits until the adapter reports its pages, which must number 40 for that choice.
 */
package com.tg.ontariog1.ui.test.menu;

import static com.tg.ontariog1.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.test.pager.TestPagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The 10 / 20 switch and the start button that opens the test with the choice. */
@RunWith(RobolectricTestRunner.class)
public class TestMenuActivityTest {

    @Test
    public void startOpensTestWithTheChosenSize() throws Exception {
        TestMenuActivity menu = Robolectric.buildActivity(TestMenuActivity.class).setup().get();
        ((ViewGroup) menu.findViewById(R.id.test_btn_switch)).getChildAt(1).performClick();
        // The switch's second child is choice 1; it is tapped before start, which reads the
        // checked choice.
        menu.findViewById(R.id.btn_tests_start).performClick();

        Intent started = shadowOf(menu).getNextStartedActivity();
        assertEquals(TestPagerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("com.tg.g1test.TEST_MENU_SEL", -1));

        TestPagerActivity test = Robolectric.buildActivity(TestPagerActivity.class, started).setup().get();
        ViewPager pager = test.findViewById(R.id.test_viewpager);
        waitFor(() -> pager.getAdapter().getCount() > 0);
        // Choice 1 yields 40 pages, where choice 0 yields 20 in TestPagerActivityTest.
        assertEquals(40, pager.getAdapter().getCount());
    }
}
