/*
 * Holds the SQL that deletes AlarmData rows whose alarmId equals the single value the caller binds
 * at index 1.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAlarmStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM AlarmData WHERE alarmId = ?";
    }

    public DeleteAlarmStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
