/*
 * Binds a ListItems link, pairing an itemId with a listId, to an INSERT OR IGNORE statement so a
 * conflicting link is skipped; listId is bound as text with no null branch.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.ListItems;

class FavoriteItemsDao_Impl$4 extends EntityInsertionAdapter<ListItems> {
  public FavoriteItemsDao_Impl$4(RoomDatabase db) {
    super(db);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `ListItems` (`itemId`,`listId`) VALUES (?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final ListItems entity) {
    statement.bindLong(1, entity.getItemId());
    statement.bindString(2, entity.getListId());
  }
}
