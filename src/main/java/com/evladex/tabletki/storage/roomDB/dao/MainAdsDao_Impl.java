/*
 * Stores and reads the MainAdsData table, with its four columns id, image, url and drawableId.
 * insertAll writes a batch in one transaction, skipping rows whose key already exists. deleteAll
 * empties the table, and getAll reads every row back into MainAdsData objects on the calling
 * thread. Each write opens its own transaction on the shared RoomDatabase. No method joins
 * deleteAll and insertAll, so a caller that needs both as one step must wrap them in its own
 * transaction.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;
import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.evladex.tabletki.storage.roomDB.entity.MainAdsData;
import java.lang.Class;
import java.lang.Integer;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// As room-compiler 2.6.1 generates it for MainAdsDao.
@SuppressWarnings({"unchecked", "deprecation"})
public final class MainAdsDao_Impl implements MainAdsDao {
  private final RoomDatabase __db;

  // Holds the compiled INSERT, which is reused for every entity in a batch.
  private final EntityInsertionAdapter<MainAdsData> __insertionAdapterOfMainAdsData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MainAdsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMainAdsData = new EntityInsertionAdapter<MainAdsData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR IGNORE drops a row whose key conflicts with a stored one, leaving the old row
        // untouched. New data for an existing id is therefore lost unless that row is deleted
        // first.
        return "INSERT OR IGNORE INTO `MainAdsData` (`id`,`image`,`url`,`drawableId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final MainAdsData entity) {
        // Parameter positions 1 to 4 follow the column order in the INSERT. Each nullable field is
        // bound as SQL NULL or as its value, and the Integer fields are widened to long for
        // bindLong.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        if (entity.getImage() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getImage());
        }
        if (entity.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getUrl());
        }
        if (entity.getDrawableId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getDrawableId());
        }
      }
    };
    // A SharedSQLiteStatement compiles the DELETE once and lends it out. Each acquire must be
    // matched by a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM MainAdsData";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(final ArrayList<MainAdsData> ads) {
    // Throws if a suspending Room transaction currently holds the database, so this blocking call
    // cannot run inside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted inside one transaction. An exception on any row rolls back the
      // batch, while ignored conflicts do not count as failures; an empty list just commits
      // nothing.
      __insertionAdapterOfMainAdsData.insert(ads);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // release sits in the outer finally so the shared statement is returned even when the
    // transaction throws.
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
  public ArrayList<MainAdsData> getAll() {
    final String _sql = "SELECT * FROM MainAdsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs on the calling thread. Column indexes are looked up by name once, before the
    // loop, and an unknown column name throws.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfDrawableId = CursorUtil.getColumnIndexOrThrow(_cursor, "drawableId");
      // Sized from the row count. An empty table yields an empty list, never null.
      final ArrayList<MainAdsData> _result = new ArrayList<MainAdsData>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final MainAdsData _item;
        final Integer _tmpId;
        // Each column is checked with isNull first, so a NULL becomes a null Integer or String
        // rather than 0 or an empty value.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpImage;
        if (_cursor.isNull(_cursorIndexOfImage)) {
          _tmpImage = null;
        } else {
          _tmpImage = _cursor.getString(_cursorIndexOfImage);
        }
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        final Integer _tmpDrawableId;
        if (_cursor.isNull(_cursorIndexOfDrawableId)) {
          _tmpDrawableId = null;
        } else {
          _tmpDrawableId = _cursor.getInt(_cursorIndexOfDrawableId);
        }
        _item = new MainAdsData(_tmpId,_tmpImage,_tmpUrl,_tmpDrawableId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally returns the pooled RoomSQLiteQuery
      // even when reading a row fails.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, which matches the empty list registered for MainAdsDao in the database's converter map.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
