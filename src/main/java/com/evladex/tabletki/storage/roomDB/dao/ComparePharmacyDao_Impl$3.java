/*
 * Reusable prepared statement that deletes the ComparePharmacyData rows whose branchId equals
 * placeholder 1, which the caller binds before running it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ComparePharmacyDao_Impl$3 extends SharedSQLiteStatement {
  public ComparePharmacyDao_Impl$3(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM ComparePharmacyData WHERE branchId = ?";
  }
}
