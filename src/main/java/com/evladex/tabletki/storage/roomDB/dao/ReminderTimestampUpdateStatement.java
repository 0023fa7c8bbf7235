/*
 * Holds a shared UPDATE that moves reminders from one dateTimeInMs to another; Room compiles it
 * once and reuses it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ReminderTimestampUpdateStatement extends SharedSQLiteStatement {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Parameter 1 is the new timestamp, parameter 2 the old one; every row that has the old
        // value gets the new one.
        return "UPDATE ReminderData SET dateTimeInMs=? WHERE dateTimeInMs = ?";
    }

    public ReminderTimestampUpdateStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
