/*
 * Inserts a reminder row holding its timestamp, its date and its status. Room compiles the SQL
 * from createQuery once and uses bind to fill it for each ReminderData passed in.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.ReminderData;

class ReminderDataInsertionAdapter extends EntityInsertionAdapter<ReminderData> {
    @Override // androidx.room.SharedSQLiteStatement
    public final String createQuery() {
        // Only these three columns are written; any other column in the table gets its default or
        // generated value.
        return "INSERT OR IGNORE INTO `ReminderData` (`dateTimeInMs`,`dateInMs`,`status`) VALUES (?,?,?)";
    }

    public ReminderDataInsertionAdapter(RoomDatabase roomDatabase) {
        super(roomDatabase);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ReminderData value) {
        // The getters are bound in the same order as the columns: dateTimeInMs, then dateInMs,
        // then status.
        statement.bindLong(1, value.getDateTimeInMs());
        statement.bindLong(2, value.getDateInMs());
        statement.bindLong(3, value.getStatus());
    }
}
