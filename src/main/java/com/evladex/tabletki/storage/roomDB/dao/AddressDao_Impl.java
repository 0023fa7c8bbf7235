/*
 * Stores and reads AddressData rows in the AddressData table through Room. The constructor builds
 * one insertion, deletion and update adapter plus a shared delete-all statement. Each write method
 * runs its adapter or statement inside its own transaction and commits only when the call returns
 * without throwing. The insertion and update adapters reach back into this object for
 * latLngConverter, so latLng is written in the same string form that getAll parses when it
 * rebuilds each AddressData.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.core.domain.LatLngObj;
import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.converters.LatLngConverter;
import com.evladex.tabletki.storage.roomDB.entity.AddressData;

import java.util.ArrayList;

public final class AddressDao_Impl implements AddressDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter insertAdapter;

    public final EntityDeletionOrUpdateAdapter deleteAdapter;

    public final EntityDeletionOrUpdateAdapter updateAdapter;

    /**
     * Shared with AddressInsertionAdapter and AddressUpdateAdapter through their dao field; field
     * initializers run before the constructor body, so it already exists when those adapters are
     * built.
     */
    public final LatLngConverter latLngConverter = new LatLngConverter();

    public final SharedSQLiteStatement deleteAllStatement;

    public AddressDao_Impl(AppDataBase database) {
        this.database = database;
        // Passing this lets the insertion and update adapters read latLngConverter later, when
        // they bind values.
        this.insertAdapter = new AddressInsertionAdapter(this, database);
        this.deleteAdapter = new AddressDeletionAdapter(database);
        this.updateAdapter = new AddressUpdateAdapter(this, database);
        this.deleteAllStatement = new DeleteAllAddressesStatement(database);
    }

    @Override
    public void delete(AddressData addressData) {
        // Room's assertion throws if called from inside a suspending transaction. Deletion matches
        // on id only, so an AddressData with no matching row deletes nothing and raises no error.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If handle throws, setTransactionSuccessful is skipped, so endTransaction in the
            // finally block rolls the work back instead of committing.
            deleteAdapter.handle(addressData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void insert(AddressData addressData) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The adapter uses INSERT OR REPLACE, so inserting an address that clashes with an
            // existing row replaces that row rather than failing.
            insertAdapter.insert(addressData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void update(AddressData addressData) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The row is located by the object's own id; if no row has that id, nothing changes
            // and the row count returned by handle is ignored.
            updateAdapter.handle(addressData);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        database.assertNotSuspendingTransaction();
        // The compiled statement is acquired before the transaction and released in the outer
        // finally block, so it is handed back even when the delete or the commit throws.
        SupportSQLiteStatement stmt = deleteAllStatement.acquire();
        try {
            database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            deleteAllStatement.release(stmt);
        }
    }

    @Override
    public ArrayList getAll() {
        String sql = "SELECT * FROM AddressData";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // Columns are looked up by name, so their order in the table does not matter; a
            // missing column throws before any row is read.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "nameRu");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "nameUk");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "latLng");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "cityId");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "cityNameRu");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "cityNameUk");
            ArrayList result = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String id;
                id = cursor.getString(columnIndexOrThrow);
                String nameRu;
                if (cursor.isNull(columnIndexOrThrow2)) {
                    nameRu = null;
                } else {
                    nameRu = cursor.getString(columnIndexOrThrow2);
                }
                String nameUk;
                if (cursor.isNull(columnIndexOrThrow3)) {
                    nameUk = null;
                } else {
                    nameUk = cursor.getString(columnIndexOrThrow3);
                }
                String latLngString;
                if (cursor.isNull(columnIndexOrThrow4)) {
                    latLngString = null;
                } else {
                    latLngString = cursor.getString(columnIndexOrThrow4);
                }
                // A NULL latLng column reaches the converter as a null string, and whatever the
                // converter returns is stored unchanged in the AddressData.
                LatLngObj latLng = latLngConverter
                        .stringToLatLng(latLngString);
                String cityId;
                if (cursor.isNull(columnIndexOrThrow5)) {
                    cityId = null;
                } else {
                    cityId = cursor.getString(columnIndexOrThrow5);
                }
                String cityNameRu;
                if (cursor.isNull(columnIndexOrThrow6)) {
                    cityNameRu = null;
                } else {
                    cityNameRu = cursor.getString(columnIndexOrThrow6);
                }
                String cityNameUk;
                if (cursor.isNull(columnIndexOrThrow7)) {
                    cityNameUk = null;
                } else {
                    cityNameUk = cursor.getString(columnIndexOrThrow7);
                }
                AddressData item = new AddressData(id, nameRu, nameUk,
                        latLng, cityId, cityNameRu, cityNameUk);
                result.add(item);
            }
            return result;
        } finally {
            // Closing the cursor and releasing the query here frees both even when a column lookup
            // or conversion throws mid-loop.
            cursor.close();
            statement.release();
        }
    }

    @Override
    public int count() {
        String sql = "SELECT COUNT(*) FROM AddressData";
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql, 0);
        database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(database, statement, false, null);
        try {
            // COUNT(*) yields a single row, so moveToFirst normally succeeds; the 0 fallback only
            // covers a cursor with no rows.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
            return 0;
        } finally {
            cursor.close();
            statement.release();
        }
    }

}
