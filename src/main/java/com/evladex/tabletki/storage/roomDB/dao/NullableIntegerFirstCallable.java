/*
 * Runs the query it holds against the DAO's database and returns the first column of the first row
 * as an Integer, or null when there is none.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

class NullableIntegerFirstCallable implements Callable<Integer> {
    public final RemindersDao_Impl dao;
    public final RoomSQLiteQuery statement;

    public NullableIntegerFirstCallable(RemindersDao_Impl remindersDao_Impl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = remindersDao_Impl;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Integer call() throws Exception {
        // The false and null arguments ask for no cursor copy and no cancellation signal.
        Cursor cursor = DBUtil.query(this.dao.__db, this.statement, false, null);
        try {
            // An empty result and a SQL NULL both give null, so a caller can tell no value from a
            // stored 0.
            return (!cursor.moveToFirst() || cursor.isNull(0)) ? null : Integer.valueOf(cursor.getInt(0));
        } finally {
            cursor.close();
        }
    }

    @Override // java.lang.Object
    public final void finalize() {
        // The query object is released only when this callable is finalized, so call can run the
        // same bound query more than once.
        this.statement.release();
    }
}
