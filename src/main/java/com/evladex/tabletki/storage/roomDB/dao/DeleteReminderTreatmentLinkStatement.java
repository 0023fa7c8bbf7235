/*
 * Holds the SQL that removes a single ReminderTreatment link; the caller binds reminderId at index
 * 1 and treatmentId at index 2, in that order.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteReminderTreatmentLinkStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM ReminderTreatment WHERE reminderId = ? AND treatmentId = ?";
    }

    public DeleteReminderTreatmentLinkStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
