/*
 * Drives SignCardActivity under Robolectric for category 3 and checks its SwipeDirectionalView
 * card stack by sending touch events straight to the top card. The test waits for five cards whose
 * top one shows a picture. It then checks that a 10-pixel drag leaves the stack and the card's
 * offset unchanged, while a 300-pixel drag removes the top card and uncovers the next one. The
 * helpers read the top card, its description and its picture, and build the down, move and up
 * gesture.
 */
package com.tg.ontariog1.ui.sign.card;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mindorks.placeholderview.SwipeDirectionalView;
import com.tg.ontariog1.R;
import com.tg.ontariog1.TestSupport;
import com.tg.ontariog1.databinding.SignCardFragmentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign cards: the category's signs as a card stack; a swipe takes the top card away, a short drag does not. */
@RunWith(RobolectricTestRunner.class)
public class SignCardActivityTest {

    @Test
    public void stacksCategorySignsAndSwipesTopCardAway() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignCardActivity.class)
                .putExtra("com.tg.g1test.SIGN_CAT_ID", 3L);
        SignCardActivity activity = Robolectric.buildActivity(SignCardActivity.class, intent).setup().get();
        SwipeDirectionalView stack = ((SignCardFragmentBinding) activity.getViewDataBinding()).swipeView;
        // Cards and pictures arrive later than setup, so the test polls until all five cards are
        // added and the top one shows a picture other than car_3.
        TestSupport.waitFor(() -> stack.getChildCount() == 5 && pictured(top(stack)));
        assertEquals("A hospital is near.", desc(top(stack)));

        drag(top(stack), 10);
        assertEquals(5, stack.getChildCount());
        assertEquals("A hospital is near.", desc(top(stack)));
        // A zero offset shows the short drag did not leave the card moved partway.
        assertEquals(0f, top(stack).getTranslationX(), 0f);

        drag(top(stack), 300);
        assertEquals(4, stack.getChildCount());
        assertEquals("Fuel is available.", desc(top(stack)));
    }

    private static View top(SwipeDirectionalView stack) {
        // The last child is the one the test treats as the top of the stack, the card a drag acts
        // on.
        return stack.getChildAt(stack.getChildCount() - 1);
    }

    private static String desc(View card) {
        return ((TextView) card.findViewById(R.id.sign_card_desc)).getText().toString();
    }

    private static boolean pictured(View card) {
        Drawable picture = ((ImageView) card.findViewById(R.id.sign_card_img)).getDrawable();
        return picture != null && shadowOf(picture).getCreatedFromResId() != R.drawable.car_3;
    }

    /** Touches the card, moves the finger dx pixels to the right and lifts it. */
    private static void drag(View card, float dx) {
        // All three events share down time 0 and start at x=100; with dx 300 the move and up land
        // at x=400, 10 and 20 ms after the down.
        card.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100 + dx, 100, 0));
        card.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100 + dx, 100, 0));
    }
}
