/*
 * Reads the signs of one category from the local database.
 */
package com.tg.ontariog1.data.local.db.dao;

import com.tg.ontariog1.data.entity.CachedProfile;

import java.util.List;

public interface SignDao {
    List<CachedProfile> getSignsByCategory(Integer categoryId);
}
