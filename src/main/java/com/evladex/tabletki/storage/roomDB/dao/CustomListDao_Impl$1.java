/*
 * Insertion adapter that writes one CustomListData row per entity with INSERT OR REPLACE. An
 * entity that breaks a uniqueness constraint overwrites the existing row instead of being skipped,
 * and a missing name is stored as SQL NULL.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.CustomListData;

class CustomListDao_Impl$1 extends EntityInsertionAdapter<CustomListData> {
  public CustomListDao_Impl$1(RoomDatabase database) {
    super(database);
  }

  @Override
  public final String createQuery() {
    return "INSERT OR REPLACE INTO `CustomListData` (`id`,`name`,`skuCount`) VALUES (?,?,?)";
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
  }
}
