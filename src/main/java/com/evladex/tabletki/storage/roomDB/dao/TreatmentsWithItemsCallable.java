/*
 * Loads treatments together with their viewed-item record and their item list inside one read
 * transaction. A first pass over the cursor gathers the non-null treatment ids into two maps, the
 * DAO's fetchViewedItemsData and fetchTreatmentItemLists are given those maps, and a second pass
 * rebuilds each TreatmentData row, turning the text columns back into Calendars and lists through
 * the DAO's converters. The second pass then pairs each treatment with the entries found under its
 * id. Any converted column that comes back null aborts the whole load with an
 * IllegalStateException.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.evladex.tabletki.storage.roomDB.converters.CalendarConverter;
import com.evladex.tabletki.storage.roomDB.converters.IntListConverter;
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData;
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData;
import com.evladex.tabletki.storage.roomDB.relations.TreatmentWithItemsData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

class TreatmentsWithItemsCallable implements Callable<List<TreatmentWithItemsData>> {
    public final RemindersDao_Impl dao;
    public final RoomSQLiteQuery statement;

    @Override
    public final void finalize() {
        // Returns the pooled query object to Room when this callable is garbage-collected, so
        // call() stays reusable until then.
        this.statement.release();
    }

    public TreatmentsWithItemsCallable(RemindersDao_Impl remindersDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = remindersDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override
    public final List<TreatmentWithItemsData> call() {
        RemindersDao_Impl remindersDao_Impl = this.dao;
        RoomDatabase roomDatabase = remindersDao_Impl.database;
        CalendarConverter calendarConverter = remindersDao_Impl.calendarConverter;
        roomDatabase.beginTransaction();
        List<TreatmentWithItemsData> arrayList;
        try {
            Cursor query = DBUtil.query(roomDatabase, this.statement, true, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "dosage");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "frequency");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "quantityOfReceptions");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "take");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "duration");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "startOfReception");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "endOfReception");
                int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "schedules");
                int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "comment");
                int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "notification");
                // Keyed by treatment id, holding one ViewedItemsData per id; the value is null
                // until fetchViewedItemsData runs.
                LongSparseArray longSparseArray = new LongSparseArray();
                // Keyed by treatment id, holding one item list per id; each list starts empty
                // here.
                LongSparseArray longSparseArray2 = new LongSparseArray();
                // First pass: collect the treatment ids whose relations have to be loaded
                while (query.moveToNext()) {
                    Long valueOf;
                    if (query.isNull(columnIndexOrThrow)) {
                        valueOf = null;
                    } else {
                        valueOf = Long.valueOf(query.getLong(columnIndexOrThrow));
                    }
                    // Rows with a NULL id are left out of both maps; the second pass gives them a
                    // null viewed record and a fresh empty list.
                    if (valueOf != null) {
                        longSparseArray.put(valueOf, null);
                    }
                    if (query.isNull(columnIndexOrThrow)) {
                        valueOf = null;
                    } else {
                        valueOf = Long.valueOf(query.getLong(columnIndexOrThrow));
                    }
                    // The containsKey check keeps the first list for an id, so duplicate id rows
                    // share one list instead of replacing it.
                    if (valueOf != null && !longSparseArray2.containsKey(valueOf)) {
                        longSparseArray2.put(valueOf, new ArrayList());
                    }
                }
                // Rewinds to before the first row, so the second loop starts again at row 0 once
                // the maps have been filled.
                query.moveToPosition(-1);
                // Both fetches must run here, after the first pass completes the key sets and
                // before the second pass reads values from them.
                remindersDao_Impl.fetchViewedItemsData(longSparseArray);
                remindersDao_Impl.fetchTreatmentItemLists(longSparseArray2);
                arrayList = new ArrayList(query.getCount());
                while (query.moveToNext()) {
                    Integer valueOf3;
                    if (query.isNull(columnIndexOrThrow)) {
                        valueOf3 = null;
                    } else {
                        // The id is read as an Integer for TreatmentData, while the map lookups
                        // below read it again as a long.
                        valueOf3 = Integer.valueOf(query.getInt(columnIndexOrThrow));
                    }
                    float f = query.getFloat(columnIndexOrThrow2);
                    int i = query.getInt(columnIndexOrThrow3);
                    int i2 = query.getInt(columnIndexOrThrow4);
                    int i3 = query.getInt(columnIndexOrThrow5);
                    int duration = query.getInt(columnIndexOrThrow6);
                    Calendar startOfReception = calendarConverter.toCalendar(query.isNull(columnIndexOrThrow7) ? null
                            : query.getString(columnIndexOrThrow7));
                    if (startOfReception == null) {
                        // A NULL column or a converter result of null throws here, and the whole
                        // list is discarded because the transaction never reaches
                        // setTransactionSuccessful.
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    Calendar endOfReception = calendarConverter.toCalendar(query.isNull(columnIndexOrThrow8) ? null
                            : query.getString(columnIndexOrThrow8));
                    if (endOfReception == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    String string3 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                    // Schedules are parsed by the converter's toSchedules, which mirrors the
                    // fromSchedules call used on the insert side.
                    ArrayList schedules = remindersDao_Impl.schedulesListConverter.toSchedules(string3);
                    if (schedules == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.TreatmentDomain.Schedules>', but it was NULL.");
                    }
                    // The comment is read without an isNull check, unlike the converted columns.
                    String string = query.getString(columnIndexOrThrow10);
                    String notificationsString = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                    IntListConverter intListConverter = remindersDao_Impl.intListConverter;
                    // Gson returns null for a null JSON string, so a NULL notification column
                    // leads to the exception below.
                    List source = (List) intListConverter.gson.fromJson(notificationsString, intListConverter.type);
                    if (source == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    TreatmentData treatmentData = new TreatmentData(valueOf3, f, i, i2, i3, duration, startOfReception, endOfReception, schedules, string, source);
                    Long valueOf4;
                    if (query.isNull(columnIndexOrThrow)) {
                        valueOf4 = null;
                    } else {
                        valueOf4 = Long.valueOf(query.getLong(columnIndexOrThrow));
                    }
                    ViewedItemsData viewedItemsData;
                    if (valueOf4 != null) {
                        // The value here is whatever fetchViewedItemsData left under this id,
                        // which may still be the null placeholder.
                        viewedItemsData = (ViewedItemsData) longSparseArray.get(valueOf4.longValue());
                    } else {
                        viewedItemsData = null;
                    }
                    if (query.isNull(columnIndexOrThrow)) {
                        valueOf4 = null;
                    } else {
                        valueOf4 = Long.valueOf(query.getLong(columnIndexOrThrow));
                    }
                    ArrayList arrayList2;
                    if (valueOf4 != null) {
                        // The id was inserted in the first pass, so the lookup returns the list
                        // kept under that id, shared by any rows with the same id.
                        arrayList2 = (ArrayList) longSparseArray2.get(valueOf4.longValue());
                    } else {
                        arrayList2 = new ArrayList();
                    }
                    arrayList.add(new TreatmentWithItemsData(treatmentData, viewedItemsData, arrayList2));
                }
                // Reached only if every row converted, so a single bad row fails the whole call.
                roomDatabase.setTransactionSuccessful();
            } finally {
                // Closed before endTransaction runs in the outer finally, whether or not reading
                // threw.
                query.close();
            }
        } finally {
            roomDatabase.endTransaction();
        }
        return arrayList;
    }
}
