/*
 * Reusable statement that deletes every ViewedItemsData row with a given intCode. The caller binds
 * the code to placeholder 1 before running it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ViewedItemsDao_Impl$4 extends SharedSQLiteStatement {
    public ViewedItemsDao_Impl$4(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ViewedItemsData WHERE intCode = ?";
    }
}
