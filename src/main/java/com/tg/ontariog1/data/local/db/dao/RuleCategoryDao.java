/*
 * Reads every rule category from the local database, in one list.
 */
package com.tg.ontariog1.data.local.db.dao;

import com.tg.ontariog1.data.entity.User;

import java.util.List;

public interface RuleCategoryDao {
    List<User> getAllRuleCategories();
}
