/*
 * Binds a GoodsData object to an INSERT OR REPLACE statement, so a conflicting stored row is
 * overwritten by the new values; the DAO's updateGoods and insertAll both use it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.GoodsData;

class FavoriteItemsDao_Impl$3 extends EntityInsertionAdapter<GoodsData> {
  public FavoriteItemsDao_Impl$3(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `GoodsData` (`goodsCode`,`comment`,`inStock`,`expireDate`,`expireReminder`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final GoodsData entity) {
    // Binding matches the ignore variant column for column and only the conflict clause differs,
    // so a column change has to be made in both bind bodies and queries.
    statement.bindLong(1, entity.getGoodsCode());
    if (entity.getComment() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getComment());
    }
    if (entity.getInStock() == null) {
      statement.bindNull(3);
    } else {
      statement.bindLong(3, entity.getInStock());
    }
    if (entity.getExpireDate() == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, entity.getExpireDate());
    }
    if (entity.getExpireReminder() == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, entity.getExpireReminder());
    }
  }
}
