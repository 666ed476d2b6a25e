/*
 * Reads sign questions from the local database by their row ids.
 */
package com.tg.ontariog1.data.local.db.dao;

import com.tg.ontariog1.data.entity.SignQuestion;

import java.util.List;

public interface SignQuestionDao {
    List<SignQuestion> getSignQuestionsByIds(List<Integer> ids);
}
