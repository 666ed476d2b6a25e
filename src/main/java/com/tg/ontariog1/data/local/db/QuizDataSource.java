package com.tg.ontariog1.data.local.db;

import b.a.b_2;

import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.data.model.db.Question;
import com.tg.ontariog1.data.entity.SyncBundle;
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.data.entity.UserToken;

import java.util.List;

public interface QuizDataSource {
    b_2<List<User>> getSignCategories();

    b_2<List<CachedProfile>> getSignsByCategory(Integer categoryId);

    b_2<List<Question>> getQuestionsByCategory(Integer categoryId);

    /**
     * The first list holds ids for rule questions and the second for sign questions.
     */
    b_2<SyncBundle> getQuizSet(List<Integer> rules, List<Integer> sign);

    b_2<List<UserToken>> getSignSummaries();
}
