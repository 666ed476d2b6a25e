/*
 * Writes a small marker file where the app's database tg_g1test.db lives, runs
 * DatabaseCopier.copyDatabase, and checks that the file still holds only the marker bytes.
 */
package com.tg.ontariog1.utils.db;

import static org.junit.Assert.assertArrayEquals;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** DatabaseCopier copies the packaged database only where no file is yet. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseCopierTest {

    @Test
    public void leavesExistingDatabaseAlone() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = context.getDatabasePath("tg_g1test.db");
        // The databases folder may not exist yet in a fresh Robolectric app, so it is created
        // before writing.
        file.getParentFile().mkdirs();
        byte[] kept = "kept".getBytes("UTF-8");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(kept);
        }

        DatabaseCopier.copyDatabase("tg_g1test.db", context);

        // Any copy over the file would change its bytes, so byte equality shows the existing file
        // was left alone.
        assertArrayEquals(kept, Files.readAllBytes(file.toPath()));
    }
}
