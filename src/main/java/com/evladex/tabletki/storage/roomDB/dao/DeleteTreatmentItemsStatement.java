/*
 * Holds the SQL that deletes all TreatmentItem rows belonging to one treatment, with the
 * treatmentId bound by the caller at index 1.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteTreatmentItemsStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM TreatmentItem WHERE treatmentId = ?";
    }

    public DeleteTreatmentItemsStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
