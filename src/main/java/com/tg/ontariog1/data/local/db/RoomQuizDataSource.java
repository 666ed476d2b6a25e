package com.tg.ontariog1.data.local.db;

import b.a.b_2;

import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.data.model.db.Question;
import com.tg.ontariog1.data.entity.SignQuestion;
import com.tg.ontariog1.data.entity.SyncBundle;
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.data.entity.UserToken;

import java.util.List;

/**
 * Each method wraps one DAO call in a lambda, so the DAO is fetched through the database only when
 * the lambda runs.
 */
public class RoomQuizDataSource implements QuizDataSource {
    private final AppDatabase database;

    public RoomQuizDataSource(AppDatabase database) {
        this.database = database;
    }

    @Override
    public b_2<List<CachedProfile>> getSignsByCategory(Integer categoryId) {
        return b_2.a(() -> database.getSignDao().getSignsByCategory(categoryId));
    }

    /**
     * Public but not in QuizDataSource. getQuizSet uses it.
     */
    public b_2<List<SignQuestion>> getQuestionSignsByIds(List<Integer> ids) {
        return b_2.a(() -> database.getQuestionSignDao().getSignQuestionsByIds(ids));
    }

    // Combines the sign questions and the rule questions into one set.
    @Override
    public b_2<SyncBundle> getQuizSet(List<Integer> questionIds, List<Integer> questionSignIds) {
        // The sign questions come first and the rule questions second. SyncBundle::new receives
        // them in that order, so swapping them changes which list goes where.
        return b_2.a(
                getQuestionSignsByIds(questionSignIds), getQuestionsByIds(questionIds),
                SyncBundle::new);
    }

    @Override
    public b_2<List<User>> getSignCategories() {
        // Reads all rule categories through getCategoryDao.
        return b_2.a(() -> database.getCategoryDao().getAllRuleCategories());
    }

    @Override
    public b_2<List<Question>> getQuestionsByCategory(Integer categoryId) {
        return b_2.a(() -> database.getQuestionDao().getQuestionsByCategory(categoryId));
    }

    public b_2<List<Question>> getQuestionsByIds(List<Integer> ids) {
        return b_2.a(() -> database.getQuestionDao().getQuestionsByIds(ids));
    }

    @Override
    public b_2<List<UserToken>> getSignSummaries() {
        return b_2.a(() -> database.getSignCategoryDao().getAllSignCategories());
    }

}
