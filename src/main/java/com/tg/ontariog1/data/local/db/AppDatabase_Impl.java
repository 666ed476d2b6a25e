/*
 * Implements the database on Room. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates, drops and validates the five tables at schema version 2. It then wraps that helper in a
 * SQLite open helper from the configured factory. onOpen stores the opened database and starts the
 * invalidation tracker, which watches all five tables. Each DAO getter builds its implementation
 * once under a lock on this instance, so all callers share one DAO per type. clearAllTables
 * empties every table in one transaction and then compacts the file.
 */
package com.tg.ontariog1.data.local.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.tg.ontariog1.data.local.db.dao.QuestionDao;
import com.tg.ontariog1.data.local.db.dao.QuestionDaoImpl;
import com.tg.ontariog1.data.local.db.dao.RuleCategoryDao;
import com.tg.ontariog1.data.local.db.dao.RuleCategoryDaoImpl;
import com.tg.ontariog1.data.local.db.dao.SignCategoryDao;
import com.tg.ontariog1.data.local.db.dao.SignCategoryDaoImpl;
import com.tg.ontariog1.data.local.db.dao.SignDao;
import com.tg.ontariog1.data.local.db.dao.SignDaoImpl;
import com.tg.ontariog1.data.local.db.dao.SignQuestionDao;
import com.tg.ontariog1.data.local.db.dao.SignQuestionDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {
  /**
   * The DAO fields are volatile so a DAO assigned inside the synchronized block is seen fully
   * built by threads that read the field without taking the lock.
   */
  private volatile RuleCategoryDao categoryDao;

  private volatile QuestionDao questionDao;

  private volatile SignDao signDao;

  private volatile SignCategoryDao signCategoryDao;

  private volatile SignQuestionDao questionSignDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version given to Room. The first hash string after the delegate must
    // match the value that createAllTables writes into room_master_table, so a schema change must
    // update both together.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      // Room calls this when it rebuilds the schema instead of migrating. It drops only the five
      // entity tables and leaves room_master_table in place.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `rules_category`");
        _db.execSQL("DROP TABLE IF EXISTS `signs_category`");
        _db.execSQL("DROP TABLE IF EXISTS `signs`");
        _db.execSQL("DROP TABLE IF EXISTS `questions_rule`");
        _db.execSQL("DROP TABLE IF EXISTS `questions_sign`");
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // In both category tables, _id is a NOT NULL integer primary key and cat_name may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rules_category` (`_id` INTEGER NOT NULL, `cat_name` TEXT, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `signs_category` (`_id` INTEGER NOT NULL, `cat_name` TEXT, PRIMARY KEY(`_id`))");
        // Only sign_name is NOT NULL besides the key; cat_id, the BLOB sign_pic and description
        // may be null. No foreign key ties cat_id to signs_category, so SQLite does not check it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `signs` (`_id` INTEGER NOT NULL, `sign_name` TEXT NOT NULL, `cat_id` INTEGER, `sign_pic` BLOB, `description` TEXT, PRIMARY KEY(`_id`))");
        // questions_rule and questions_sign have the same column layout. type is the only NOT NULL
        // column besides _id, and cat_id has no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions_rule` (`_id` INTEGER NOT NULL, `question` TEXT, `a` TEXT, `b` TEXT, `c` TEXT, `d` TEXT, `answer` TEXT, `type` TEXT NOT NULL, `cat_id` INTEGER, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `questions_sign` (`_id` INTEGER NOT NULL, `question` TEXT, `a` TEXT, `b` TEXT, `c` TEXT, `d` TEXT, `answer` TEXT, `type` TEXT NOT NULL, `cat_id` INTEGER, PRIMARY KEY(`_id`))");
        // room_master_table keeps one row, with id 42, that stores the identity hash. INSERT OR
        // REPLACE keeps it at one row if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"806cb1376e34d6b7fca0402f2e2b7e8e\")");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first so that the invalidation tracker and the callbacks below already
        // see the open database.
        AppDatabase_Impl.this.mDatabase = _db;
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // mCallbacks is null when no callbacks were registered, so the loop runs only when the
        // list exists.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs only when a new database file is created, after createAllTables, and forwards the
        // event to each registered callback in order.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs after a migration. For each table it builds the expected TableInfo, reads the real
      // one with TableInfo.read and throws IllegalStateException at the first mismatch, so later
      // tables go unchecked. Each Column takes a name, a SQL type, a not-null flag and a
      // primary-key position, where 0 means the column is not in the key.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRulesCategory = new HashMap<String, TableInfo.Column>(2);
        // _id is INTEGER, not null, at position 1 of the primary key. This matches PRIMARY
        // KEY(`_id`) in createAllTables.
        _columnsRulesCategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsRulesCategory.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRulesCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRulesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRulesCategory = new TableInfo("rules_category", _columnsRulesCategory, _foreignKeysRulesCategory, _indicesRulesCategory);
        final TableInfo _existingRulesCategory = TableInfo.read(_db, "rules_category");
        // equals compares columns, foreign keys and indices. The expected sets are empty, so an
        // extra index or foreign key on the stored table also fails validation.
        if (! _infoRulesCategory.equals(_existingRulesCategory)) {
          throw new IllegalStateException("Migration didn't properly handle rules_category(com.tg.ontariog1.data.model.db.RuleCat).\n"
                  + " Expected:\n" + _infoRulesCategory + "\n"
                  + " Found:\n" + _existingRulesCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsSignsCategory = new HashMap<String, TableInfo.Column>(2);
        _columnsSignsCategory.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsSignsCategory.put("cat_name", new TableInfo.Column("cat_name", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSignsCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSignsCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSignsCategory = new TableInfo("signs_category", _columnsSignsCategory, _foreignKeysSignsCategory, _indicesSignsCategory);
        final TableInfo _existingSignsCategory = TableInfo.read(_db, "signs_category");
        if (! _infoSignsCategory.equals(_existingSignsCategory)) {
          throw new IllegalStateException("Migration didn't properly handle signs_category(com.tg.ontariog1.data.model.db.SignCat).\n"
                  + " Expected:\n" + _infoSignsCategory + "\n"
                  + " Found:\n" + _existingSignsCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsSigns = new HashMap<String, TableInfo.Column>(5);
        _columnsSigns.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        // The not-null flag true here mirrors sign_name TEXT NOT NULL in the CREATE statement.
        // Changing nullability in one place without the other makes every migration fail this
        // check.
        _columnsSigns.put("sign_name", new TableInfo.Column("sign_name", "TEXT", true, 0));
        _columnsSigns.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", false, 0));
        _columnsSigns.put("sign_pic", new TableInfo.Column("sign_pic", "BLOB", false, 0));
        _columnsSigns.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSigns = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSigns = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSigns = new TableInfo("signs", _columnsSigns, _foreignKeysSigns, _indicesSigns);
        final TableInfo _existingSigns = TableInfo.read(_db, "signs");
        if (! _infoSigns.equals(_existingSigns)) {
          throw new IllegalStateException("Migration didn't properly handle signs(com.tg.ontariog1.data.model.db.Sign).\n"
                  + " Expected:\n" + _infoSigns + "\n"
                  + " Found:\n" + _existingSigns);
        }
        final HashMap<String, TableInfo.Column> _columnsQuestionsRule = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestionsRule.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsQuestionsRule.put("question", new TableInfo.Column("question", "TEXT", false, 0));
        _columnsQuestionsRule.put("a", new TableInfo.Column("a", "TEXT", false, 0));
        _columnsQuestionsRule.put("b", new TableInfo.Column("b", "TEXT", false, 0));
        _columnsQuestionsRule.put("c", new TableInfo.Column("c", "TEXT", false, 0));
        _columnsQuestionsRule.put("d", new TableInfo.Column("d", "TEXT", false, 0));
        _columnsQuestionsRule.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        // type is the only non-key column expected as not null, matching the CREATE statement.
        _columnsQuestionsRule.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsQuestionsRule.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionsRule = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionsRule = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionsRule = new TableInfo("questions_rule", _columnsQuestionsRule, _foreignKeysQuestionsRule, _indicesQuestionsRule);
        final TableInfo _existingQuestionsRule = TableInfo.read(_db, "questions_rule");
        if (! _infoQuestionsRule.equals(_existingQuestionsRule)) {
          throw new IllegalStateException("Migration didn't properly handle questions_rule(com.tg.ontariog1.data.model.db.Question).\n"
                  + " Expected:\n" + _infoQuestionsRule + "\n"
                  + " Found:\n" + _existingQuestionsRule);
        }
        // questions_sign is checked against the same nine-column layout as questions_rule, but as
        // a separate table with its own error message.
        final HashMap<String, TableInfo.Column> _columnsQuestionsSign = new HashMap<String, TableInfo.Column>(9);
        _columnsQuestionsSign.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1));
        _columnsQuestionsSign.put("question", new TableInfo.Column("question", "TEXT", false, 0));
        _columnsQuestionsSign.put("a", new TableInfo.Column("a", "TEXT", false, 0));
        _columnsQuestionsSign.put("b", new TableInfo.Column("b", "TEXT", false, 0));
        _columnsQuestionsSign.put("c", new TableInfo.Column("c", "TEXT", false, 0));
        _columnsQuestionsSign.put("d", new TableInfo.Column("d", "TEXT", false, 0));
        _columnsQuestionsSign.put("answer", new TableInfo.Column("answer", "TEXT", false, 0));
        _columnsQuestionsSign.put("type", new TableInfo.Column("type", "TEXT", true, 0));
        _columnsQuestionsSign.put("cat_id", new TableInfo.Column("cat_id", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysQuestionsSign = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesQuestionsSign = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoQuestionsSign = new TableInfo("questions_sign", _columnsQuestionsSign, _foreignKeysQuestionsSign, _indicesQuestionsSign);
        final TableInfo _existingQuestionsSign = TableInfo.read(_db, "questions_sign");
        if (! _infoQuestionsSign.equals(_existingQuestionsSign)) {
          throw new IllegalStateException("Migration didn't properly handle questions_sign(com.tg.ontariog1.data.model.db.QuestionSign).\n"
                  + " Expected:\n" + _infoQuestionsSign + "\n"
                  + " Found:\n" + _existingQuestionsSign);
        }
      }
    }, "806cb1376e34d6b7fca0402f2e2b7e8e", "76e49cfb53570a02ac902d0f4b953560");
    // _openHelper is set as the callback, so its create, open and validation logic runs when the
    // framework helper opens the named file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openHelper)
            .build();
    // The helper comes from the factory in the configuration, and Room serves it later through
    // getOpenHelper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Only tables named here can be observed for changes. A new table must be added here, or
    // observers of it will never be notified.
    return new InvalidationTracker(this, "rules_category","signs_category","signs","questions_rule","questions_sign");
  }

  @Override
  public void clearAllTables() {
    // Refuses to run on the main thread, since the deletes and the VACUUM below can block for a
    // long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so either every table is emptied or, on failure,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `rules_category`");
      _db.execSQL("DELETE FROM `signs_category`");
      _db.execSQL("DELETE FROM `signs`");
      _db.execSQL("DELETE FROM `questions_rule`");
      _db.execSQL("DELETE FROM `questions_sign`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally so that a failed DELETE still closes the transaction, which
      // then rolls back.
      super.endTransaction();
      // A FULL checkpoint copies write-ahead-log pages into the main file before VACUUM. The
      // cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. It is skipped when an outer transaction is still
      // open, for example when this runs inside a caller's transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Uses double-checked locking. The unlocked read is the fast path once the DAO exists, and the
   * second null check under the lock stops two racing threads from each building a
   * RuleCategoryDaoImpl.
   */
  @Override
  public RuleCategoryDao getCategoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new RuleCategoryDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  /**
   * Follows the same pattern as getCategoryDao: one QuestionDaoImpl per database, built on first
   * use.
   */
  @Override
  public QuestionDao getQuestionDao() {
    if (questionDao != null) {
      return questionDao;
    } else {
      synchronized(this) {
        if(questionDao == null) {
          questionDao = new QuestionDaoImpl(this);
        }
        return questionDao;
      }
    }
  }

  /**
   * Follows the same pattern: one SignDaoImpl per database, built on first use.
   */
  @Override
  public SignDao getSignDao() {
    if (signDao != null) {
      return signDao;
    } else {
      synchronized(this) {
        if(signDao == null) {
          signDao = new SignDaoImpl(this);
        }
        return signDao;
      }
    }
  }

  /**
   * Follows the same pattern: one SignCategoryDaoImpl per database, built on first use.
   */
  @Override
  public SignCategoryDao getSignCategoryDao() {
    if (signCategoryDao != null) {
      return signCategoryDao;
    } else {
      synchronized(this) {
        if(signCategoryDao == null) {
          signCategoryDao = new SignCategoryDaoImpl(this);
        }
        return signCategoryDao;
      }
    }
  }

  /**
   * Follows the same pattern: getQuestionSignDao lazily builds one SignQuestionDaoImpl.
   */
  @Override
  public SignQuestionDao getQuestionSignDao() {
    if (questionSignDao != null) {
      return questionSignDao;
    } else {
      synchronized(this) {
        if(questionSignDao == null) {
          questionSignDao = new SignQuestionDaoImpl(this);
        }
        return questionSignDao;
      }
    }
  }
}
