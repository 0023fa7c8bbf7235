/*
 * Runs its query on the DAO's database and collects the first column of every row as a Long,
 * giving a list of timestamps. It runs no transaction, unlike the list read of ReminderData, so
 * the read stands alone. The cursor is closed in a finally block whether the read succeeds or not.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ReminderTimestampListCallable implements Callable<List<Long>> {
    public final RemindersDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ReminderTimestampListCallable(RemindersDao_Impl remindersDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = remindersDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final List<Long> call() throws Exception {
        ArrayList timestamps;
        // The DAO's database handle is reached through the same field the other callables in this
        // package use.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // The capacity comes from the row count, so no rows give an empty list rather than
            // null.
            timestamps = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // Only column 0 is read; a NULL there comes back from getLong as 0 instead of
                // being skipped.
                timestamps.add(Long.valueOf(cursor.getLong(0)));
            }
            return timestamps;
        } finally {
            cursor.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // Finalization is the only place the held query goes back to Room, so repeated calls reuse
        // it.
        this.statement.release();
    }
}
