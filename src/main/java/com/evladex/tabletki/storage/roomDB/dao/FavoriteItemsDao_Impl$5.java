/*
 * Supplies the statement that deletes every ListItems link for one itemId; deleteListById binds
 * its argument to that single placeholder.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FavoriteItemsDao_Impl$5 extends SharedSQLiteStatement {
  public FavoriteItemsDao_Impl$5(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM ListItems WHERE itemId = ?";
    return _query;
  }
}
