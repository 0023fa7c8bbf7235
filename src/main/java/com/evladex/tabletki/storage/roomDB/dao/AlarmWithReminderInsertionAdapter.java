/*
 * Writes rows to the AlarmWithReminderData table, which pairs an alarm id with a reminder id. Room
 * compiles the statement text from createQuery and calls bind once per entity to fill it.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.AlarmWithReminderData;

class AlarmWithReminderInsertionAdapter extends EntityInsertionAdapter<AlarmWithReminderData> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // A pair that clashes with a key or unique constraint is skipped silently, so inserting
        // the same link twice does not throw.
        return "INSERT OR IGNORE INTO `AlarmWithReminderData` (`alarmId`,`reminderId`) VALUES (?,?)";
    }

    public AlarmWithReminderInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, AlarmWithReminderData value) {
        // Placeholders are 1-based and follow the column order in the query: alarmId first,
        // reminderId second.
        statement.bindLong(1, value.getAlarmId());
        statement.bindLong(2, value.getReminderId());
    }
}
