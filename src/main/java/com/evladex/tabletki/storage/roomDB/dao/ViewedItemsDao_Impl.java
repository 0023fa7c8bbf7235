/*
 * Room DAO implementation for the viewed-items table. Writes go through the adapters and shared
 * statements built once in the constructor. Reads build a query, walk a Cursor and rebuild
 * ViewedItemsData objects. A single converter field turns goods to and from text: the readers use
 * it directly, and the insert and update adapters use it through their back-reference. Each method
 * first asserts it is not inside a suspending transaction, and it releases cursors, queries and
 * statements in finally blocks.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.core.domain.OfflineGoodsDomain;
import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.converters.OfflineGoodsDomainConverter;
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData;

import java.util.ArrayList;

public final class ViewedItemsDao_Impl implements ViewedItemsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<ViewedItemsData> __insertionAdapterOfViewedItemsData;

  /**
   * Field initializers run before the constructor body, so this converter already exists when the
   * adapters that read it are built.
   */
  public final OfflineGoodsDomainConverter __offlineGoodsDomainConverter = new OfflineGoodsDomainConverter();

  public final EntityDeletionOrUpdateAdapter<ViewedItemsData> __updateAdapterOfViewedItemsData;

  /**
   * Shared statements are acquired and released on every call, which lets Room reuse one compiled
   * statement.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteViewedItem;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ViewedItemsDao_Impl(AppDataBase __db) {
    this.__db = __db;
    this.__insertionAdapterOfViewedItemsData = new ViewedItemsDao_Impl$1(this, __db);
    // The delete adapter is created but never kept or used.
    new ViewedItemsDao_Impl$2(__db);
    this.__updateAdapterOfViewedItemsData = new ViewedItemsDao_Impl$3(this, __db);
    this.__preparedStmtOfDeleteViewedItem = new ViewedItemsDao_Impl$4(__db);
    this.__preparedStmtOfDeleteAll = new ViewedItemsDao_Impl$5(__db);
  }

  @Override
  public Long insertViewedItem(final ViewedItemsData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned value is the rowid SQLite assigns to the inserted or replacing row.
      final Long _result = __insertionAdapterOfViewedItemsData.insertAndReturnId(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Ending a transaction that was never marked successful rolls it back, so a failed insert
      // leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public void deleteViewedItem(final Integer intCode) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteViewedItem.acquire();
    // bindLong unboxes intCode, so a null code throws NullPointerException before any transaction
    // begins.
    _stmt.bindLong(1, intCode);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // The release sits in the outer finally, so the statement goes back for reuse even when the
      // delete throws.
      __preparedStmtOfDeleteViewedItem.release(_stmt);
    }
  }

  @Override
  public void updateViewedItem(final ViewedItemsData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one entity. If no row has its id, nothing changes and no
      // error is raised.
      __updateAdapterOfViewedItemsData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearViewedItems() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        // No binding is needed because the DELETE has no placeholders.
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
  public ViewedItemsData getViewedItem(final Integer intCode) {
    final String _sql = "SELECT * FROM ViewedItemsData WHERE intCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL. Since `intCode = NULL` is never true, the query then finds no
    // row and the method returns null.
    if (intCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, intCode);
    }
    __db.assertNotSuspendingTransaction();
    // Column indexes are looked up by name, so the mapping does not depend on the column order
    // that SELECT * returns.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIntCode = CursorUtil.getColumnIndexOrThrow(_cursor, "intCode");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "goods");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ViewedItemsData _result;
      // Only the first matching row is read. If several rows share the intCode, the rest are
      // ignored.
      if (_cursor.moveToFirst()) {
        final int _tmpIntCode;
        _tmpIntCode = _cursor.getInt(_cursorIndexOfIntCode);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final OfflineGoodsDomain _tmpGoods;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoods)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoods);
        }
        // The raw text, which may be null, goes straight to the converter, and the converter alone
        // decides what goods value comes back.
        _tmpGoods = __offlineGoodsDomainConverter.stringToOfflineGoodsDomain(_tmp);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new ViewedItemsData(_tmpIntCode,_tmpVersion,_tmpGoods,_tmpId);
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
  public ArrayList<ViewedItemsData> getAllViewedItems() {
    // Rows come back in descending id order. For example, ids 3, 7 and 5 are returned as 7, 5, 3.
    final String _sql = "SELECT * FROM ViewedItemsData ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIntCode = CursorUtil.getColumnIndexOrThrow(_cursor, "intCode");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "goods");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized from the cursor count. An empty table yields an empty list, never
      // null.
      final ArrayList<ViewedItemsData> _result = new ArrayList<ViewedItemsData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ViewedItemsData _item;
        final int _tmpIntCode;
        _tmpIntCode = _cursor.getInt(_cursorIndexOfIntCode);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final OfflineGoodsDomain _tmpGoods;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoods)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoods);
        }
        _tmpGoods = __offlineGoodsDomainConverter.stringToOfflineGoodsDomain(_tmp);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        // Each row builds a new ViewedItemsData with the same null handling for version, goods and
        // id as getViewedItem.
        _item = new ViewedItemsData(_tmpIntCode,_tmpVersion,_tmpGoods,_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int countViewedItems() {
    final String _sql = "SELECT COUNT(*) FROM ViewedItemsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields exactly one row, so the 0 fallback only covers a cursor that
      // unexpectedly has no rows.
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
}
