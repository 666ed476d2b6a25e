/*
 * Starts AboutActivity from its own newIntent and runs it through setup. It then checks the app
 * name, the about text and the action bar title.
 */
package com.tg.ontariog1.ui.about;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.tg.ontariog1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The about screen names the app and says what it is for. */
@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsNameAndPurpose() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class,
                AboutActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();

        assertEquals("G1 Test", ((TextView) about.findViewById(R.id.about_app_name)).getText().toString());
        // Compared against the string resources, so a wording change does not break the test.
        assertEquals(about.getString(R.string.about_text),
                ((TextView) about.findViewById(R.id.about_text)).getText().toString());
        // getSupportActionBar is only non-null if onCreate found the toolbar and installed it.
        assertEquals(about.getString(R.string.about_title), about.getSupportActionBar().getTitle());
    }
}
