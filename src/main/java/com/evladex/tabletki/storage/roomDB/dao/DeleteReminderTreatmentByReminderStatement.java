/*
 * Holds the SQL that removes every ReminderTreatment link of one reminder, whatever treatment it
 * points to, with the reminderId bound at index 1.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteReminderTreatmentByReminderStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ReminderTreatment WHERE reminderId = ?";
    }

    public DeleteReminderTreatmentByReminderStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
