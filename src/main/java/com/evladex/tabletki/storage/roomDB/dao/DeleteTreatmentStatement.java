/*
 * Holds the SQL that deletes the TreatmentData row whose id the caller binds at index 1; the
 * statement names no other table.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteTreatmentStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "DELETE FROM TreatmentData WHERE id = ?";
    }

    public DeleteTreatmentStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
