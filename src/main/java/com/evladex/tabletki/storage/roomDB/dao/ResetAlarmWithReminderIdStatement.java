package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Renames an alarm id in AlarmWithReminderData: bind the new id at index 1 and the old id at index
 * 2; binding 7 then 3 turns alarmId 3 into 7.
 */
class ResetAlarmWithReminderIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE AlarmWithReminderData SET alarmId = ? WHERE alarmId = ?";
    }

    public ResetAlarmWithReminderIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
