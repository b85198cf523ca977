/*
 * Implements ChatDao against a RoomDatabase. The constructor prepares one insertion adapter and
 * four reusable write statements. Each write method asserts it is not in a suspending transaction,
 * binds its arguments, and runs inside a transaction that commits only if execution succeeds.
 * Reusable statements are acquired and released around each call. Reads build a RoomSQLiteQuery,
 * map the cursor by column name, and close the cursor and release the query in finally.
 */
package com.ixnovik.dtccustomer.database_room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class ChatDao_Impl implements ChatDao {
  /**
   * Database that every statement and query in this class runs against.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatEntity> __insertionAdapterOfChatEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfUpdateJsonData;

  private final SharedSQLiteStatement __preparedStmtOfUpdateIdentifier;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOne;

  /**
   * All SQL is fixed here once, and the shared statements are reused across calls rather than
   * rebuilt for each one.
   */
  public ChatDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChatEntity = new EntityInsertionAdapter<ChatEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity without an id is inserted without
        // one. A non-zero id is written as given and, under OR REPLACE, displaces any row it
        // conflicts with.
        return "INSERT OR REPLACE INTO `chat` (`id`,`identifier`,`jsonData`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ChatEntity value) {
        // The id is a primitive long and is always bound, while the two strings fall back to
        // bindNull so null fields stay NULL in the table.
        stmt.bindLong(1, value.getId());
        if (value.getIdentifier() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getIdentifier());
        }
        if (value.getJsonData() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getJsonData());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateJsonData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat SET jsonData=? where identifier=?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateIdentifier = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE chat SET identifier=?, jsonData=? where id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM chat where identifier=?";
        return _query;
      }
    };
  }

  @Override
  public void insertMultiple(final ChatEntity... chatEntities) {
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole array, so if one entity throws, none of them is written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfChatEntity.insert(chatEntities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(final ChatEntity chatEntities) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row, which ChatRepository passes to its
      // listener.
      long _result = __insertionAdapterOfChatEntity.insertAndReturnId(chatEntities);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is shared and must be released in finally even when execution throws.
    // Otherwise it stays locked and later calls compile a fresh one instead of reusing it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void updateJsonData(final String jsonData, final String identi) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateJsonData.acquire();
    // Indices are 1-based and follow the order of ? in the SQL, with jsonData first and then
    // identi.
    int _argIndex = 1;
    if (jsonData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jsonData);
    }
    _argIndex = 2;
    if (identi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identi);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateJsonData.release(_stmt);
    }
  }

  @Override
  public void updateIdentifier(final String id, final String identi, final String jsonData) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateIdentifier.acquire();
    // SET values come before the WHERE value, so id is bound third even though it is the first
    // parameter.
    int _argIndex = 1;
    if (identi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identi);
    }
    _argIndex = 2;
    if (jsonData == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, jsonData);
    }
    _argIndex = 3;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateIdentifier.release(_stmt);
    }
  }

  @Override
  public void deleteOne(final String identi) {
    __db.assertNotSuspendingTransaction();
    // Deletes every row with this identifier, not just one.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOne.acquire();
    int _argIndex = 1;
    if (identi == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, identi);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteOne.release(_stmt);
    }
  }

  @Override
  public List<ChatEntity> getAll() {
    final String _sql = "SELECT * from chat ORDER BY id ASC";
    // Acquires a pooled query with zero arguments, which is released in finally together with the
    // cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Lookups by name throw if a column is missing, so a schema change surfaces here rather than
      // as wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
      final int _cursorIndexOfJsonData = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonData");
      // Presized to the cursor's row count, since every row becomes one entity.
      final List<ChatEntity> _result = new ArrayList<ChatEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ChatEntity _item;
        _item = new ChatEntity();
        final long _tmpId;
        // The id column is read without a null check, while identifier and jsonData keep NULL as
        // null.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpIdentifier;
        if (_cursor.isNull(_cursorIndexOfIdentifier)) {
          _tmpIdentifier = null;
        } else {
          _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier);
        }
        _item.setIdentifier(_tmpIdentifier);
        final String _tmpJsonData;
        if (_cursor.isNull(_cursorIndexOfJsonData)) {
          _tmpJsonData = null;
        } else {
          _tmpJsonData = _cursor.getString(_cursorIndexOfJsonData);
        }
        _item.setJsonData(_tmpJsonData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public long count() {
    final String _sql = "Select COUNT(*) from chat";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) yields one row even on an empty table, so the 0 fallback only guards an empty
      // cursor.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countByIdentifier(final String identi) {
    final String _sql = "SELECT COUNT(*) FROM chat WHERE identifier = ?";
    // One argument slot for the identifier. A null identi binds NULL, and identifier = NULL
    // matches no rows, so the count is 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (identi == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, identi);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed because ChatEntity's columns bind as one long and two strings.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
