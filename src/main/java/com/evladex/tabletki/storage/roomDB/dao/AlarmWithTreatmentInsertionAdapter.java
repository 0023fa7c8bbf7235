/*
 * Writes rows that pair an alarm id with a treatment id into AlarmWithTreatmentData. Room takes
 * the SQL from createQuery and, for each entity it inserts, fills it through bind.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.AlarmWithTreatmentData;

class AlarmWithTreatmentInsertionAdapter extends EntityInsertionAdapter<AlarmWithTreatmentData> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // With OR IGNORE, a row that violates a key or unique constraint is dropped instead of
        // raising an error.
        return "INSERT OR IGNORE INTO `AlarmWithTreatmentData` (`alarmId`,`treatmentId`) VALUES (?,?)";
    }

    public AlarmWithTreatmentInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AlarmWithTreatmentData value) {
        // Index 1 matches alarmId and index 2 matches treatmentId, in the order the columns are
        // listed.
        statement.bindLong(1, value.getAlarmId());
        statement.bindLong(2, value.getTreatmentId());
    }
}
