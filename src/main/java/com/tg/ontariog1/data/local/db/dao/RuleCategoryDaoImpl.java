/*
 * Loads every row of rules_category into a User, with _id as userId and cat_name as name. The
 * query takes no arguments and has no ORDER BY, so the list follows the database's row order. The
 * finally block closes the cursor and returns the pooled statement even if a column is missing.
 */
package com.tg.ontariog1.data.local.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.tg.ontariog1.data.entity.User;

import java.util.ArrayList;
import java.util.List;

public class RuleCategoryDaoImpl implements RuleCategoryDao {
  private final RoomDatabase __db;

  public RuleCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<User> getAllRuleCategories() {
    final String _sql = "SELECT * FROM rules_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("cat_name");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        // The isNull check keeps a NULL _id as a null userId instead of a number.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        // A NULL cat_name is read through getString as it stands; it is not checked here.
        _item.name = _cursor.getString(_cursorIndexOfName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
