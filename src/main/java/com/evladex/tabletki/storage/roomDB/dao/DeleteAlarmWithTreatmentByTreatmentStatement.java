/*
 * Holds the SQL that deletes AlarmWithTreatmentData rows matched by treatmentId rather than
 * alarmId, with that id bound by the caller at index 1.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAlarmWithTreatmentByTreatmentStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM AlarmWithTreatmentData WHERE treatmentId = ?";
    }

    public DeleteAlarmWithTreatmentByTreatmentStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
