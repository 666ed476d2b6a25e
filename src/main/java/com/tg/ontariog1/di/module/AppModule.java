/*
 * Supplies the app's shared objects: the Application as its Context, interface-to-implementation
 * bindings for the data layer, a Gson, the Room database, a scheduler provider and fixed name
 * strings. Each method builds or returns its value when called; the factory classes in this
 * package call these methods and reject a null result.
 */
package com.tg.ontariog1.di.module;

import android.app.Application;
import android.content.Context;
import android.arch.persistence.room.Room;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.tg.ontariog1.utils.db.DatabaseCopier;
import com.tg.ontariog1.utils.rx.AppSchedulerProvider;
import com.tg.ontariog1.utils.rx.SchedulerProvider;
import com.tg.ontariog1.data.AppDataManager;
import com.tg.ontariog1.data.DataManager;
import com.tg.ontariog1.data.local.db.AppDatabase;
import com.tg.ontariog1.data.local.db.QuizDataSource;
import com.tg.ontariog1.data.local.db.RoomQuizDataSource;
import com.tg.ontariog1.data.local.prefs.LocalSource;
import com.tg.ontariog1.data.local.prefs.LocalSourceImpl;
import com.tg.ontariog1.data.remote.RemoteApi;
import com.tg.ontariog1.data.remote.RemoteApiImpl;
import com.tg.ontariog1.data.remote.Session;

public class AppModule {

    Context provideContext(Application application) {
        return application;
    }

    /**
     * The user id and access token are read from the local source when this runs, so the
     * credentials hold whatever was stored at that moment.
     */
    Session.SessionCredentials provideRepositoryConfig(
        String dbName, LocalSource source) {

        return new Session.SessionCredentials(dbName, source.getCurrentUserId(), source.getAccessToken());
    }

    Gson provideGson() {
        // This Gson reads and writes only fields annotated with @Expose; all other fields are
        // skipped.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
    }

    RemoteApi bindRepository(RemoteApiImpl source) {
        return source;
    }

    DataManager bindDataManager(AppDataManager source) {
        return source;
    }

    LocalSource bindLocalSource(LocalSourceImpl source) {
        return source;
    }

    /** room database and copier */
    AppDatabase provideDatabase(String dbName, Context context) {

        // The copier runs first, so its work on the named database comes ahead of Room's use of
        // that name.
        DatabaseCopier.copyDatabase(dbName, context);

        // Registering MIGRATION_1_2 lets Room upgrade a version 1 file rather than fail on the
        // version mismatch.
        return Room.databaseBuilder(context, AppDatabase.class, dbName)
            .addMigrations(DatabaseCopier.MIGRATION_1_2)
            .build();
    }

    /** data access objects according to databases */
    QuizDataSource bindDao(RoomQuizDataSource dataSource) {
        return dataSource;
    }

    SchedulerProvider provideRemoteHelper() {
        return new AppSchedulerProvider();
    }

    String provideDatabaseName() {
        return "tg_g1test.db";
    }

    String providePreferenceName() {
        return "tg_g1test_pref";
    }

    String provideDatabaseKey() {
        return "ABCXYZ123TEST";
    }
}
