/*
 * Reads rule questions from the local database, by category or by row ids.
 */
package com.tg.ontariog1.data.local.db.dao;

import com.tg.ontariog1.data.entity.Question;

import java.util.List;

public interface QuestionDao {
    List<Question> getQuestionsByCategory(Integer categoryId);

    List<Question> getQuestionsByIds(List<Integer> ids);
}
