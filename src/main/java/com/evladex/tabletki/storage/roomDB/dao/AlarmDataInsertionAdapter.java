/*
 * Builds and fills the SQL that writes one AlarmData row: Room asks createQuery for the text once
 * and calls bind for each entity before running it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.AlarmData;

class AlarmDataInsertionAdapter extends EntityInsertionAdapter<AlarmData> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // OR IGNORE skips a row that breaks a key or unique constraint, rather than failing the
        // insert.
        return "INSERT OR IGNORE INTO `AlarmData` (`alarmId`) VALUES (?)";
    }

    public AlarmDataInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AlarmData value) {
        // The alarmId becomes the only placeholder.
        statement.bindLong(1, value.getAlarmId());
    }
}
