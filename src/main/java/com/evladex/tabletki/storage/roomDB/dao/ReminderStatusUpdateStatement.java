/*
 * Holds a reusable UPDATE that sets a reminder's status by matching its dateTimeInMs; Room shares
 * the compiled statement between uses.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ReminderStatusUpdateStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Parameter 1 is the new status and parameter 2 the timestamp to match; every row with
        // that timestamp changes.
        return "UPDATE ReminderData SET status=? WHERE dateTimeInMs = ?";
    }

    public ReminderStatusUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
