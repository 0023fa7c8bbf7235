/*
 * Reusable prepared statement with no parameters that empties the ComparePharmacyData table when
 * the DAO runs it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ComparePharmacyDao_Impl$4 extends SharedSQLiteStatement {
  public ComparePharmacyDao_Impl$4(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ComparePharmacyData";
  }
}
