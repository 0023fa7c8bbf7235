/*
 * Callable that reads the first column of the first row as an Integer and returns null if there is
 * no row or the value is SQL NULL. With the DAO's COUNT(*) query it returns the row count, for
 * example 3 when three pharmacies are saved.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class ComparePharmacyDao_Impl$8 implements Callable<Integer> {
  public final ComparePharmacyDao_Impl daoImpl;
  public final RoomSQLiteQuery query;

  public ComparePharmacyDao_Impl$8(ComparePharmacyDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
    this.daoImpl = dao;
    this.query = roomSQLiteQuery;
  }

  @Override
  public final Integer call() {
    Cursor cursor = DBUtil.query(this.daoImpl.__db, this.query, false, null);
    try {
      Integer num = null;
      if (cursor.moveToFirst()) {
        if (!cursor.isNull(0)) {
          num = Integer.valueOf(cursor.getInt(0));
        }
      }
      return num;
    } finally {
      cursor.close();
    }
  }

  @Override
  public final void finalize() {
    this.query.release();
  }
}
