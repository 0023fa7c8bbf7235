/*
 * Holds the SQL that deletes every row of AlarmWithReminderData, as a Room shared statement that
 * is executed with no bound arguments.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClearAlarmWithReminderDataStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM AlarmWithReminderData";
    }

    public ClearAlarmWithReminderDataStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
