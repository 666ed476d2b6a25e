/*
 * Implements QuizDataSource by wrapping each DAO query in Flowable.fromCallable. A query runs only
 * on subscription, on the subscriber's scheduler, emits one list and completes. getQuizSet zips
 * two id lookups into one SyncBundle.
 */
package com.tg.ontariog1.data.local.db;

import io.reactivex.Flowable;

import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.data.entity.SignQuestion;
import com.tg.ontariog1.data.entity.SyncBundle;
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.data.entity.UserToken;

import java.util.List;

public class RoomQuizDataSource implements QuizDataSource {
    private final AppDatabase database;

    public RoomQuizDataSource(AppDatabase database) {
        this.database = database;
    }

    @Override
    public Flowable<List<CachedProfile>> getSignsByCategory(Integer categoryId) {
        // The DAO is fetched inside the callable, so the database's lazy DAO getter runs at
        // subscription time. If the query throws, the Flowable emits that error, and a null result
        // arrives as a NullPointerException.
        return Flowable.fromCallable(() -> database.getSignDao().getSignsByCategory(categoryId));
    }

    public Flowable<List<SignQuestion>> getQuestionSignsByIds(List<Integer> ids) {
        return Flowable.fromCallable(() -> database.getQuestionSignDao().getSignQuestionsByIds(ids));
    }

    // Combines the sign questions and the rule questions into one set.
    @Override
    public Flowable<SyncBundle> getQuizSet(List<Integer> questionIds, List<Integer> questionSignIds) {
        // zip pairs the first item of each source. Each source emits one list, so the result is
        // one SyncBundle and then completion, and an error in either lookup fails the whole set.
        // Sign questions, looked up by questionSignIds, are passed first and the questions from
        // questionIds second, in the order SyncBundle::new takes them.
        return Flowable.zip(
                getQuestionSignsByIds(questionSignIds), getQuestionsByIds(questionIds),
                SyncBundle::new);
    }

    @Override
    public Flowable<List<User>> getSignCategories() {
        // The data comes from the rule-category DAO's getAllRuleCategories.
        return Flowable.fromCallable(() -> database.getCategoryDao().getAllRuleCategories());
    }

    @Override
    public Flowable<List<Question>> getQuestionsByCategory(Integer categoryId) {
        return Flowable.fromCallable(() -> database.getQuestionDao().getQuestionsByCategory(categoryId));
    }

    /**
     * Looks up rule questions by id and, with getQuestionSignsByIds, feeds getQuizSet.
     */
    public Flowable<List<Question>> getQuestionsByIds(List<Integer> ids) {
        return Flowable.fromCallable(() -> database.getQuestionDao().getQuestionsByIds(ids));
    }

    @Override
    public Flowable<List<UserToken>> getSignSummaries() {
        // The summaries are all rows from the sign-category DAO.
        return Flowable.fromCallable(() -> database.getSignCategoryDao().getAllSignCategories());
    }

}
