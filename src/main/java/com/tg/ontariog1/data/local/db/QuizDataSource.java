/*
 * Read-only contract whose methods each return an RxJava Flowable of quiz data. getQuizSet takes
 * two id lists and returns a single SyncBundle.
 */
package com.tg.ontariog1.data.local.db;

import io.reactivex.Flowable;

import com.tg.ontariog1.data.entity.CachedProfile;
import com.tg.ontariog1.data.entity.Question;
import com.tg.ontariog1.data.entity.SyncBundle;
import com.tg.ontariog1.data.entity.User;
import com.tg.ontariog1.data.entity.UserToken;

import java.util.List;

public interface QuizDataSource {
    Flowable<List<User>> getSignCategories();

    Flowable<List<CachedProfile>> getSignsByCategory(Integer categoryId);

    Flowable<List<Question>> getQuestionsByCategory(Integer categoryId);

    Flowable<SyncBundle> getQuizSet(List<Integer> rules, List<Integer> sign);

    Flowable<List<UserToken>> getSignSummaries();
}
