/*
 * Deletion adapter that removes a ViewedItemsData row by matching its id. createQuery gives a
 * one-placeholder DELETE, and bind puts the entity's id into it. When the id is null, NULL is
 * bound, and because `id = NULL` is never true in SQL, no row is deleted.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData;

class ViewedItemsDao_Impl$2 extends EntityDeletionOrUpdateAdapter {
    public ViewedItemsDao_Impl$2(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `ViewedItemsData` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ViewedItemsData viewedItemsData = (ViewedItemsData) value;
        if (viewedItemsData.getId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, viewedItemsData.getId().intValue());
        }
    }
}
