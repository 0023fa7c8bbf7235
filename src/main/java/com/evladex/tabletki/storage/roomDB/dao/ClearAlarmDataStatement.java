/*
 * Holds the SQL that empties the AlarmData table, as a Room shared statement that is executed with
 * no bound arguments.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClearAlarmDataStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM AlarmData";
    }

    public ClearAlarmDataStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
