package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Renames an alarm id in AlarmData: index 1 takes the new id and index 2 the old one, so binding 7
 * then 3 moves every row with alarmId 3 to 7.
 */
class ResetAlarmIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE AlarmData SET alarmId = ? WHERE alarmId = ?";
    }

    public ResetAlarmIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
