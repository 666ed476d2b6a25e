/*
 * Loads every row of signs_category into a UserToken, with _id as userId and cat_name as token.
 * Unlike the rule category reader, it builds each item through UserToken's two-argument
 * constructor, because that class has no no-argument one, so both values are read into temporaries
 * first. The cursor and statement are freed in finally whatever happens.
 */
package com.tg.ontariog1.data.local.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.tg.ontariog1.data.entity.UserToken;

import java.util.ArrayList;
import java.util.List;

public class SignCategoryDaoImpl implements SignCategoryDao {
  private final RoomDatabase __db;

  public SignCategoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<UserToken> getAllSignCategories() {
    final String _sql = "SELECT * FROM signs_category";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("cat_name");
      final List<UserToken> _result = new ArrayList<UserToken>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserToken _item;
        final Long _tmpUserId;
        // A NULL _id becomes a null userId instead of a number.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUserId = null;
        } else {
          _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        }
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        // The constructor takes the values in the order userId, token; swapping them would not
        // compile, since the types differ.
        _item = new UserToken(_tmpUserId,_tmpToken);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
