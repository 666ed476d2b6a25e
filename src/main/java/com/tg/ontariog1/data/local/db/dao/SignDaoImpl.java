/*
 * Loads the signs of one category from the signs table into CachedProfile objects. Each row's _id,
 * sign_name, cat_id and description go into userId, name, lastSyncTime and pictureUrl. version has
 * no column here, so it keeps its default of 0 until a caller sets it. The statement and cursor
 * are released in finally even when a column lookup throws.
 */
package com.tg.ontariog1.data.local.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.tg.ontariog1.data.entity.CachedProfile;

import java.util.ArrayList;
import java.util.List;

public class SignDaoImpl implements SignDao {
  private final RoomDatabase __db;

  public SignDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<CachedProfile> getSignsByCategory(Integer categoryId) {
    final String _sql = "SELECT * FROM signs WHERE cat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryId binds NULL, and "cat_id = NULL" matches no row, so the result is empty.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("_id");
      final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("sign_name");
      // Since the WHERE clause filters on cat_id, every returned item's lastSyncTime equals the
      // categoryId asked for.
      final int _cursorIndexOfLastSyncTime = _cursor.getColumnIndexOrThrow("cat_id");
      final int _cursorIndexOfPictureUrl = _cursor.getColumnIndexOrThrow("description");
      final List<CachedProfile> _result = new ArrayList<CachedProfile>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CachedProfile _item;
        // version is never set in this loop, so every item starts at 0.
        _item = new CachedProfile();
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _item.userId = null;
        } else {
          _item.userId = _cursor.getLong(_cursorIndexOfUserId);
        }
        _item.name = _cursor.getString(_cursorIndexOfName);
        // The isNull checks keep NULL ids as null Longs rather than numbers.
        if (_cursor.isNull(_cursorIndexOfLastSyncTime)) {
          _item.lastSyncTime = null;
        } else {
          _item.lastSyncTime = _cursor.getLong(_cursorIndexOfLastSyncTime);
        }
        _item.pictureUrl = _cursor.getString(_cursorIndexOfPictureUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
