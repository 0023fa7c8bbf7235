/*
 * Holds the SQL that deletes every row of AlarmWithTreatmentData, as a Room shared statement that
 * is executed with no bound arguments.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class ClearAlarmWithTreatmentDataStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM AlarmWithTreatmentData";
    }

    public ClearAlarmWithTreatmentDataStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
