/*
 * Callable that reads a single-column result and collects one string per row, in cursor order. The
 * DAO registers it with the invalidation tracker so the list is rebuilt after each change to the
 * table, and finalize releases the held query.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ComparePharmacyDao_Impl$7 implements Callable<List<String>> {
  public final ComparePharmacyDao_Impl daoImpl;
  public final RoomSQLiteQuery query;

  public ComparePharmacyDao_Impl$7(ComparePharmacyDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
    this.daoImpl = dao;
    this.query = roomSQLiteQuery;
  }

  @Override
  public final List<String> call() {
    Cursor cursor = DBUtil.query(this.daoImpl.__db, this.query, false, null);
    try {
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        // Column 0 is read by position because the query selects only branchId.
        arrayList.add(cursor.getString(0));
      }
      return arrayList;
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    this.query.release();
  }
}
