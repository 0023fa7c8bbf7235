/*
 * Supplies the statement that deletes the FavoriteItemsData row whose intCode equals the bound
 * value; deleteFavoriteById binds and runs it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FavoriteItemsDao_Impl$7 extends SharedSQLiteStatement {
  public FavoriteItemsDao_Impl$7(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM FavoriteItemsData WHERE intCode = ?";
    return _query;
  }
}
