/*
 * Reusable statement with no parameters that empties the CustomListData table when the DAO runs it
 * inside a transaction.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class CustomListDao_Impl$4 extends SharedSQLiteStatement {
  public CustomListDao_Impl$4(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM CustomListData";
  }
}
