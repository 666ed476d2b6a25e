/*
 * Builds MenuActivity from its newIntent and checks which drawables its image views were created
 * from. It also checks that each of the three car views has an animation. Each of the four button
 * labels must match exactly one view, and clicking it must start the expected screen.
 */
package com.tg.ontariog1.ui.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.tg.ontariog1.R;
import com.tg.ontariog1.ui.about.AboutActivity;
import com.tg.ontariog1.ui.rule.cat.RuleCatActivity;
import com.tg.ontariog1.ui.sign.cat.SignCatActivity;
import com.tg.ontariog1.ui.test.menu.TestMenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** The menu's pictures and animated cars, and where its four buttons lead. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void showsTitleRoadAndAnimatedCars() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class,
                MenuActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();

        assertPicture(menu, R.id.menu_ontrario_g1, R.drawable.menu_title);
        assertPicture(menu, R.id.menu_bottom_road, R.drawable.menu_road);
        int[] cars = {R.id.menu_road_car_1, R.id.menu_road_car_2, R.id.menu_road_car_3};
        int[] pictures = {R.drawable.car_1, R.drawable.car_2, R.drawable.car_3};
        for (int i = 0; i < cars.length; i++) {
            assertPicture(menu, cars[i], pictures[i]);
            // A non-null animation after setup shows the cars' animations were attached during
            // creation.
            assertNotNull("car " + (i + 1) + " animation", menu.findViewById(cars[i]).getAnimation());
        }
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class,
                MenuActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();
        View root = menu.findViewById(android.R.id.content);
        // screens and labels are paired by index, so both arrays must stay in the same order.
        Class<?>[] screens = {SignCatActivity.class, RuleCatActivity.class, TestMenuActivity.class,
                AboutActivity.class};
        String[] labels = {menu.getString(R.string.menu_signs), menu.getString(R.string.menu_rules),
                menu.getString(R.string.menu_test), menu.getString(R.string.menu_about)};

        for (int i = 0; i < screens.length; i++) {
            ArrayList<View> found = new ArrayList<>();
            // FIND_VIEWS_WITH_TEXT matches case-insensitively on contained text, so requiring
            // exactly one hit also catches a label that appears inside another view's text.
            root.findViewsWithText(found, labels[i], View.FIND_VIEWS_WITH_TEXT);
            assertEquals(labels[i], 1, found.size());
            found.get(0).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        }
    }

    private static void assertPicture(MenuActivity menu, int viewId, int drawableId) {
        ImageView view = menu.findViewById(viewId);
        assertNotNull(view.getDrawable());
        // The shadow records which resource each drawable was loaded from, which lets the test
        // compare resource ids rather than bitmaps.
        assertEquals(drawableId, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
