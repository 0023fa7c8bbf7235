/*
 * Reusable statement with no parameters that deletes every ViewedItemsData row. Callers acquire
 * it, run it, and then release it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ViewedItemsDao_Impl$5 extends SharedSQLiteStatement {
    public ViewedItemsDao_Impl$5(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM ViewedItemsData";
    }
}
