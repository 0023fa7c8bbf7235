/*
 * Insertion adapter that turns one ComparePharmacyData into a row of the ComparePharmacyData table
 * by binding each field to its numbered placeholder. It reaches the owning DAO's LatLng converter
 * through the stored DAO reference to turn the location into a string.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.entity.ComparePharmacyData;

class ComparePharmacyDao_Impl$1 extends EntityInsertionAdapter<ComparePharmacyData> {
  public final ComparePharmacyDao_Impl daoImpl;

  public ComparePharmacyDao_Impl$1(ComparePharmacyDao_Impl dao, AppDataBase __db) {
    super(__db);
    this.daoImpl = dao;
  }

  @Override
  public final String createQuery() {
    // INSERT OR IGNORE makes SQLite skip a row that breaks a uniqueness constraint, with no error
    // and no replacement.
    return "INSERT OR IGNORE INTO `ComparePharmacyData` (`branchId`,`name`,`address`,`location`) VALUES (?,?,?,?)";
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
    // The converter's output decides the column value, and a null result is stored as SQL NULL.
    String location = this.daoImpl.__latLngConverter.latLngToString(value.getLocation());
    if (location == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, location);
    }
  }
}
