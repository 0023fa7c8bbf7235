/*
 * Supplies the statement that deletes one GoodsData row by goodsCode; deleteGoodsById binds its
 * argument to the single placeholder.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class FavoriteItemsDao_Impl$9 extends SharedSQLiteStatement {
  public FavoriteItemsDao_Impl$9(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM GoodsData WHERE goodsCode = ?";
    return _query;
  }
}
