package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evladex.tabletki.storage.roomDB.entity.ReminderData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class ReminderDataListCallable implements Callable<List<ReminderData>> {
    public final RemindersDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public ReminderDataListCallable(RemindersDao_Impl remindersDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = remindersDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final List<ReminderData> call() throws Exception {
        ArrayList arrayList2;
        // The read runs in a transaction, and endTransaction in the outer finally commits only if
        // setTransactionSuccessful was reached; otherwise it rolls back.
        this.dao.__db.beginTransaction();
        try {
            Cursor query = DBUtil.query(this.dao.__db, this.statement, false, null);
            try {
                // Columns are looked up by name, so a renamed column throws here instead of
                // reading the wrong data.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "dateTimeInMs");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dateInMs");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "status");
                // An empty result gives an empty list, never null.
                arrayList2 = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    ReminderData reminderData = new ReminderData(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3));
                    arrayList2.add(reminderData);
                }
                this.dao.__db.setTransactionSuccessful();
                return arrayList2;
            } finally {
                query.close();
            }
        } finally {
            this.dao.__db.endTransaction();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // The pooled query is released only when this callable is collected, so every call()
        // before then can reuse it.
        this.statement.release();
    }
}
