/*
 * Loads reminders together with their linked treatments inside one read transaction. It makes two
 * passes over the cursor: the first gathers each distinct dateTimeInMs as a key with an empty
 * list, the DAO's fetchReminderTreatments is then handed that map, and the second pass builds one
 * ReminderWithTreatmentData per row from the row and the list stored under its key.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evladex.tabletki.storage.roomDB.entity.ReminderData;
import com.evladex.tabletki.storage.roomDB.relations.ReminderWithTreatmentData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

class RemindersWithTreatmentsCallable implements Callable<List<ReminderWithTreatmentData>> {
    public final RemindersDao_Impl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        // Returns the pooled query object to Room once this callable is garbage-collected, so
        // call() can run any number of times before that.
        this.statement.release();
    }

    public RemindersWithTreatmentsCallable(RemindersDao_Impl remindersDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = remindersDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<ReminderWithTreatmentData> call() {
        RemindersDao_Impl remindersDao_Impl = this.dao;
        RoomDatabase roomDatabase = remindersDao_Impl.database;
        roomDatabase.beginTransaction();
        List<ReminderWithTreatmentData> arrayList;
        try {
            // The cursor is closed in the inner finally, so it is released before the transaction
            // is ended, even when reading throws.
            Cursor query = DBUtil.query(roomDatabase, this.statement, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "dateTimeInMs");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dateInMs");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "status");
                LongSparseArray longSparseArray = new LongSparseArray();
                // First pass: collect the reminder keys whose treatments have to be loaded
                while (query.moveToNext()) {
                    long j = query.getLong(columnIndexOrThrow);
                    // The containsKey check keeps one list per key: two rows with dateTimeInMs
                    // 1000 share the same list object in the results.
                    if (!longSparseArray.containsKey(j)) {
                        longSparseArray.put(j, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second loop's moveToNext starts again at
                // row 0.
                query.moveToPosition(-1);
                // Must run between the passes: the map is complete only after the first loop, and
                // the second loop reads whatever this call left under each key.
                remindersDao_Impl.fetchReminderTreatments(longSparseArray);
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    ReminderData reminderData = new ReminderData(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getInt(columnIndexOrThrow3));
                    // Every row's key was put into the map in the first pass, so each reminder
                    // receives the list stored under its own time.
                    ArrayList treatments = (ArrayList) longSparseArray.get(query.getLong(columnIndexOrThrow));
                    arrayList.add(new ReminderWithTreatmentData(reminderData, treatments));
                }
                // Marked successful only after both passes; an exception skips this line, so
                // endTransaction then ends it without success.
                roomDatabase.setTransactionSuccessful();
            } finally {
                query.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        return arrayList;
    }
}
