/*
 * Implements UtmDao over a RoomDatabase. UtmDataConverter turns each UtmDataDomain into text for
 * inserts, updates and the find lookup, and back again for every row read. Inserts abort on a key
 * conflict and return the new row id. Update and delete locate the row by id alone. Every method
 * runs on the calling thread, each write in its own transaction.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evladex.tabletki.core.domain.UtmDataDomain;
import com.evladex.tabletki.storage.roomDB.converters.UtmDataConverter;
import com.evladex.tabletki.storage.roomDB.entity.UtmData;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// As room-compiler 2.6.1 generates it for UtmDao.
@SuppressWarnings({"unchecked", "deprecation"})
public final class UtmDao_Impl implements UtmDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<UtmData> __insertionAdapterOfUtmData;

  // One converter instance is shared by the insert and update bindings, by the find parameter and
  // by both readers.
  private final UtmDataConverter __utmDataConverter = new UtmDataConverter();

  private final EntityDeletionOrUpdateAdapter<UtmData> __deletionAdapterOfUtmData;

  private final EntityDeletionOrUpdateAdapter<UtmData> __updateAdapterOfUtmData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public UtmDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUtmData = new EntityInsertionAdapter<UtmData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a key conflict throw, and the insert's transaction then rolls back. A
        // null id is bound as SQL NULL.
        return "INSERT OR ABORT INTO `UtmData` (`id`,`utmData`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UtmData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        // A null converter result is bound as SQL NULL, and findAll or find would later throw on
        // reading that row.
        final String _tmp = __utmDataConverter.utmDataToString(entity.getUtmData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
      }
    };
    this.__deletionAdapterOfUtmData = new EntityDeletionOrUpdateAdapter<UtmData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // An entity with a null id binds NULL. Since id = NULL is never true in SQL, that delete
        // removes nothing and raises no error.
        return "DELETE FROM `UtmData` WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UtmData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
      }
    };
    this.__updateAdapterOfUtmData = new EntityDeletionOrUpdateAdapter<UtmData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // The id is bound twice, at position 1 as the new value and at position 3 as the key. The
        // row keeps its id and only utmData changes. A null id matches no row, so nothing is
        // updated.
        return "UPDATE OR ABORT `UtmData` SET `id` = ?,`utmData` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UtmData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        final String _tmp = __utmDataConverter.utmDataToString(entity.getUtmData());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (entity.getId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM UtmData";
        return _query;
      }
    };
  }

  @Override
  public Long insert(final UtmData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the new row; under ABORT a conflict throws instead of
      // returning a value.
      final Long _result = __insertionAdapterOfUtmData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final UtmData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of affected rows, and this void method drops it, so deleting a
      // missing entry is silent.
      __deletionAdapterOfUtmData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final UtmData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfUtmData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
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
  public List<UtmData> findAll() {
    final String _sql = "SELECT * FROM UtmData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Not allowed while a suspending Room transaction holds the database.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUtmData = CursorUtil.getColumnIndexOrThrow(_cursor, "utmData");
      final List<UtmData> _result = new ArrayList<UtmData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UtmData _item;
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final UtmDataDomain _tmpUtmData;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfUtmData)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfUtmData);
        }
        // A stored value that the converter cannot turn into a non-null UtmDataDomain fails the
        // whole read with IllegalStateException.
        final UtmDataDomain _tmp_1 = __utmDataConverter.stringToUtmData(_tmp);
        if (_tmp_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.evladex.tabletki.core.domain.UtmDataDomain', but it was NULL.");
        } else {
          _tmpUtmData = _tmp_1;
        }
        _item = new UtmData(_tmpId,_tmpUtmData);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public UtmData find(final UtmDataDomain data) {
    // A row matches only when its text equals, character for character, what the converter
    // produces for the argument. Two entries that render to different strings never match each
    // other.
    final String _sql = "SELECT * FROM UtmData WHERE utmData = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __utmDataConverter.utmDataToString(data);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfUtmData = CursorUtil.getColumnIndexOrThrow(_cursor, "utmData");
      final UtmData _result;
      // Only the first matching row is read. When several rows hold the same text, which one is
      // returned depends on SQLite's scan order, and an empty result returns null.
      if (_cursor.moveToFirst()) {
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final UtmDataDomain _tmpUtmData;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUtmData)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUtmData);
        }
        final UtmDataDomain _tmp_2 = __utmDataConverter.stringToUtmData(_tmp_1);
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'com.evladex.tabletki.core.domain.UtmDataDomain', but it was NULL.");
        } else {
          _tmpUtmData = _tmp_2;
        }
        _result = new UtmData(_tmpId,_tmpUtmData);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getSize() {
    final String _sql = "SELECT COUNT(*) FROM UtmData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the fallback of 0 only guards an empty cursor; an empty
      // table also gives 0.
      if (_cursor.moveToFirst()) {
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

  // Empty because UtmDataConverter is constructed here directly instead of being provided through
  // the database builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
