/*
 * Holds the SQL that deletes AlarmWithTreatmentData rows matched by alarmId, with the id bound by
 * the caller at index 1 before each execution.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAlarmWithTreatmentStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM AlarmWithTreatmentData WHERE alarmId = ?";
    }

    public DeleteAlarmWithTreatmentStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
