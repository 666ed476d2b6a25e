package com.tg.ontariog1.utils.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseCopier {

    public static final android.arch.persistence.room.migration.Migration MIGRATION_1_2 = new android.arch.persistence.room.migration.Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase pDatabase) {
            // Nothing to migrate from version 1 to 2
        }
    };

    /**
     * Copies assets/db/<name> into the database path only once. An existing file is never
     * overwritten, so a newer bundled copy is not picked up.
     */
    public static void copyDatabase(String pDatabaseName, Context pContext) {

        File databaseFile = pContext.getDatabasePath(pDatabaseName);

        if (databaseFile.exists()) {
            return;
        }

        // Make sure we have a path to the file
        databaseFile.getParentFile().mkdirs();

        // Try to copy database file
        try (InputStream inputStream = pContext.getAssets().open("db/" + pDatabaseName);
             OutputStream output = new FileOutputStream(databaseFile)) {

            final byte[] buffer = new byte[8192];
            int length;

            // read returns -1 at end of stream, which ends the loop. Only the bytes actually read
            // are written.
            while ((length = inputStream.read(buffer, 0, 8192)) > 0) {
                output.write(buffer, 0, length);
            }

            output.flush();
        } catch (IOException e) {
            // The failure is only logged and reported, and the caller is not told. A partly
            // written copy is removed, so the next start copies again.
            Log.d("Constraints", "Failed to open db file", e);
            e.printStackTrace();
            databaseFile.delete();
        }
    }

}
