/*
 * Persists ReminderWithSimpleDataDto rows. The goods list is kept in one text column, turned into
 * text and back by GoodsListConvertor. insertAll overwrites rows on a key conflict, deleteAll
 * clears the table, and replace runs the interface's default body inside one transaction.
 * getReminders and getRemindersSize return LiveData tied to the ReminderWithSimpleDataDto table
 * through the invalidation tracker. Each write to that table makes active observers re-run their
 * query and receive fresh values.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evladex.tabletki.core.domain.ReminderWithSimpleData;
import com.evladex.tabletki.storage.roomDB.converters.GoodsListConvertor;
import com.evladex.tabletki.storage.roomDB.entity.ReminderWithSimpleDataDto;
import java.lang.Class;
import java.lang.Exception;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

// As room-compiler 2.6.1 generates it for ReminderWithSimpleDataDao (Kotlin defaults compiled as
// Java default methods).
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReminderWithSimpleDataDao_Impl implements ReminderWithSimpleDataDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReminderWithSimpleDataDto> __insertionAdapterOfReminderWithSimpleDataDto;

  // One converter instance serves both the write binding and the LiveData reads.
  private final GoodsListConvertor __goodsListConvertor = new GoodsListConvertor();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ReminderWithSimpleDataDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReminderWithSimpleDataDto = new EntityInsertionAdapter<ReminderWithSimpleDataDto>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE deletes any row whose key conflicts with the new one and then inserts the new
        // row, so reinserting a reminder overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `ReminderWithSimpleDataDto` (`dateTimeInMs`,`dateInMs`,`status`,`goods`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReminderWithSimpleDataDto entity) {
        // The three primitive fields are bound directly and are never NULL.
        statement.bindLong(1, entity.getDateTimeInMs());
        statement.bindLong(2, entity.getDateInMs());
        statement.bindLong(3, entity.getStatus());
        // A null result from the converter is stored as SQL NULL. Reading such a row back depends
        // on stringToGoodsList returning a non-null list.
        final String _tmp = __goodsListConvertor.goodsListToString(entity.getGoods());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM ReminderWithSimpleDataDto";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final List<ReminderWithSimpleDataDto> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The batch commits as a whole; if any row throws, none of the list is kept.
      __insertionAdapterOfReminderWithSimpleDataDto.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replace(final List<ReminderWithSimpleDataDto> list) {
    // Room transactions nest. Every DAO call made by the interface's default replace joins this
    // transaction, so they all commit together at endTransaction or all roll back if one throws.
    __db.beginTransaction();
    try {
      ReminderWithSimpleDataDao.super.replace(list);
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
        // Returns the number of deleted rows, which this method discards.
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
  public LiveData<List<ReminderWithSimpleDataDto>> getReminders() {
    final String _sql = "SELECT * FROM ReminderWithSimpleDataDto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query is acquired once and reused for every re-run. The callable runs on Room's query
    // executor each time the table is invalidated while the LiveData has active observers. The
    // false flag means no transaction is opened around it.
    return __db.getInvalidationTracker().createLiveData(new String[] {"ReminderWithSimpleDataDto"}, false, new Callable<List<ReminderWithSimpleDataDto>>() {
      @Override
      @Nullable
      public List<ReminderWithSimpleDataDto> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInMs");
          final int _cursorIndexOfDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMs");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "goods");
          final List<ReminderWithSimpleDataDto> _result = new ArrayList<ReminderWithSimpleDataDto>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ReminderWithSimpleDataDto _item;
            final long _tmpDateTimeInMs;
            _tmpDateTimeInMs = _cursor.getLong(_cursorIndexOfDateTimeInMs);
            final long _tmpDateInMs;
            _tmpDateInMs = _cursor.getLong(_cursorIndexOfDateInMs);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            final List<ReminderWithSimpleData.Goods> _tmpGoods;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfGoods)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfGoods);
            }
            // A row whose goods text the converter turns into null fails the whole query with
            // IllegalStateException, so observers receive nothing for that run.
            final List<ReminderWithSimpleData.Goods> _tmp_1 = __goodsListConvertor.stringToGoodsList(_tmp);
            if (_tmp_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.ReminderWithSimpleData.Goods>', but it was NULL.");
            } else {
              _tmpGoods = _tmp_1;
            }
            _item = new ReminderWithSimpleDataDto(_tmpDateTimeInMs,_tmpDateInMs,_tmpStatus,_tmpGoods);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Because the query outlives any single call, it is released only when the callable itself
      // is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<Integer> getRemindersSize() {
    // COUNT(*) yields exactly one row. On an empty table observers receive 0, and after insertAll
    // of three new keys they receive the old count plus three.
    final String _sql = "SELECT COUNT(*) FROM ReminderWithSimpleDataDto";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[] {"ReminderWithSimpleDataDto"}, false, new Callable<Integer>() {
      @Override
      @Nullable
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because GoodsListConvertor is constructed here directly rather than supplied through the
  // builder.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
