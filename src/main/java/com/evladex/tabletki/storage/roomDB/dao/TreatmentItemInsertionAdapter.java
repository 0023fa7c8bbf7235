/*
 * Inserts TreatmentItem rows that pair a treatmentId with an itemId, binding them at indices 1 and
 * 2; because the statement uses INSERT OR IGNORE, a pair that conflicts with an existing row is
 * skipped without error.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.TreatmentItem;

class TreatmentItemInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        TreatmentItem treatmentItem = (TreatmentItem) value;
        statement.bindLong(1, treatmentItem.getTreatmentId());
        statement.bindLong(2, treatmentItem.getItemId());
    }

    @Override
    public final String createQuery() {
        // Column order here fixes the bind order: treatmentId first, then itemId.
        return "INSERT OR IGNORE INTO `TreatmentItem` (`treatmentId`,`itemId`) VALUES (?,?)";
    }

    public TreatmentItemInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }
}
