/*
 * Update adapter that rewrites id, name and skuCount of the CustomListData row matching the
 * entity's id. A constraint violation aborts the statement.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.CustomListData;

class CustomListDao_Impl$3 extends EntityDeletionOrUpdateAdapter<CustomListData> {
  public CustomListDao_Impl$3(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "UPDATE OR ABORT `CustomListData` SET `id` = ?,`name` = ?,`skuCount` = ? WHERE `id` = ?";
  }

  @Override
  public final void bind(SupportSQLiteStatement stmt, CustomListData value) {
    stmt.bindString(1, value.getId());
    if (value.getName() == null) {
      stmt.bindNull(2);
    } else {
      stmt.bindString(2, value.getName());
    }
    stmt.bindLong(3, value.getSkuCount());
    // Placeholder 4 is the WHERE key, and binding getId() again keeps the row's id unchanged.
    stmt.bindString(4, value.getId());
  }
}
