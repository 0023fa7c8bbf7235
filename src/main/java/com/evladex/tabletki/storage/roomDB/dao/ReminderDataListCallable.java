/*
 * Reads every row that its query returns into a list of ReminderData objects. The read runs inside
 * a transaction on the DAO's database, with the cursor nested inside it. Each row's dateTimeInMs,
 * dateInMs and status columns are found by name and passed to the ReminderData constructor.
 * Marking the transaction successful right before returning, and ending it in the outer finally,
 * means a thrown exception ends it without success.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evladex.tabletki.storage.roomDB.entity.ReminderData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ReminderDataListCallable implements Callable<List<ReminderData>> {
    public final RemindersDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ReminderDataListCallable(RemindersDao_Impl remindersDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = remindersDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final List<ReminderData> call() throws Exception {
        ArrayList reminders;
        // Opening the transaction before the query makes the whole read see one consistent state
        // of the database.
        this.dao.__db.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
            try {
                // Columns are found by name, so the query may select them in any order; a missing
                // one throws, and the transaction is then ended without being marked successful.
                int dateTimeInMsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dateTimeInMs");
                int dateInMsColumn = CursorUtil.getColumnIndexOrThrow(cursor, "dateInMs");
                int statusColumn = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                // Sizing the list from getCount avoids regrowth; an empty result gives an empty
                // list, not null.
                reminders = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Each row becomes one ReminderData, so two rows with identical values give
                    // two equal entries.
                    ReminderData reminderData = new ReminderData(cursor.getLong(dateTimeInMsColumn), cursor.getLong(dateInMsColumn), cursor.getInt(statusColumn));
                    reminders.add(reminderData);
                }
                // This runs after every row has been read, so any exception earlier leaves the
                // transaction unmarked.
                this.dao.__db.setTransactionSuccessful();
                return reminders;
            } finally {
                cursor.close();
            }
        } finally {
            // The transaction always ends here, even after a failure, and this happens after the
            // inner finally has closed the cursor.
            this.dao.__db.endTransaction();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        this.statement.release();
    }
}
