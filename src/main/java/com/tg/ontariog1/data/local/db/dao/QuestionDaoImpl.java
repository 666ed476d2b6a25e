/*
 * Builds Question lists from questions_rule through the RoomDatabase passed in. Each method
 * acquires a pooled RoomSQLiteQuery, binds its arguments starting at index 1, runs it, and copies
 * the question, a to d, and answer columns of each row into a new Question. The finally blocks
 * close the cursor and release the statement even when a column lookup throws.
 */
package com.tg.ontariog1.data.local.db.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.tg.ontariog1.data.entity.Question;

import java.util.ArrayList;
import java.util.List;

public class QuestionDaoImpl implements QuestionDao {
  private final RoomDatabase __db;

  public QuestionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<Question> getQuestionsByCategory(Integer categoryId) {
    final String _sql = "SELECT * FROM questions_rule WHERE cat_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null categoryId binds SQL NULL, and "cat_id = NULL" is never true, so the result is an
    // empty list rather than an error.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, categoryId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks the column, so
      // the schema must keep these names.
      final int _cursorIndexOfQuestionText = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfOptionA = _cursor.getColumnIndexOrThrow("a");
      final int _cursorIndexOfOptionB = _cursor.getColumnIndexOrThrow("b");
      final int _cursorIndexOfOptionC = _cursor.getColumnIndexOrThrow("c");
      final int _cursorIndexOfOptionD = _cursor.getColumnIndexOrThrow("d");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      // getCount sizes the list up front, so adding the rows never regrows it.
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Question _item;
        _item = new Question();
        _item.questionText = _cursor.getString(_cursorIndexOfQuestionText);
        _item.optionA = _cursor.getString(_cursorIndexOfOptionA);
        _item.optionB = _cursor.getString(_cursorIndexOfOptionB);
        _item.optionC = _cursor.getString(_cursorIndexOfOptionC);
        _item.optionD = _cursor.getString(_cursorIndexOfOptionD);
        _item.answer = _cursor.getString(_cursorIndexOfAnswer);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before release, so the statement returns to Room's pool only after
      // the cursor that used it is done.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Question> getQuestionsByIds(List<Integer> ids) {
    // Builds one "?" per id. For example, ids [4, 9, 12] give "IN (?,?,?)", and 4, 9 and 12 are
    // then bound at indexes 1 to 3. A null list throws NullPointerException at ids.size().
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM questions_rule WHERE _id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : ids) {
      // A null element binds NULL, which IN never matches, so that slot adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfQuestionText = _cursor.getColumnIndexOrThrow("question");
      final int _cursorIndexOfOptionA = _cursor.getColumnIndexOrThrow("a");
      final int _cursorIndexOfOptionB = _cursor.getColumnIndexOrThrow("b");
      final int _cursorIndexOfOptionC = _cursor.getColumnIndexOrThrow("c");
      final int _cursorIndexOfOptionD = _cursor.getColumnIndexOrThrow("d");
      final int _cursorIndexOfAnswer = _cursor.getColumnIndexOrThrow("answer");
      // Rows come in the database's order, not the order of ids. An id listed twice yields its row
      // once, and an id with no row is simply missing.
      final List<Question> _result = new ArrayList<Question>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Question _item_1;
        _item_1 = new Question();
        _item_1.questionText = _cursor.getString(_cursorIndexOfQuestionText);
        _item_1.optionA = _cursor.getString(_cursorIndexOfOptionA);
        _item_1.optionB = _cursor.getString(_cursorIndexOfOptionB);
        _item_1.optionC = _cursor.getString(_cursorIndexOfOptionC);
        _item_1.optionD = _cursor.getString(_cursorIndexOfOptionD);
        _item_1.answer = _cursor.getString(_cursorIndexOfAnswer);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
