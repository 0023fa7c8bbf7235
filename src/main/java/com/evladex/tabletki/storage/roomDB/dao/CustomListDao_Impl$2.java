/*
 * Deletion adapter that removes the CustomListData row whose id equals the entity's id. Only the
 * id is bound, so the entity's name and skuCount are not used.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.CustomListData;

class CustomListDao_Impl$2 extends EntityDeletionOrUpdateAdapter<CustomListData> {
  public CustomListDao_Impl$2(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `CustomListData` WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, CustomListData value) {
    stmt.bindString(1, value.getId());
  }
}
