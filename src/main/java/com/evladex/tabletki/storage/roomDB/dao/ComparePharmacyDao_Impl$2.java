/*
 * Update adapter that rewrites every column of the ComparePharmacyData row matching a branchId. It
 * binds the same way as the insert adapter and adds a fifth placeholder for the WHERE clause. The
 * DAO reference supplies the LatLng converter for the location column.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.entity.ComparePharmacyData;

class ComparePharmacyDao_Impl$2 extends EntityDeletionOrUpdateAdapter<ComparePharmacyData> {
  public final ComparePharmacyDao_Impl daoImpl;

  public ComparePharmacyDao_Impl$2(ComparePharmacyDao_Impl dao, AppDataBase __db) {
    super(__db);
    this.daoImpl = dao;
  }

  @Override
  public final String createQuery() {
    // UPDATE OR ABORT stops this statement on a constraint violation and undoes its changes,
    // instead of ignoring or replacing the row.
    return "UPDATE OR ABORT `ComparePharmacyData` SET `branchId` = ?,`name` = ?,`address` = ?,`location` = ? WHERE `branchId` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, ComparePharmacyData value) {
    stmt.bindString(1, value.getBranchId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    if (value.getAddress() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getAddress());
    }
    String location = this.daoImpl.__latLngConverter.latLngToString(value.getLocation());
    if (location == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, location);
    }
    // Placeholder 5 is the WHERE key. Binding the same branchId as placeholder 1 keeps the row's
    // key, so entity "b1" updates the row where branchId is "b1".
    stmt.bindString(5, value.getBranchId());
  }
}
