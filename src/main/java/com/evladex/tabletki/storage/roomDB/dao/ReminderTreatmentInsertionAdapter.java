/*
 * Inserts rows that link a reminder id to a treatment id in ReminderTreatment. Room takes the
 * statement text from createQuery and fills it through bind for each entity it is given.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.ReminderTreatment;

class ReminderTreatmentInsertionAdapter extends EntityInsertionAdapter<ReminderTreatment> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A link that breaks a key or unique constraint is skipped instead of throwing, so adding
        // the same pair again changes nothing.
        return "INSERT OR IGNORE INTO `ReminderTreatment` (`reminderId`,`treatmentId`) VALUES (?,?)";
    }

    public ReminderTreatmentInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ReminderTreatment value) {
        // The reminderId goes into placeholder 1 and the treatmentId into placeholder 2, as the
        // column list orders them.
        statement.bindLong(1, value.getReminderId());
        statement.bindLong(2, value.getTreatmentId());
    }
}
