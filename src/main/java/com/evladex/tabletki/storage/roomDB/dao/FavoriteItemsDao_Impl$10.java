/*
 * Supplies the parameterless statement that empties the GoodsData table; deleteAllGoods acquires
 * and runs it inside a transaction.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FavoriteItemsDao_Impl$10 extends SharedSQLiteStatement {
  public FavoriteItemsDao_Impl$10(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM GoodsData";
    return _query;
  }
}
