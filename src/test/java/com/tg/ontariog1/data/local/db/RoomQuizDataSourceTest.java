/*
 * Builds the AppDatabase through the same factories the component uses, wraps it in
 * RoomQuizDataSource, and checks each query against known rows of the packaged data. Each test
 * opens a fresh database in openDatabase and closes it in closeDatabase. Each Flowable query is
 * read once on the io scheduler through first. The tests cover the category lists, the signs of
 * one category, the question counts and the mixed quiz set.
 */
package com.tg.ontariog1.data.local.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.data.entity.SyncBundle;
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.data.entity.UserToken;
import com.tg.ontariog1.di.module.AppModule;
import com.tg.ontariog1.di.module.DatabaseFactory;
import com.tg.ontariog1.di.module.DatabaseNameFactory;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The packaged database as the component joins it (AppModule.provideDatabase through DatabaseFactory,
 * then RoomQuizDataSource), read back against src/main/db/tg_g1test.sql.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomQuizDataSourceTest {

    private Context context;
    private AppDatabase database;
    private RoomQuizDataSource source;

    @Before
    public void openDatabase() {
        context = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule();
        // Lambdas serve as the Provider arguments. The context lambda reads the field, so context
        // must be assigned before the factory's get runs.
        database = DatabaseFactory.create(module, DatabaseNameFactory.create(module), () -> context).get();
        source = QuizDataSourceFactory.create(() -> database);
    }

    @After
    public void closeDatabase() {
        // Releases the connection opened in openDatabase, so the next test opens its own database.
        database.close();
    }

    /**
     * Subscribes on io so the query does not run on the test thread, then blocks for the first
     * emission only. Later emissions on table changes are dropped, because blockingFirst disposes
     * after one item.
     */
    private static <T> T first(Flowable<T> flowable) {
        return flowable.subscribeOn(Schedulers.io()).blockingFirst();
    }

    @Test
    public void packagedDatabaseIsCopiedAndMigrated() {
        // Running a query first makes sure the database file has been created on disk before it is
        // opened directly below.
        List<UserToken> signCategories = first(source.getSignSummaries());

        assertEquals(3, signCategories.size());
        assertEquals("Regulatory signs", signCategories.get(0).token);
        File file = context.getDatabasePath("tg_g1test.db");
        // Opened read-only and separately from Room, so checking the stored version leaves the
        // file untouched.
        SQLiteDatabase copy = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try {
            assertEquals(2, copy.getVersion());
        } finally {
            copy.close();
        }
    }

    @Test
    public void ruleCategoriesComeBackInOrder() {
        List<String> names = new ArrayList<>();
        // The expected list fixes both the names and the order, by id 1 to 4.
        for (User category : first(source.getSignCategories())) {
            names.add(category.userId + " " + category.name);
        }
        assertEquals(Arrays.asList("1 Licences", "2 Rules of the road", "3 Safe driving",
                "4 Penalties and suspensions"), names);
    }

    @Test
    public void signsOfOneCategoryOnly() {
        // Category 2 has five signs. Here the field named lastSyncTime holds the category id of
        // each sign.
        List<CachedProfile> signs = first(source.getSignsByCategory(2));

        assertEquals(5, signs.size());
        for (CachedProfile sign : signs) {
            assertEquals(Long.valueOf(2), sign.lastSyncTime);
        }
        assertEquals(Long.valueOf(6), signs.get(0).userId);
        assertEquals("curve-ahead", signs.get(0).name);
        assertEquals("The road curves ahead.", signs.get(0).pictureUrl);
    }

    @Test
    public void questionsOfEachCategory() {
        // Together these are 40 + 39 + 40 + 39 = 158 questions, in line with the set query below,
        // which expects id 158 to exist and 159 not to.
        int[] counts = {40, 39, 40, 39};
        for (int category = 1; category <= 4; category++) {
            assertEquals(counts[category - 1], first(source.getQuestionsByCategory(category)).size());
        }
        Question question = first(source.getQuestionsByCategory(1)).get(0);
        assertEquals("Rule question 1: which answer is right?", question.questionText);
        assertEquals("Answer D of question 1", question.optionD);
        assertEquals("a", question.answer);
    }

    @Test
    public void quizSetLeavesOutMissingIds() {
        // The first list holds question ids and the second sign ids. Ids with no row are left out
        // rather than returned as nulls: 159 drops from the first list, leaving 2, and of 81, 82
        // and 0 only one row is found.
        SyncBundle set = first(source.getQuizSet(Arrays.asList(1, 158, 159), Arrays.asList(81, 82, 0)));

        assertEquals(2, set.users.size());
        // The order of the returned questions is not asserted, so the test checks membership
        // rather than position.
        List<String> rules = Arrays.asList(set.users.get(0).questionText, set.users.get(1).questionText);
        assertTrue(rules.contains("Rule question 1: which answer is right?"));
        assertTrue(rules.contains("Rule question 158: which answer is right?"));
        assertEquals(1, set.profiles.size());
        assertEquals("curve-ahead", set.profiles.get(0).image);
        assertEquals("a", set.profiles.get(0).answer);
    }
}
