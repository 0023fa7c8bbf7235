/*
 * Blocking DAO for the CustomListData table, offering a batch upsert, a full wipe and two reads
 * that map cursor rows to CustomListData by column name. Each method first checks that it is not
 * called from a suspending transaction. Writes run in explicit transactions, and reads take a
 * pooled query that is released along with the cursor in finally.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.entity.CustomListData;

import java.util.ArrayList;

public final class CustomListDao_Impl implements CustomListDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<CustomListData> __insertionAdapterOfCustomListData;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public CustomListDao_Impl(AppDataBase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomListData = new CustomListDao_Impl$1(__db);
    // The deletion and update adapters are created but never kept or used
    new CustomListDao_Impl$2(__db);
    new CustomListDao_Impl$3(__db);
    this.__preparedStmtOfDeleteAll = new CustomListDao_Impl$4(__db);
  }

  @Override
  public final void insertAll(ArrayList lists) {
    this.__db.assertNotSuspendingTransaction();
    this.__db.beginTransaction();
    try {
      // All rows go in within one transaction, so a failure on any row rolls back the whole batch.
      // With INSERT OR REPLACE, a row that breaks a uniqueness constraint replaces the one already
      // stored.
      this.__insertionAdapterOfCustomListData.insert(lists);
      this.__db.setTransactionSuccessful();
    } finally {
      this.__db.endTransaction();
    }
  }

  @Override
  public final void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        acquire.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(acquire);
    }
  }

  @Override
  public final ArrayList<CustomListData> getAll() {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CustomListData", 0);
    this.__db.assertNotSuspendingTransaction();
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int skuCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skuCount");
      // The list is sized to the row count, so an empty table returns an empty list, never null.
      ArrayList<CustomListData> arrayList = new ArrayList<>(cursor.getCount());
      while (cursor.moveToNext()) {
        // A NULL name column becomes a null name on the entity.
        arrayList.add(new CustomListData(cursor.getString(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getInt(skuCountIndex)));
      }
      return arrayList;
    } finally {
      cursor.close();
      query.release();
    }
  }

  @Override
  public final CustomListData getByName(String name) {
    // Only the stored name is lowercased, so the caller must pass a lowercased name: "milk"
    // matches a stored "Milk", but "Milk" matches nothing.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM CustomListData WHERE LOWER(name) = ?", 1);
    query.bindString(1, name);
    this.__db.assertNotSuspendingTransaction();
    CustomListData customListData = null;
    Cursor cursor = DBUtil.query(this.__db, query, false, null);
    try {
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int skuCountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "skuCount");
      // Only the first matching row is used, and with no match the method returns null.
      if (cursor.moveToFirst()) {
        String str = null;
        String string = cursor.getString(idIndex);
        if (!cursor.isNull(nameIndex)) {
          str = cursor.getString(nameIndex);
        }
        customListData = new CustomListData(string, str, cursor.getInt(skuCountIndex));
      }
      return customListData;
    } finally {
      cursor.close();
      // The pooled query is released after the cursor closes, even if mapping throws.
      query.release();
    }
  }
}
