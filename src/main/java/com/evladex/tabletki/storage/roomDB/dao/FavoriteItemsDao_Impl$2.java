/*
 * Binds a GoodsData object to an INSERT OR IGNORE statement, so a conflicting row already stored
 * is kept unchanged; the DAO's insertGoods uses it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.GoodsData;

class FavoriteItemsDao_Impl$2 extends EntityInsertionAdapter<GoodsData> {
  public FavoriteItemsDao_Impl$2(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `GoodsData` (`goodsCode`,`comment`,`inStock`,`expireDate`,`expireReminder`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final GoodsData entity) {
    // goodsCode is bound with no null check. Each of the four nullable columns becomes SQL NULL
    // when its getter returns null, and inStock is bound as a number.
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
