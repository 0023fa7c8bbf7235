/*
 * Supplies a parameterless statement that removes every row of the ListItems link table in one go.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FavoriteItemsDao_Impl$6 extends SharedSQLiteStatement {
  public FavoriteItemsDao_Impl$6(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM ListItems";
    return _query;
  }
}
