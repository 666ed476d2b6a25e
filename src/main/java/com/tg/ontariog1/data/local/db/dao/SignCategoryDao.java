/*
 * Declares one read that returns sign categories as a list of UserToken rows.
 */
package com.tg.ontariog1.data.local.db.dao;

import com.tg.ontariog1.data.entity.UserToken;

import java.util.List;

public interface SignCategoryDao {
    List<UserToken> getAllSignCategories();
}
