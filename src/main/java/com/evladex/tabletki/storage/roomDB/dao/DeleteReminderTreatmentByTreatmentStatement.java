/*
 * Holds the SQL that removes every ReminderTreatment link of one treatment, whatever reminder it
 * joins, with the treatmentId bound at index 1.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteReminderTreatmentByTreatmentStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ReminderTreatment WHERE treatmentId = ?";
    }

    public DeleteReminderTreatmentByTreatmentStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
