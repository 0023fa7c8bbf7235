/*
 * Stores favorite shop records in the FavoriteShopData table of a Room database and reads them
 * back. The constructor builds the statement objects once. insertAll binds the 16 columns of each
 * FavoriteShopData into an INSERT OR REPLACE through insertionAdapter, deleteAll reuses one shared
 * DELETE statement, and getAll maps every row back into a FavoriteShopData. The two converters are
 * state shared by writing and reading: the schedule list is stored as JSON through listConverter's
 * gson, and the location as text through latLngConverter, so both directions must agree. Row
 * counts come as a one-shot lookup and as LiveData that re-runs whenever the table changes.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import com.evladex.tabletki.storage.roomDB.converters.StringListConverter;
import com.evladex.tabletki.storage.roomDB.entity.FavoriteShopData;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class FavoriteShopsDao_Impl implements FavoriteShopsDao {
    /**
     * Room database that owns the connection; every method below runs its statements and
     * transactions through it.
     */
    public final RoomDatabase database;
    /**
     * Bulk insert used by insertAll. Its query uses INSERT OR REPLACE, so a row that conflicts
     * with a stored row on a unique key replaces that row instead of failing.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Reusable DELETE statement. deleteAll acquires it and must release it afterwards so later
     * calls can reuse it.
     */
    public final SharedSQLiteStatement deleteAllStatement;

    /**
     * Holds the gson instance and list type that turn the schedule list into JSON on insert and
     * back into a list in getAll.
     */
    public final StringListConverter listConverter = new StringListConverter();
    /**
     * Converts LatLngObj to and from the text kept in the latLng column. getAll rejects any row
     * whose stored text converts to null.
     */
    public final LatLngConverter latLngConverter = new LatLngConverter();

    public FavoriteShopsDao_Impl(final AppDataBase database) {
        this.database = database;
        // Created but not used by any method of this DAO
        new EntityInsertionAdapter<FavoriteShopData>(database) {

            public String createQuery() {
                return "INSERT OR IGNORE INTO `FavoriteShopData` (`id`,`name`,`currentState`,`stateColor`,`schedule`,`averageResponseTime`,`telephone1`,`telephone2`,`address`,`latLng`,`workSchedule`,`withGenerator`,`contractorName`,`edrpou`,`isMobilePharmacy`,`licenseInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            public void bind(SupportSQLiteStatement stmt, FavoriteShopData value) {
                stmt.bindString(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

                if (value.getCurrentState() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCurrentState());
                }

                if (value.getStateColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getStateColor().intValue());
                }


                String var_schedule = listConverter.gson.toJson(value.getSchedule(), listConverter.type);
                if (var_schedule == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, var_schedule);
                }


                if (value.getAverageResponseTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAverageResponseTime());
                }

                if (value.getTelephone1() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTelephone1());
                }

                if (value.getTelephone2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTelephone2());
                }

                if (value.getAddress() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAddress());
                }

                LatLngObj var_latLng = value.getLatLng();

                String latLng = latLngConverter.latLngToString(var_latLng);

                if (latLng == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, latLng);
                }


                if (value.getWorkSchedule() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getWorkSchedule());
                }

                if (value.getWithGenerator() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWithGenerator());
                }

                if (value.getContractorName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getContractorName());
                }

                if (value.getEdrpou() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEdrpou());
                }

                if (value.isMobilePharmacy() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.isMobilePharmacy());
                }

                if (value.getLicenseInfo() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getLicenseInfo());
                }
            }
        };
        // Insert statement used by insertAll. Values are bound by position, 1 through 16, in the
        // same order as the column list in the query, so adding or moving a column means editing
        // both the query text and every bind call.
        this.insertionAdapter = new EntityInsertionAdapter<FavoriteShopData>(database) {

            public String createQuery() {
                return "INSERT OR REPLACE INTO `FavoriteShopData` (`id`,`name`,`currentState`,`stateColor`,`schedule`,`averageResponseTime`,`telephone1`,`telephone2`,`address`,`latLng`,`workSchedule`,`withGenerator`,`contractorName`,`edrpou`,`isMobilePharmacy`,`licenseInfo`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds one entity. Each optional field binds SQL NULL when absent. id, at position 1,
            // is bound without a check, so an entity passed to insertAll needs a non-null id.
            public void bind(SupportSQLiteStatement stmt, FavoriteShopData value) {
                stmt.bindString(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

                if (value.getCurrentState() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCurrentState());
                }

                // stateColor is an Integer stored as an SQLite integer: a color of 5 is bound here
                // as 5L, and getAll reads it back with getInt as 5.
                if (value.getStateColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getStateColor().intValue());
                }

                // The schedule column holds JSON written with listConverter.type, and getAll
                // reads it back with the same gson and type. Change the two sides together or
                // stored rows stop parsing. Reading back, a NULL column and the text "null" both
                // give a null list.
                String var_schedule = listConverter.gson.toJson(value.getSchedule(), listConverter.type);
                if (var_schedule == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, var_schedule);
                }

                if (value.getAverageResponseTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAverageResponseTime());
                }

                if (value.getTelephone1() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTelephone1());
                }

                if (value.getTelephone2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTelephone2());
                }

                if (value.getAddress() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAddress());
                }

                // The location is stored in the converter's text form. What latLngToString
                // produces here must give a non-null result from stringToLatLng in getAll, or
                // getAll throws when it reaches that row.
                LatLngObj var_latLng = value.getLatLng();

                String latLng = latLngConverter.latLngToString(var_latLng);

                if (latLng == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, latLng);
                }

                if (value.getWorkSchedule() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getWorkSchedule());
                }

                if (value.getWithGenerator() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWithGenerator());
                }

                if (value.getContractorName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getContractorName());
                }

                if (value.getEdrpou() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEdrpou());
                }

                if (value.isMobilePharmacy() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.isMobilePharmacy());
                }

                if (value.getLicenseInfo() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getLicenseInfo());
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<FavoriteShopData>(database) {

            public String createQuery() {
                return "DELETE FROM `FavoriteShopData` WHERE `id` = ?";
            }


            public void bind(SupportSQLiteStatement stmt, FavoriteShopData value) {
                stmt.bindString(1, value.getId());
            }
        };

        new EntityDeletionOrUpdateAdapter<FavoriteShopData>(database) {

            public String createQuery() {
                return "UPDATE OR ABORT `FavoriteShopData` SET `id` = ?,`name` = ?,`currentState` = ?,`stateColor` = ?,`schedule` = ?,`averageResponseTime` = ?,`telephone1` = ?,`telephone2` = ?,`address` = ?,`latLng` = ?,`workSchedule` = ?,`withGenerator` = ?,`contractorName` = ?,`edrpou` = ?,`isMobilePharmacy` = ?,`licenseInfo` = ? WHERE `id` = ?";
            }


            public void bind(SupportSQLiteStatement stmt, FavoriteShopData value) {
                stmt.bindString(1, value.getId());
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

                if (value.getCurrentState() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCurrentState());
                }

                if (value.getStateColor() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindLong(4, (long) value.getStateColor().intValue());
                }

                String var_schedule = listConverter.gson.toJson(value.getSchedule(), listConverter.type);
                if (var_schedule == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, var_schedule);
                }

                if (value.getAverageResponseTime() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAverageResponseTime());
                }

                if (value.getTelephone1() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTelephone1());
                }

                if (value.getTelephone2() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getTelephone2());
                }

                if (value.getAddress() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getAddress());
                }

                LatLngObj var_latLng = value.getLatLng();

                String latLng = latLngConverter.latLngToString(var_latLng);

                if (latLng == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, latLng);
                }

                if (value.getWorkSchedule() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getWorkSchedule());
                }

                if (value.getWithGenerator() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getWithGenerator());
                }

                if (value.getContractorName() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getContractorName());
                }

                if (value.getEdrpou() == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.getEdrpou());
                }

                if (value.isMobilePharmacy() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.isMobilePharmacy());
                }

                if (value.getLicenseInfo() == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.getLicenseInfo());
                }

                stmt.bindString(17, value.getId());
            }
        };
        // Shared statement with no bind arguments, so the same compiled DELETE can be handed out
        // again after each release.
        this.deleteAllStatement = new SharedSQLiteStatement(database) {

            public String createQuery() {
                return "DELETE FROM FavoriteShopData";
            }
        };
    }

    /**
     * Empties the table. The statement is released in the outer finally, after endTransaction, so
     * it is returned to the pool even when the delete throws and the transaction rolls back.
     */
    @Override
    public void deleteAll() {
        // Room's guard that this blocking call is not made inside a suspending transaction,
        // checked before any statement is taken.
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement stmt = this.deleteAllStatement.acquire();

        try {
            // setTransactionSuccessful is reached only when the delete completes. Otherwise
            // endTransaction rolls the transaction back and no rows are removed.
            this.database.beginTransaction();
            try {
                stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(stmt);
        }

    }

    /**
     * Writes the whole list in one transaction. Either every entity is stored, or, if a bind or
     * insert throws, endTransaction rolls all of them back. An empty list commits an empty
     * transaction and changes nothing. Because the query uses OR REPLACE, an entity that conflicts
     * with a stored row overwrites that row.
     */
    @Override
    public void insertAll(ArrayList<FavoriteShopData> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Loads every row into new FavoriteShopData objects in cursor order. With no ORDER BY, the
     * order is whatever SQLite returns. An empty table gives an empty list, not null. One row with
     * an unusable location or schedule aborts the whole call, and no partial list is returned.
     */
    @Override
    public ArrayList<FavoriteShopData> getAll() {
        // The query takes no bind arguments. The pooled query object goes back to Room's pool
        // through release in the finally block.
        final RoomSQLiteQuery var_statement = RoomSQLiteQuery.acquire("SELECT * FROM FavoriteShopData", 0);
        this.database.assertNotSuspendingTransaction();
        // Runs the query without a cancellation signal. The cursor must be closed in the finally
        // block below.
        Cursor var_cursor = DBUtil.query(this.database, var_statement, false, null);

        ArrayList var_message;
        try {
            // Column positions are looked up by name once, before the loop, so the column order of
            // SELECT * does not matter. A missing column throws before any row is read.
            int var_cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(var_cursor, "id");
            int var_cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(var_cursor, "name");
            int var_cursorIndexOfCurrentState = CursorUtil.getColumnIndexOrThrow(var_cursor, "currentState");
            int var_cursorIndexOfStateColor = CursorUtil.getColumnIndexOrThrow(var_cursor, "stateColor");
            int var_cursorIndexOfSchedule = CursorUtil.getColumnIndexOrThrow(var_cursor, "schedule");
            int var_cursorIndexOfAverageResponseTime = CursorUtil.getColumnIndexOrThrow(var_cursor, "averageResponseTime");
            int var_cursorIndexOfTelephone1 = CursorUtil.getColumnIndexOrThrow(var_cursor, "telephone1");
            int var_cursorIndexOfTelephone2 = CursorUtil.getColumnIndexOrThrow(var_cursor, "telephone2");
            int var_cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(var_cursor, "address");
            int var_cursorIndexOfLatLng = CursorUtil.getColumnIndexOrThrow(var_cursor, "latLng");
            int var_cursorIndexOfWorkSchedule = CursorUtil.getColumnIndexOrThrow(var_cursor, "workSchedule");
            int var_cursorIndexOfWithGenerator = CursorUtil.getColumnIndexOrThrow(var_cursor, "withGenerator");
            int var_cursorIndexOfContractorName = CursorUtil.getColumnIndexOrThrow(var_cursor, "contractorName");
            int var_cursorIndexOfEdrpou = CursorUtil.getColumnIndexOrThrow(var_cursor, "edrpou");
            int var_cursorIndexOfIsMobilePharmacy = CursorUtil.getColumnIndexOrThrow(var_cursor, "isMobilePharmacy");
            int var_cursorIndexOfLicenseInfo = CursorUtil.getColumnIndexOrThrow(var_cursor, "licenseInfo");

            // Sized to the row count so the list does not grow while rows are added.
            var_message = new ArrayList<>(var_cursor.getCount());

            while (var_cursor.moveToNext()) {
                // id is read without a null check, which matches the insert side, where it is
                // always bound.
                String var_id = var_cursor.getString(var_cursorIndexOfId);

                String var_name;
                // Each optional column is checked with isNull first, so SQL NULL becomes a Java
                // null rather than whatever the cursor getter would return.
                if (var_cursor.isNull(var_cursorIndexOfName)) {
                    var_name = null;
                } else {
                    var_name = var_cursor.getString(var_cursorIndexOfName);
                }

                String var_currentState;
                if (var_cursor.isNull(var_cursorIndexOfCurrentState)) {
                    var_currentState = null;
                } else {
                    var_currentState = var_cursor.getString(var_cursorIndexOfCurrentState);
                }

                Integer var_stateColor;
                // The isNull check keeps a missing color as null instead of relying on what getInt
                // returns for NULL.
                if (var_cursor.isNull(var_cursorIndexOfStateColor)) {
                    var_stateColor = null;
                } else {
                    var_stateColor = var_cursor.getInt(var_cursorIndexOfStateColor);
                }

                String var_schedule;
                if (var_cursor.isNull(var_cursorIndexOfSchedule)) {
                    var_schedule = null;
                } else {
                    var_schedule = var_cursor.getString(var_cursorIndexOfSchedule);
                }

                // Schedule text that is not valid JSON for listConverter.type makes gson's
                // fromJson throw, which ends the whole getAll.
                List var__schedule = this.listConverter.gson.fromJson(var_schedule, this.listConverter.type);

                String var_averageResponseTime;
                if (var_cursor.isNull(var_cursorIndexOfAverageResponseTime)) {
                    var_averageResponseTime = null;
                } else {
                    var_averageResponseTime = var_cursor.getString(var_cursorIndexOfAverageResponseTime);
                }

                String var_telephone1;
                if (var_cursor.isNull(var_cursorIndexOfTelephone1)) {
                    var_telephone1 = null;
                } else {
                    var_telephone1 = var_cursor.getString(var_cursorIndexOfTelephone1);
                }

                String var_telephone2;
                if (var_cursor.isNull(var_cursorIndexOfTelephone2)) {
                    var_telephone2 = null;
                } else {
                    var_telephone2 = var_cursor.getString(var_cursorIndexOfTelephone2);
                }

                String var_address;
                if (var_cursor.isNull(var_cursorIndexOfAddress)) {
                    var_address = null;
                } else {
                    var_address = var_cursor.getString(var_cursorIndexOfAddress);
                }

                String var_latLng;
                if (var_cursor.isNull(var_cursorIndexOfLatLng)) {
                    var_latLng = null;
                } else {
                    var_latLng = var_cursor.getString(var_cursorIndexOfLatLng);
                }

                // The location is required. If stringToLatLng gives null for the stored text, the
                // read stops with IllegalStateException instead of building a FavoriteShopData
                // without coordinates.
                LatLngObj var__latLng = latLngConverter.stringToLatLng(var_latLng);
                if (var__latLng == null) {
                    throw new IllegalStateException("Expected NON-NULL 'com.evladex.tabletki.core.domain.LatLngObj', but it was NULL.");
                } else {
                    String var__workSchedule;
                    if (var_cursor.isNull(var_cursorIndexOfWorkSchedule)) {
                        var__workSchedule = null;
                    } else {
                        var__workSchedule = var_cursor.getString(var_cursorIndexOfWorkSchedule);
                    }

                    String var_withGenerator;
                    if (var_cursor.isNull(var_cursorIndexOfWithGenerator)) {
                        var_withGenerator = null;
                    } else {
                        var_withGenerator = var_cursor.getString(var_cursorIndexOfWithGenerator);
                    }

                    String var_contractorName;
                    if (var_cursor.isNull(var_cursorIndexOfContractorName)) {
                        var_contractorName = null;
                    } else {
                        var_contractorName = var_cursor.getString(var_cursorIndexOfContractorName);
                    }

                    String var_edrpou;
                    if (var_cursor.isNull(var_cursorIndexOfEdrpou)) {
                        var_edrpou = null;
                    } else {
                        var_edrpou = var_cursor.getString(var_cursorIndexOfEdrpou);
                    }

                    String var_isMobilePharmacy;
                    if (var_cursor.isNull(var_cursorIndexOfIsMobilePharmacy)) {
                        var_isMobilePharmacy = null;
                    } else {
                        var_isMobilePharmacy = var_cursor.getString(var_cursorIndexOfIsMobilePharmacy);
                    }

                    String var_licenseInfo;
                    if (var_cursor.isNull(var_cursorIndexOfLicenseInfo)) {
                        var_licenseInfo = null;
                    } else {
                        var_licenseInfo = var_cursor.getString(var_cursorIndexOfLicenseInfo);
                    }

                    // Constructor arguments follow the column order of the insert query, with
                    // schedule and latLng passed in their converted forms.
                    var_message.add(new FavoriteShopData(var_id, var_name,
                            var_currentState, var_stateColor,
                            var__schedule, var_averageResponseTime,
                            var_telephone1, var_telephone2,
                            var_address, var__latLng, var__workSchedule,
                            var_withGenerator, var_contractorName, var_edrpou,
                            var_isMobilePharmacy, var_licenseInfo));
                }
            }
        } finally {
            // Runs on success and on any exception, including the IllegalStateException above, so
            // the cursor is closed and the query object goes back to the pool.
            var_cursor.close();
            var_statement.release();
        }

        return var_message;
    }

    /**
     * Returns LiveData that re-runs the COUNT query on Room's query executor whenever the
     * invalidation tracker reports a change to FavoriteShopData, for example after insertAll or
     * deleteAll. The false argument means the query is not wrapped in a transaction.
     */
    @Override
    public LiveData<Integer> getCountLiveData() {
        // Acquired once and reused by every run of the callable, so it is not released after each
        // query.
        final RoomSQLiteQuery var_statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FavoriteShopData", 0);
        return this.database.getInvalidationTracker().createLiveData(new String[]{"FavoriteShopData"}, false, new Callable<Integer>() {
            public Integer call() {
                Integer var__tmpResult = null;
                Cursor var_cursor = DBUtil.query(database, var_statement, false, null);

                try {
                    // COUNT(*) without GROUP BY yields exactly one row, so the null result is only
                    // a fallback. For an empty table the emitted value is 0.
                    if (var_cursor.moveToFirst()) {
                        if (!var_cursor.isNull(0)) {
                            var__tmpResult = var_cursor.getInt(0);
                        }
                    }

                    Integer var_message = var__tmpResult;

                    return var_message;
                } finally {
                    var_cursor.close();
                }
            }

            // Releases the shared query object only when the callable itself is garbage-collected,
            // because every invalidation re-runs the same bound statement.
            public void finalize() {
                var_statement.release();
            }
        });
    }

    /**
     * Same as getCountLiveData, but counts only rows whose id equals var_id. For an id that is not
     * in the table, the LiveData emits 0.
     */
    @Override
    public LiveData<Integer> getCountByIdLiveData(String var_id) {
        RoomSQLiteQuery var_statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FavoriteShopData WHERE id = ?", 1);
        // The id is bound once, before the LiveData is built. Every re-run uses this value, so
        // counting a different id takes a new call and a new LiveData.
        var_statement.bindString(1, var_id);

        return this.database.getInvalidationTracker().createLiveData(new String[]{"FavoriteShopData"}, false, new Callable<Integer>() {
            public Integer call() {
                Integer var__tmpResult = null;
                Cursor var_cursor = DBUtil.query(database, var_statement, false, null);

                try {
                    if (var_cursor.moveToFirst()) {
                        if (!var_cursor.isNull(0)) {
                            var__tmpResult = var_cursor.getInt(0);
                        }
                    }

                    Integer var_message = var__tmpResult;

                    return var_message;
                } finally {
                    var_cursor.close();
                }
            }

            public void finalize() {
                var_statement.release();
            }
        });
    }

    /**
     * Blocking form of the id count. It runs the query on the calling thread. On an empty table,
     * getCountById("x") returns 0, not null, because COUNT always yields a value.
     */
    @Override
    public Integer getCountById(String var_id) {
        RoomSQLiteQuery var_statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM FavoriteShopData WHERE id = ?", 1);
        var_statement.bindString(1, var_id);

        // Checked after binding but before the query runs, so misuse fails before any cursor is
        // opened.
        this.database.assertNotSuspendingTransaction();
        Integer var__tmpResult = null;
        Cursor var_cursor = DBUtil.query(this.database, var_statement, false, null);

        Integer var_message;
        try {
            if (var_cursor.moveToFirst()) {
                if (!var_cursor.isNull(0)) {
                    var__tmpResult = var_cursor.getInt(0);
                }
            }

            var_message = var__tmpResult;
        } finally {
            // Unlike the LiveData variants, the query object is released right after this single
            // use.
            var_cursor.close();
            var_statement.release();
        }

        return var_message;
    }
}
