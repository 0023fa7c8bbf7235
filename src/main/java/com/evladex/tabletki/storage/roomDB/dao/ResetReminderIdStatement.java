package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Moves ReminderTreatment links from one reminder to another: the new reminderId goes at index 1
 * and the old one at index 2, so binding 5 then 2 relinks rows of reminder 2 to 5.
 */
class ResetReminderIdStatement extends SharedSQLiteStatement {
    @Override
    public final String createQuery() {
        return "UPDATE ReminderTreatment SET reminderId=? WHERE reminderId = ?";
    }

    public ResetReminderIdStatement(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
