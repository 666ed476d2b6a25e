/*
 * Checks under Robolectric that the app's launch intent targets SplashActivity, and that starting
 * it goes straight to MenuActivity and finishes the splash.
 */
package com.tg.ontariog1.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.tg.ontariog1.G1TestApp;
import com.tg.ontariog1.ui.menu.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The manifest's launcher activity hands over to the menu and finishes. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherOpensMenuAndFinishes() {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms Robolectric runs the manifest's own Application class, G1TestApp, rather than a
        // plain Application.
        assertTrue(app instanceof G1TestApp);
        // The launch intent comes from the package manager, so this reads the launcher entry the
        // manifest declares.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes during setup, so it does not stay behind the menu.
        assertTrue(splash.isFinishing());
    }
}
