/*
 * Makes LocalSourceImpl through its generated factory, with the application as context and the
 * preference name from AppModule, the same way the component makes it. It then writes a user id
 * and reads it back.
 */
package com.tg.ontariog1.data.local.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tg.ontariog1.di.module.AppModule;
import com.tg.ontariog1.di.module.PreferenceNameFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The stored user id, made as the component makes LocalSourceImpl. */
@RunWith(RobolectricTestRunner.class)
public class LocalSourceImplTest {

    @Test
    public void userIdReadsBackAndNullClearsIt() {
        LocalSourceImpl source = LocalSourceImpl_Factory.create(RuntimeEnvironment::getApplication,
                PreferenceNameFactory.create(new AppModule())).get();

        source.setCurrentUserId(42L);
        assertEquals(Long.valueOf(42), source.getCurrentUserId());

        // Storing null clears the value, so the read gives null rather than a default such as 0.
        source.setCurrentUserId(null);
        assertNull(source.getCurrentUserId());
    }
}
