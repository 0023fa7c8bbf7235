/*
 * Callable that runs a SELECT of whole ComparePharmacyData rows and maps each cursor row to an
 * entity, turning the stored location string back into a LatLngObj with the DAO's converter. The
 * DAO hands it to the invalidation tracker, which calls it again after each change to the table.
 * The query object is kept for the life of this callable and released in finalize.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evladex.tabletki.core.domain.LatLngObj;
import com.evladex.tabletki.storage.roomDB.entity.ComparePharmacyData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ComparePharmacyDao_Impl$6 implements Callable<List<ComparePharmacyData>> {
  public final ComparePharmacyDao_Impl daoImpl;
  public final RoomSQLiteQuery query;

  public ComparePharmacyDao_Impl$6(ComparePharmacyDao_Impl dao, RoomSQLiteQuery roomSQLiteQuery) {
    this.daoImpl = dao;
    this.query = roomSQLiteQuery;
  }

  @Override
  public final List<ComparePharmacyData> call() {
    Cursor cursor = DBUtil.query(this.daoImpl.__db, this.query, false, null);
    try {
      // Columns are looked up by name, so the mapping works in any column order the SELECT
      // returns. A missing column throws.
      int branchIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "branchId");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int addressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "address");
      int locationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "location");
      // The list is sized to the row count, so an empty table returns an empty list.
      ArrayList arrayList = new ArrayList(cursor.getCount());
      while (cursor.moveToNext()) {
        String branchId = cursor.getString(branchIdIndex);
        String address = null;
        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
        if (!cursor.isNull(addressIndex)) {
          address = cursor.getString(addressIndex);
        }
        String locationString = cursor.isNull(locationIndex) ? null : cursor.getString(locationIndex);
        // The location must convert to a non-null value. A NULL column, or a string the converter
        // maps to null, makes the whole read fail with IllegalStateException instead of skipping
        // the row.
        LatLngObj location = this.daoImpl.__latLngConverter.stringToLatLng(locationString);
        if (location != null) {
          arrayList.add(new ComparePharmacyData(branchId, name, address, location));
        } else {
          throw new IllegalStateException("Expected NON-NULL 'com.evladex.tabletki.core.domain.LatLngObj', but it was NULL.");
        }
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
