/*
 * Stores and loads medication treatments, their reminder times and alarms in a Room SQLite
 * database, and ties them together through four link tables: TreatmentItem joins a treatment to a
 * product code, ReminderTreatment joins a reminder to a treatment, and AlarmWithReminderData and
 * AlarmWithTreatmentData join an alarm to reminders and to treatments. A reminder is identified by
 * its dateTimeInMs value, which the link tables hold as reminderId. Writes go through insertion
 * adapters or reusable statements built once in the constructor, each inside a transaction, while
 * methods that take a list build an IN clause sized to that list on every call. Nested reads scan
 * the parent rows for keys, load each child level with one batched query, then rewind and assemble
 * objects, all in one transaction so every level sees the same data; the LiveData variants rerun
 * that work whenever a listed table changes.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.core.domain.OfflineGoodsDomain;
import com.evladex.tabletki.core.domain.ReminderDomain;
import com.evladex.tabletki.core.domain.TreatmentDomain;
import com.evladex.tabletki.core.domain.TreatmentWithItems;
import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.converters.CalendarConverter;
import com.evladex.tabletki.storage.roomDB.converters.IntListConverter;
import com.evladex.tabletki.storage.roomDB.converters.OfflineGoodsDomainConverter;
import com.evladex.tabletki.storage.roomDB.converters.SchedulesListConverter;
import com.evladex.tabletki.storage.roomDB.entity.AlarmData;
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithReminderData;
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithTreatmentData;
import com.evladex.tabletki.storage.roomDB.entity.ReminderData;
import com.evladex.tabletki.storage.roomDB.entity.ReminderTreatment;
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData;
import com.evladex.tabletki.storage.roomDB.entity.TreatmentItem;
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData;
import com.evladex.tabletki.storage.roomDB.relations.AlarmWithReminder;
import com.evladex.tabletki.storage.roomDB.relations.ReminderWithTreatmentData;
import com.evladex.tabletki.storage.roomDB.relations.TreatmentWithItemsData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Holds no mutable state besides its statement objects, so one instance can serve every caller.
 * Methods that acquire a SharedSQLiteStatement or a RoomSQLiteQuery hand it back in a finally
 * block, so an exception during execution or while reading the cursor does not leave it checked
 * out.
 */
public final class RemindersDao_Impl implements RemindersDao {
    /**
     * The database behind every adapter, statement, cursor and invalidation tracker here; the
     * constructor receives an AppDataBase, but only the RoomDatabase API is used through this
     * field.
     */
    public final RoomDatabase __db;

    /**
     * Writes TreatmentData with INSERT OR REPLACE. When the new row conflicts with a stored one on
     * a unique key, SQLite deletes the old row first, so saving a treatment whose id is already
     * stored replaces it instead of failing.
     */
    public final EntityInsertionAdapter<TreatmentData> __insertionAdapterOfTreatmentData;

    /**
     * Writes TreatmentItem links with INSERT OR IGNORE. A row that would break a unique constraint
     * is skipped without error, so inserting the same treatment and product pair twice leaves the
     * first stored link unchanged.
     */
    public final EntityInsertionAdapter<TreatmentItem> __insertionAdapterOfTreatmentItem;

    /**
     * Writes ReminderData with INSERT OR REPLACE, so a reminder saved again under a conflicting
     * key overwrites the stored dateInMs and status instead of raising a constraint error.
     */
    public final EntityInsertionAdapter<ReminderData> __insertionAdapterOfReminderData;

    /**
     * Writes ReminderTreatment links with INSERT OR REPLACE; a conflicting link row is deleted and
     * inserted again, where the alarm link adapters skip it instead.
     */
    public final EntityInsertionAdapter<ReminderTreatment> __insertionAdapterOfReminderTreatment;

    /**
     * Writes AlarmData rows; its SQL turns an alarmId of 0 into NULL before storing, so 0 never
     * reaches the column.
     */
    public final EntityInsertionAdapter<AlarmData> __insertionAdapterOfAlarmData;

    /**
     * Writes alarm-to-reminder links with INSERT OR IGNORE, so a pair that hits a unique
     * constraint is left as stored and no exception reaches the caller.
     */
    public final EntityInsertionAdapter<AlarmWithReminderData> __insertionAdapterOfAlarmWithReminderData;

    /**
     * Writes alarm-to-treatment links with INSERT OR IGNORE; a pair that breaks a unique
     * constraint is dropped silently, as with the alarm-to-reminder adapter.
     */
    public final EntityInsertionAdapter<AlarmWithTreatmentData> __insertionAdapterOfAlarmWithTreatmentData;

    /**
     * Sets ReminderData.status for the row whose dateTimeInMs matches. resetAlarmId always binds 0
     * as the status; updateReminderStatus runs the same SQL through its own statement object.
     */
    public final SharedSQLiteStatement __preparedStmtOfResetAlarmId;

    /**
     * Rewrites reminderId on every ReminderTreatment row of one treatment; placeholder 1 takes the
     * new reminderId and placeholder 2 the treatmentId.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateReminderDate;

    /**
     * Rewrites reminderId from one value to another across all ReminderTreatment rows; placeholder
     * 1 is the new id, placeholder 2 the id being replaced.
     */
    public final SharedSQLiteStatement __preparedStmtOfUnlinkTreatment;

    /**
     * Deletes the TreatmentItem row matching both treatmentId and itemId; deleteReminder is the
     * method that runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteReminder;

    /**
     * Rewrites treatmentId on every ReminderTreatment row carrying the old id; placeholder 1 is
     * the new treatment id, placeholder 2 the old one.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateTreatment;

    /**
     * Deletes the single ReminderTreatment row for one treatmentId and reminderId pair;
     * placeholder 1 is the treatment and placeholder 2 the reminder.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteReminderTreatment;

    /**
     * Deletes one AlarmWithReminderData row; its placeholders take reminderId first and alarmId
     * second, the opposite order to the statement updateAlarm uses.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAlarmWithReminder;

    /**
     * Deletes the TreatmentData row with the given id; deleteTreatmentItem runs it, and
     * deleteTreatmentWithItems reaches it through that method.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteTreatmentItem;

    /**
     * Statement whose SQL comes from DeleteTreatmentItemsStatement; it takes one argument, a
     * treatment id, and only deleteTreatmentWithItems executes it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteTreatmentItems;

    /**
     * Deletes every AlarmWithTreatmentData row for one treatmentId; deleteAlarmWithTreatment runs
     * it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAlarm;

    /**
     * Deletes every ReminderTreatment row for one reminderId; deleteByReminderId runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteTreatment;

    /**
     * Deletes the AlarmWithReminderData row for an alarmId and reminderId pair, with the alarm
     * bound first; updateAlarm runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateAlarm;

    /**
     * Deletes every ReminderTreatment row for one treatmentId; deleteRemindersByTreatment runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteReminderTreatmentByTreatment;

    /**
     * Deletes the ReminderData row whose dateTimeInMs matches; this SQL touches no link table, so
     * links that name the reminder are not removed by it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteReminderByDate;

    /**
     * Deletes every AlarmWithTreatmentData row for one alarmId; the single-argument
     * unlinkTreatment runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAlarmWithTreatment;

    /**
     * Same status update SQL as the resetAlarmId statement, held as a separate object;
     * updateReminderStatus binds a status chosen by the caller into it.
     */
    public final SharedSQLiteStatement __preparedStmtOfUpdateAlarmStatus;

    /**
     * Deletes every ReminderTreatment row for one reminderId, the same SQL as the
     * deleteByReminderId statement; deleteTreatmentsById runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteTreatmentsById;

    /**
     * A third statement with the ReminderTreatment delete by reminderId;
     * deleteReminderTreatmentsByReminder runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteReminderTreatmentsByReminder;

    /**
     * Deletes every AlarmWithReminderData row for one alarmId; deleteAlarmWithRemindersByAlarm
     * runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfDeleteAlarmWithRemindersByAlarm;

    /**
     * Deletes every ReminderData row, with no WHERE clause; clearReminders runs it.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearReminders;

    /**
     * Deletes every TreatmentItem row; clearTreatments runs it, and this SQL touches no
     * TreatmentData row.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearTreatmentItems;

    /**
     * Deletes every TreatmentData row; clearAll runs it, and this SQL touches no other table.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearAlarms;

    /**
     * Converts between Calendar and the text stored in startOfReception and endOfReception; this
     * one instance serves every bind in the treatment adapter and every treatment read.
     */
    public final CalendarConverter __calendarConverter = new CalendarConverter();

    /**
     * Turns the schedules list into JSON for the schedules column and parses it back when reading;
     * readers throw when the parse yields null.
     */
    public final SchedulesListConverter __schedulesListConverter = new SchedulesListConverter();

    /**
     * Turns the notification integer list into text when writing; the read paths use this object's
     * gson and type fields directly to turn the text back into a list.
     */
    public final IntListConverter __intListConverter = new IntListConverter();

    /**
     * Parses the goods column when ViewedItemsData rows are loaded alongside treatments; no write
     * path in this class uses it.
     */
    public final OfflineGoodsDomainConverter __offlineGoodsDomainConverter = new OfflineGoodsDomainConverter();

    /**
     * Builds each adapter and statement once for the lifetime of this object; each is tied to the
     * given database and reused by every later call, so construction itself runs no query.
     */
    public RemindersDao_Impl(final AppDataBase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTreatmentData = new EntityInsertionAdapter<TreatmentData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // This column order fixes the placeholder numbers bind uses, 1 for id through 11
                // for notification; a new column needs matching changes here, in the bind calls
                // and in every reader's column handling.
                return "INSERT OR REPLACE INTO `TreatmentData` (`id`,`dosage`,`frequency`,`quantityOfReceptions`,`take`,`duration`,`startOfReception`,`endOfReception`,`schedules`,`comment`,`notification`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    final TreatmentData entity) {
                // A null id is bound as SQL NULL; passing it straight to bindLong would unbox a
                // null Integer and throw NullPointerException.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, entity.getId());
                }
                // Dosage is widened from float to double for storage and every reader narrows it
                // back with getFloat, so a value such as 0.25f returns as exactly 0.25f.
                statement.bindDouble(2, entity.getDosage());
                statement.bindLong(3, entity.getFrequency());
                statement.bindLong(4, entity.getQuantityOfReceptions());
                // The `take` column stores getTake(). Every read passes it back as the take
                // constructor argument.
                statement.bindLong(5, entity.getTake());
                statement.bindLong(6, entity.getDuration());
                // A null converter result is stored as NULL, but every reader in this class throws
                // IllegalStateException when converting the stored value yields null, so a row
                // written that way makes those reads fail.
                final String _tmp = __calendarConverter.calendarToString(entity.getStartOfReception());
                if (_tmp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, _tmp);
                }
                // Same NULL handling as the start date; readers apply the same non-null check to
                // the converted endOfReception.
                final String _tmp_1 = __calendarConverter.calendarToString(entity.getEndOfReception());
                if (_tmp_1 == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, _tmp_1);
                }
                // Schedules are stored as JSON text; readers parse them with schedulesFromJson and
                // throw if that returns null.
                final String _tmp_2 = __schedulesListConverter.schedulesToJson(entity.getSchedules());
                if (_tmp_2 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_2);
                }
                // The comment goes through bindString with no null branch, so it must be non-null;
                // Android's statement binding rejects a null string with IllegalArgumentException,
                // while an empty string is stored as given.
                statement.bindString(10, entity.getComment());
                // Notification ids are written with intListToString; readers decode the text with
                // the converter's gson and type, so both sides must agree on the text format.
                final String _tmp_3 = __intListConverter.intListToString(entity.getNotification());
                if (_tmp_3 == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, _tmp_3);
                }
            }
        };
        this.__insertionAdapterOfTreatmentItem = new EntityInsertionAdapter<TreatmentItem>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR IGNORE INTO `TreatmentItem` (`treatmentId`,`itemId`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    final TreatmentItem entity) {
                // Both ids are bound as longs, but getTreatmentItemByItemId reads them back with
                // getInt, so only values inside the int range survive the round trip.
                statement.bindLong(1, entity.getTreatmentId());
                statement.bindLong(2, entity.getItemId());
            }
        };
        this.__insertionAdapterOfReminderData = new EntityInsertionAdapter<ReminderData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // dateTimeInMs is the value the link tables join on as reminderId, so it acts as
                // the reminder's identity; dateInMs is the value observeReminders,
                // observeRemindersByIds and getRemindersByAlarm filter on.
                return "INSERT OR REPLACE INTO `ReminderData` (`dateTimeInMs`,`dateInMs`,`status`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    final ReminderData entity) {
                statement.bindLong(1, entity.getDateTimeInMs());
                statement.bindLong(2, entity.getDateInMs());
                statement.bindLong(3, entity.getStatus());
            }
        };
        this.__insertionAdapterOfReminderTreatment = new EntityInsertionAdapter<ReminderTreatment>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // Placeholder 1 is reminderId, which holds a ReminderData.dateTimeInMs value, and
                // placeholder 2 is treatmentId, a TreatmentData.id.
                return "INSERT OR REPLACE INTO `ReminderTreatment` (`reminderId`,`treatmentId`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    final ReminderTreatment entity) {
                statement.bindLong(1, entity.getReminderId());
                statement.bindLong(2, entity.getTreatmentId());
            }
        };
        this.__insertionAdapterOfAlarmData = new EntityInsertionAdapter<AlarmData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // nullif(?, 0) yields NULL when the bound id is 0 and the id itself otherwise:
                // AlarmData(0) stores NULL in alarmId, while AlarmData(7) stores 7 and, under OR
                // REPLACE, replaces any conflicting row.
                return "INSERT OR REPLACE INTO `AlarmData` (`alarmId`) VALUES (nullif(?, 0))";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    final AlarmData entity) {
                statement.bindLong(1, entity.getAlarmId());
            }
        };
        this.__insertionAdapterOfAlarmWithReminderData = new EntityInsertionAdapter<AlarmWithReminderData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // alarmId is an AlarmData.alarmId and reminderId a ReminderData.dateTimeInMs, the
                // same pairing the alarm-to-reminder relation fetch joins on.
                return "INSERT OR IGNORE INTO `AlarmWithReminderData` (`alarmId`,`reminderId`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    final AlarmWithReminderData entity) {
                statement.bindLong(1, entity.getAlarmId());
                statement.bindLong(2, entity.getReminderId());
            }
        };
        this.__insertionAdapterOfAlarmWithTreatmentData = new EntityInsertionAdapter<AlarmWithTreatmentData>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                // alarmId is an AlarmData.alarmId and treatmentId a TreatmentData.id, matching the
                // join used when alarms are loaded with their treatments.
                return "INSERT OR IGNORE INTO `AlarmWithTreatmentData` (`alarmId`,`treatmentId`) VALUES (?,?)";
            }

            @Override
            protected void bind(@NonNull final SupportSQLiteStatement statement,
                    final AlarmWithTreatmentData entity) {
                statement.bindLong(1, entity.getAlarmId());
                statement.bindLong(2, entity.getTreatmentId());
            }
        };
        this.__preparedStmtOfResetAlarmId = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE ReminderData SET status = ? WHERE dateTimeInMs = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateReminderDate = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE ReminderTreatment SET reminderId = ? WHERE treatmentId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUnlinkTreatment = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE ReminderTreatment SET reminderId = ? WHERE reminderId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteReminder = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM TreatmentItem WHERE treatmentId = ? AND itemId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateTreatment = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE ReminderTreatment SET treatmentId = ? WHERE treatmentId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteReminderTreatment = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM ReminderTreatment WHERE treatmentId = ? AND reminderId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAlarmWithReminder = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM AlarmWithReminderData WHERE reminderId = ? AND alarmId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTreatmentItem = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM TreatmentData WHERE id = ?";
                return _query;
            }
        };
        // This statement's SQL is defined by DeleteTreatmentItemsStatement rather than by an
        // anonymous subclass like the statements around it.
        this.__preparedStmtOfDeleteTreatmentItems = new DeleteTreatmentItemsStatement(__db);
        this.__preparedStmtOfDeleteAlarm = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM AlarmWithTreatmentData WHERE treatmentId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTreatment = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM ReminderTreatment WHERE reminderId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAlarm = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM AlarmWithReminderData WHERE alarmId = ? AND reminderId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteReminderTreatmentByTreatment = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM ReminderTreatment WHERE treatmentId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteReminderByDate = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM ReminderData WHERE dateTimeInMs = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAlarmWithTreatment = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM AlarmWithTreatmentData WHERE alarmId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfUpdateAlarmStatus = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "UPDATE ReminderData SET status = ? WHERE dateTimeInMs = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteTreatmentsById = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM ReminderTreatment WHERE reminderId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteReminderTreatmentsByReminder = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM ReminderTreatment WHERE reminderId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAlarmWithRemindersByAlarm = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM AlarmWithReminderData WHERE alarmId = ?";
                return _query;
            }
        };
        this.__preparedStmtOfClearReminders = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM ReminderData";
                return _query;
            }
        };
        this.__preparedStmtOfClearTreatmentItems = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM TreatmentItem";
                return _query;
            }
        };
        this.__preparedStmtOfClearAlarms = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                final String _query = "DELETE FROM TreatmentData";
                return _query;
            }
        };
    }

    /**
     * Stores one treatment in its own transaction and returns the row id that insertAndReturnId
     * reports. Under OR REPLACE a conflicting row is deleted first, so the returned id always
     * belongs to the row just inserted.
     */
    @Override
    public Long insertTreatment(final TreatmentData treatment) {
        // Throws if the caller is already inside a suspending Room transaction, since this
        // blocking transaction would not take part in it; the same guard opens most methods here.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // setTransactionSuccessful runs only after the insert has returned; if the insert
            // throws, the finally block ends the transaction unmarked and SQLite rolls the insert
            // back.
            final Long _result = __insertionAdapterOfTreatmentData.insertAndReturnId(treatment);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Links a treatment to a product code; because of OR IGNORE, repeating a pair that conflicts
     * on a unique key neither throws nor changes the stored row.
     */
    @Override
    public void insertTreatmentItem(final TreatmentItem item) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTreatmentItem.insert(item);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Stores one reminder and returns the id insertAndReturnId reports; the link tables still
     * identify the reminder by its dateTimeInMs field, not by this return value.
     */
    @Override
    public Long insertReminder(final ReminderData reminder) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Long _result = __insertionAdapterOfReminderData.insertAndReturnId(reminder);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Links a reminder, given by its dateTimeInMs, to a treatment id; a conflicting link is
     * replaced rather than kept.
     */
    @Override
    public void insertReminderTreatment(final ReminderTreatment join) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfReminderTreatment.insert(join);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Stores an alarm. An alarmId of 0 is written as NULL and any other value as given; nothing is
     * returned, so a caller needing the stored id must read it back, for example with
     * getAllReminders.
     */
    @Override
    public void insertAlarm(final AlarmData alarm) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlarmData.insert(alarm);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Links an alarm to a reminder's dateTimeInMs; a pair that conflicts with a stored row is
     * ignored.
     */
    @Override
    public void insertAlarmWithReminder(final AlarmWithReminderData alarmWithReminder) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlarmWithReminderData.insert(alarmWithReminder);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Links an alarm to a treatment id; a conflicting duplicate is ignored without error.
     */
    @Override
    public void insertAlarmWithTreatment(final AlarmWithTreatmentData alarmWithTreatment) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAlarmWithTreatmentData.insert(alarmWithTreatment);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Writes status 0 to the ReminderData row whose dateTimeInMs equals the argument; when no row
     * matches, nothing changes and no error is raised.
     */
    @Override
    public void resetAlarmId(final long dateTimeInMs) {
        __db.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement; the outer finally releases it even if
        // the update throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfResetAlarmId.acquire();
        int _argIndex = 1;
        // Arguments are bound before the transaction opens; binding only records values and reads
        // no table.
        _stmt.bindLong(_argIndex, 0);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dateTimeInMs);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfResetAlarmId.release(_stmt);
        }
    }

    /**
     * Points every ReminderTreatment link of treatmentId at reminderId. Placeholder 1 takes
     * reminderId and 2 takes treatmentId, the reverse of the parameter order; e.g.
     * updateReminderDate(5, 1700000000000) sets reminderId 1700000000000 on all links of treatment
     * 5.
     */
    @Override
    public void updateReminderDate(final long treatmentId, final long reminderId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReminderDate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reminderId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, treatmentId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateReminderDate.release(_stmt);
        }
    }

    /**
     * Deletes the TreatmentItem row pairing treatmentId with itemId. The SQL names treatmentId
     * first, so the arguments are bound in the reverse of their parameter order; a pair that is
     * not stored deletes nothing.
     */
    @Override
    public void deleteReminder(final long itemId, final long treatmentId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, treatmentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, itemId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteReminder.release(_stmt);
        }
    }

    /**
     * Moves every ReminderTreatment link from oldTreatmentId to newTreatmentId; newTreatmentId is
     * bound first because the SET clause precedes the WHERE clause. If no link carries
     * oldTreatmentId, no row changes.
     */
    @Override
    public void updateTreatment(final long oldTreatmentId, final long newTreatmentId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTreatment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newTreatmentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, oldTreatmentId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateTreatment.release(_stmt);
        }
    }

    /**
     * Removes one reminder-treatment link. The placeholders take treatmentId then reminderId, so
     * the arguments are bound swapped; other links of the same reminder or treatment remain.
     */
    @Override
    public void deleteReminderTreatment(final long reminderId, final long treatmentId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderTreatment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, treatmentId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reminderId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteReminderTreatment.release(_stmt);
        }
    }

    /**
     * Removes the alarm-to-reminder link for one pair; this statement's SQL names reminderId
     * first, so reminderId goes to placeholder 1 and alarmId to placeholder 2.
     */
    @Override
    public void deleteAlarmWithReminder(final long alarmId, final long reminderId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmWithReminder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reminderId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, alarmId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAlarmWithReminder.release(_stmt);
        }
    }

    /**
     * Deletes the TreatmentData row whose id matches. The SQL touches no link table, so
     * ReminderTreatment, AlarmWithTreatmentData and TreatmentItem rows are removed separately, as
     * deleteTreatmentWithItems does.
     */
    @Override
    public void deleteTreatmentItem(final long treatmentId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTreatmentItem.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, treatmentId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteTreatmentItem.release(_stmt);
        }
    }

    /**
     * Removes every alarm link of one treatment from AlarmWithTreatmentData; the AlarmData rows
     * themselves stay.
     */
    @Override
    public void deleteAlarmWithTreatment(final long treatmentId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarm.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, treatmentId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAlarm.release(_stmt);
        }
    }

    /**
     * Removes every ReminderTreatment link of one reminder, keyed by its dateTimeInMs; the
     * ReminderData row and the treatments stay.
     */
    @Override
    public void deleteByReminderId(final long reminderId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTreatment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reminderId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteTreatment.release(_stmt);
        }
    }

    /**
     * Deletes the AlarmWithReminderData row for this alarm and reminder pair and changes no other
     * row; here alarmId is bound first, matching this statement's SQL.
     */
    @Override
    public void updateAlarm(final long alarmId, final long reminderId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarm.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, alarmId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reminderId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateAlarm.release(_stmt);
        }
    }

    /**
     * Removes every ReminderTreatment link that names treatmentId; deleteTreatmentWithItems calls
     * it as its second step.
     */
    @Override
    public void deleteRemindersByTreatment(final long treatmentId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderTreatmentByTreatment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, treatmentId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteReminderTreatmentByTreatment.release(_stmt);
        }
    }

    /**
     * Deletes AlarmWithReminderData rows whose reminderId is in the list. The SQL gets one
     * placeholder per element, e.g. [10, 20] becomes IN (?,?) with 10 bound to 1 and 20 to 2; an
     * empty list yields IN (), which SQLite accepts and which matches no row.
     */
    @Override
    public void deleteRemindersByTime(final List<Long> alarmTimes) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM AlarmWithReminderData WHERE reminderId in (");
        final int _inputSize = alarmTimes.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The SQL text changes with the list size, so a fresh statement is compiled on each call
        // instead of a shared one; a list longer than SQLite's bind-parameter limit fails here.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Each element is unboxed into a long, so a null entry throws NullPointerException before
        // anything is deleted.
        for (long _item : alarmTimes) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes AlarmWithTreatmentData rows whose alarmId is in the list, with the same per-element
     * placeholder building; an id listed twice just repeats a placeholder and deletes nothing
     * extra.
     */
    @Override
    public void deleteReminderAlarmsByRemindersId(final ArrayList<Long> alarms) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM AlarmWithTreatmentData WHERE alarmId in (");
        final int _inputSize = alarms.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : alarms) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes AlarmData rows whose alarmId is in the list; link rows naming those alarms are
     * removed by deleteAlarmWithReminders and deleteReminderAlarmsByRemindersId, not by this SQL.
     */
    @Override
    public void deleteAlarmsByIds(final ArrayList<Long> alarms) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM AlarmData WHERE alarmId in (");
        final int _inputSize = alarms.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : alarms) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every AlarmWithReminderData row whose alarmId is in the list; an empty list leaves
     * the table unchanged.
     */
    @Override
    public void deleteAlarmWithReminders(final ArrayList<Long> alarms) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM AlarmWithReminderData WHERE alarmId in (");
        final int _inputSize = alarms.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (long _item : alarms) {
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes every AlarmWithTreatmentData row of one alarm, leaving the alarm row and the
     * treatments in place.
     */
    @Override
    public void unlinkTreatment(final long alarmId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmWithTreatment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, alarmId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAlarmWithTreatment.release(_stmt);
        }
    }

    /**
     * Moves every ReminderTreatment link from reminderId to newReminderId; the new id fills
     * placeholder 1 because SET precedes WHERE. E.g. unlinkTreatment(100, 200) turns each link
     * with reminderId 100 into one with 200.
     */
    @Override
    public void unlinkTreatment(final long reminderId, final long newReminderId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUnlinkTreatment.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, newReminderId);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, reminderId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUnlinkTreatment.release(_stmt);
        }
    }

    /**
     * Sets the status of the reminder whose dateTimeInMs matches. status arrives as a long but
     * every reader loads it with getInt, so values must fit in an int to read back unchanged.
     */
    @Override
    public void updateReminderStatus(final long status, final long dateTimeInMs) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateAlarmStatus.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, status);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, dateTimeInMs);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfUpdateAlarmStatus.release(_stmt);
        }
    }

    /**
     * Deletes every ReminderTreatment row for reminderId, the same effect as deleteByReminderId
     * and deleteReminderTreatmentsByReminder, each through its own statement object.
     */
    @Override
    public void deleteTreatmentsById(final long reminderId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTreatmentsById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reminderId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteTreatmentsById.release(_stmt);
        }
    }

    /**
     * Deletes every ReminderTreatment row for reminderId; it shares its SQL with two other methods
     * but not their statement objects, so the three never wait on one another's statement.
     */
    public void deleteReminderTreatmentsByReminder(final long reminderId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderTreatmentsByReminder.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, reminderId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteReminderTreatmentsByReminder.release(_stmt);
        }
    }

    /**
     * Deletes every AlarmWithReminderData row of one alarm, the single-id counterpart of
     * deleteAlarmWithReminders.
     */
    public void deleteAlarmWithRemindersByAlarm(final long alarmId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAlarmWithRemindersByAlarm.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, alarmId);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAlarmWithRemindersByAlarm.release(_stmt);
        }
    }

    /**
     * Deletes one ReminderData row by its dateTimeInMs. Link rows naming it stay, but every
     * relation read here joins with INNER JOIN, so such links produce no reminder object.
     */
    @Override
    public void deleteReminderByDate(final long dateTimeInMs) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteReminderByDate.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, dateTimeInMs);
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteReminderByDate.release(_stmt);
        }
    }

    /**
     * Empties ReminderData in one statement; nothing is bound, so the statement runs exactly as
     * acquired.
     */
    @Override
    public void clearReminders() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearReminders.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearReminders.release(_stmt);
        }
    }

    /**
     * Empties the TreatmentItem link table, so later reads find no product for any treatment while
     * TreatmentData rows stay.
     */
    @Override
    public void clearTreatments() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTreatmentItems.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearTreatmentItems.release(_stmt);
        }
    }

    /**
     * Empties TreatmentData only; the four link tables and ReminderData, AlarmData and
     * ViewedItemsData are not touched by this SQL.
     */
    @Override
    public void clearAll() {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAlarms.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfClearAlarms.release(_stmt);
        }
    }

    /**
     * Calls removeTreatment inside one transaction so all its database work commits together.
     * Transactions it opens nest in this one, and if one of them ends without success the outer
     * transaction rolls back as well; unlike the single-statement methods, this one skips the
     * suspending-transaction guard.
     */
    @Override
    public void unlinkAlarmFromReminder(final long alarmId, final long reminderId) {
        __db.beginTransaction();
        try {
            removeTreatment(alarmId, reminderId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps insertTreatmentSchedule in one transaction, so a failure part way through leaves none
     * of its writes behind.
     */
    @Override
    public void insertTreatmentWithItems(final TreatmentWithItems treatmentSchedule) {
        __db.beginTransaction();
        try {
            insertTreatmentSchedule(treatmentSchedule);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps updateReminderAndTreatment in one transaction; a throw from it skips
     * setTransactionSuccessful and rolls back every change made inside.
     */
    @Override
    public void updateReminder(final ReminderDomain newTreatment, final long oldTreatmentId) {
        __db.beginTransaction();
        try {
            updateReminderAndTreatment(newTreatment, oldTreatmentId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Wraps updateReminderTreatment in one transaction, passing alarmId, oldReminderId and
     * newReminderId through unchanged.
     */
    @Override
    public void updateReminderAlarm(final long alarmId, final long oldReminderId, final long newReminderId) {
        __db.beginTransaction();
        try {
            updateReminderTreatment(alarmId, oldReminderId, newReminderId);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Removes a treatment and the rows tied to it, every step keyed by the same treatmentId.
     */
    @Override
    public void deleteTreatmentWithItems(final long treatmentId) {
        // The five deletes share one transaction. If any of them throws, the others are rolled
        // back too.
        __db.beginTransaction();
        try {
            // Steps run in this order: deleteTreatmentReminders, then ReminderTreatment links,
            // then AlarmWithTreatmentData links, then the TreatmentData row, then the
            // DeleteTreatmentItemsStatement delete; deleteTreatmentReminders therefore still sees
            // the treatment's ReminderTreatment links.
            deleteTreatmentReminders(treatmentId);
            deleteRemindersByTreatment(treatmentId);
            deleteAlarmWithTreatment(treatmentId);
            deleteTreatmentItem(treatmentId);
            // and the course's link to its product
            __db.assertNotSuspendingTransaction();
            final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTreatmentItems.acquire();
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, treatmentId);
            try {
                // This begin nests in the transaction opened above, so its endTransaction commits
                // nothing by itself; the delete becomes durable only when the outer endTransaction
                // commits.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                } finally {
                    __db.endTransaction();
                }
            } finally {
                __preparedStmtOfDeleteTreatmentItems.release(_stmt);
            }
            // Reached only when every step returned normally; an exception from any of them jumps
            // to the finally and the outer transaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Finds the first TreatmentItem row for the product code and loads the treatment it names;
     * returns null when no link exists or when the linked TreatmentData row is missing.
     */
    @Override
    public TreatmentWithItemsData getTreatmentWithItems(final int itemId) {
        __db.beginTransaction();
        try {
            final TreatmentItem _treatmentItem = getTreatmentItemByItemId(itemId);
            // Both lookups share this transaction, so the link read and the treatment read see the
            // same database state.
            final TreatmentWithItemsData _result = _treatmentItem != null
                    ? getTreatmentWithItemsById(_treatmentItem.getTreatmentId()) : null;
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads one treatment with its linked product and reminders, or null when no TreatmentData row
     * has this id.
     */
    public TreatmentWithItemsData getTreatmentWithItemsById(final int treatmentId) {
        final String _sql = "SELECT * FROM TreatmentData WHERE id = ?";
        // RoomSQLiteQuery objects come from a shared pool; this one is released in the inner
        // finally after the cursor closes and must not be used after that.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, treatmentId);
        __db.assertNotSuspendingTransaction();
        // The transaction keeps the treatment row and both relation queries consistent with each
        // other even if another thread writes between them.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
                final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
                final int _cursorIndexOfQuantityOfReceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityOfReceptions");
                final int _cursorIndexOfTakeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "take");
                final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                final int _cursorIndexOfStartOfReception = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfReception");
                final int _cursorIndexOfEndOfReception = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfReception");
                final int _cursorIndexOfSchedules = CursorUtil.getColumnIndexOrThrow(_cursor, "schedules");
                final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
                // Both maps are keyed by treatment id: the first will hold the product joined
                // through TreatmentItem, one per treatment, the second the ReminderData rows
                // joined through ReminderTreatment.
                final LongSparseArray<ViewedItemsData> _collectionViewedItems = new LongSparseArray<>();
                final LongSparseArray<ArrayList<ReminderData>> _collectionReminders = new LongSparseArray<>();
                // The first pass only gathers keys: every non-null id becomes an entry, so the
                // relation fetches query exactly these ids.
                while (_cursor.moveToNext()) {
                    final Long _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        // The null value is a placeholder telling the fetch which ids to query;
                        // ids with no matching product keep null afterwards.
                        _collectionViewedItems.put(_tmpKey, null);
                    }
                    final Long _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    }
                    // containsKey keeps a list already created, so a repeated id cannot discard
                    // reminders gathered for it.
                    if (_tmpKey_1 != null && !_collectionReminders.containsKey(_tmpKey_1)) {
                        _collectionReminders.put(_tmpKey_1, new ArrayList<ReminderData>());
                    }
                }
                // Rewinding to before the first row lets the build step read the cursor again
                // after the relation queries ran.
                _cursor.moveToPosition(-1);
                // Both relation fetches finish before any object is built, because the build step
                // only looks results up in these maps.
                __fetchRelationshipTreatmentItemAsViewedItemsData(_collectionViewedItems);
                __fetchRelationshipReminderTreatmentAsReminderData(_collectionReminders);
                final TreatmentWithItemsData _result;
                // Only the first row becomes the result; an empty cursor gives null.
                if (_cursor.moveToFirst()) {
                    final TreatmentData _item;
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        // The id is read with getInt while the key maps read the same column with
                        // getLong, so ids are expected to fit in an int.
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    final float _tmpDosage;
                    _tmpDosage = _cursor.getFloat(_cursorIndexOfDosage);
                    final int _tmpFrequency;
                    _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                    final int _tmpQuantityOfReceptions;
                    _tmpQuantityOfReceptions = _cursor.getInt(_cursorIndexOfQuantityOfReceptions);
                    final int _tmpTakeInterval;
                    _tmpTakeInterval = _cursor.getInt(_cursorIndexOfTakeInterval);
                    final int _tmpDuration;
                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                    final Calendar _tmpStartOfReception;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfStartOfReception)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfStartOfReception);
                    }
                    _tmpStartOfReception = __calendarConverter.stringToCalendar(_tmp);
                    // Every treatment read in this class throws IllegalStateException when the
                    // start date converts to null; the exception ends the read and the transaction
                    // rolls back.
                    if (_tmpStartOfReception == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    final Calendar _tmpEndOfReception;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfEndOfReception)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfEndOfReception);
                    }
                    _tmpEndOfReception = __calendarConverter.stringToCalendar(_tmp_1);
                    if (_tmpEndOfReception == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    final ArrayList<TreatmentDomain.Schedules> _tmpSchedules;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfSchedules)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfSchedules);
                    }
                    // A null result from schedulesFromJson throws, so a NULL schedules column only
                    // loads if the converter maps it to a list.
                    _tmpSchedules = __schedulesListConverter.schedulesFromJson(_tmp_2);
                    if (_tmpSchedules == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.TreatmentDomain.Schedules>', but it was NULL.");
                    }
                    final String _tmpComment;
                    // comment is read without an isNull check; Android's getString returns null
                    // for SQL NULL, and that null goes into the constructor as is.
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                    final List<Integer> _tmpNotification;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfNotification)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfNotification);
                    }
                    // The notification text is parsed through the converter's gson with its
                    // type. A null parse result fails the read.
                    _tmpNotification = (List<Integer>) __intListConverter.gson.fromJson(_tmp_3, __intListConverter.type);
                    // Gson returns null for a null string, so a NULL notification column always
                    // reaches this throw.
                    if (_tmpNotification == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    _item = new TreatmentData(_tmpId, _tmpDosage, _tmpFrequency, _tmpQuantityOfReceptions, _tmpTakeInterval, _tmpDuration, _tmpStartOfReception, _tmpEndOfReception, _tmpSchedules, _tmpComment, _tmpNotification);
                    final ViewedItemsData _tmpViewedItemsData;
                    final Long _tmpKey_2;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                    }
                    // The product is null when no TreatmentItem row for this treatment joins a
                    // ViewedItemsData row.
                    _tmpViewedItemsData = _tmpKey_2 != null ? _collectionViewedItems.get(_tmpKey_2) : null;
                    final ArrayList<ReminderData> _tmpRemindersCollection;
                    final Long _tmpKey_3;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                    }
                    // An id present in the cursor always got a list in the first pass, so a
                    // treatment without reminders receives an empty list, not null.
                    _tmpRemindersCollection = _tmpKey_3 != null ? _collectionReminders.get(_tmpKey_3) : new ArrayList<ReminderData>();
                    _result = new TreatmentWithItemsData(_item, _tmpViewedItemsData, _tmpRemindersCollection);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads the treatments whose ids are in the list, each with its product and reminders. Rows
     * come back in SQLite's order, not the list's; an id listed twice yields one object, an
     * unknown id none, and an empty list an empty result.
     */
    @Override
    public ArrayList<TreatmentWithItemsData> getTreatmentsWithItemsByIds(final List<Integer> treatmentIds) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM TreatmentData WHERE id IN (");
        final int _inputSize = treatmentIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (Integer _item : treatmentIds) {
            // intValue on a null element throws NullPointerException before any query runs.
            _statement.bindLong(_argIndex, _item.intValue());
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        // The transaction covers the main query and both relation fetches, so all three see one
        // snapshot.
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
                final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
                final int _cursorIndexOfQuantityOfReceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityOfReceptions");
                final int _cursorIndexOfTakeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "take");
                final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                final int _cursorIndexOfStartOfReception = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfReception");
                final int _cursorIndexOfEndOfReception = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfReception");
                final int _cursorIndexOfSchedules = CursorUtil.getColumnIndexOrThrow(_cursor, "schedules");
                final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
                final LongSparseArray<ViewedItemsData> _collectionViewedItems = new LongSparseArray<>();
                final LongSparseArray<ArrayList<ReminderData>> _collectionReminders = new LongSparseArray<>();
                // The first pass collects keys; a repeated id collapses because each map holds one
                // entry per id.
                while (_cursor.moveToNext()) {
                    final Long _tmpKey;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey = null;
                    } else {
                        _tmpKey = _cursor.getLong(_cursorIndexOfId);
                    }
                    if (_tmpKey != null) {
                        _collectionViewedItems.put(_tmpKey, null);
                    }
                    final Long _tmpKey_1;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_1 = null;
                    } else {
                        _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                    }
                    if (_tmpKey_1 != null && !_collectionReminders.containsKey(_tmpKey_1)) {
                        _collectionReminders.put(_tmpKey_1, new ArrayList<ReminderData>());
                    }
                }
                // Rewound so the second loop below starts from the first row again.
                _cursor.moveToPosition(-1);
                __fetchRelationshipTreatmentItemAsViewedItemsData(_collectionViewedItems);
                __fetchRelationshipReminderTreatmentAsReminderData(_collectionReminders);
                // Capacity is the row count, since each TreatmentData row yields exactly one
                // result.
                final ArrayList<TreatmentWithItemsData> _result = new ArrayList<TreatmentWithItemsData>(_cursor.getCount());
                // The second pass reads each row again and pairs it with the relations loaded for
                // its id.
                while (_cursor.moveToNext()) {
                    final Integer _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(_cursorIndexOfId);
                    }
                    final float _tmpDosage;
                    _tmpDosage = _cursor.getFloat(_cursorIndexOfDosage);
                    final int _tmpFrequency;
                    _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                    final int _tmpQuantityOfReceptions;
                    _tmpQuantityOfReceptions = _cursor.getInt(_cursorIndexOfQuantityOfReceptions);
                    final int _tmpTakeInterval;
                    _tmpTakeInterval = _cursor.getInt(_cursorIndexOfTakeInterval);
                    final int _tmpDuration;
                    _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                    final Calendar _tmpStartOfReception;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfStartOfReception)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfStartOfReception);
                    }
                    // As in the single-treatment read, a start or end date that converts to null
                    // aborts the whole list with IllegalStateException, so one unreadable row
                    // means no result at all.
                    _tmpStartOfReception = __calendarConverter.stringToCalendar(_tmp);
                    if (_tmpStartOfReception == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    final Calendar _tmpEndOfReception;
                    final String _tmp_1;
                    if (_cursor.isNull(_cursorIndexOfEndOfReception)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(_cursorIndexOfEndOfReception);
                    }
                    _tmpEndOfReception = __calendarConverter.stringToCalendar(_tmp_1);
                    if (_tmpEndOfReception == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    final ArrayList<TreatmentDomain.Schedules> _tmpSchedules;
                    final String _tmp_2;
                    if (_cursor.isNull(_cursorIndexOfSchedules)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(_cursorIndexOfSchedules);
                    }
                    _tmpSchedules = __schedulesListConverter.schedulesFromJson(_tmp_2);
                    if (_tmpSchedules == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.TreatmentDomain.Schedules>', but it was NULL.");
                    }
                    final String _tmpComment;
                    _tmpComment = _cursor.getString(_cursorIndexOfComment);
                    final List<Integer> _tmpNotification;
                    final String _tmp_3;
                    if (_cursor.isNull(_cursorIndexOfNotification)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(_cursorIndexOfNotification);
                    }
                    // Gson yields null for a NULL notification column, which reaches the throw
                    // below and aborts the list.
                    _tmpNotification = (List<Integer>) __intListConverter.gson.fromJson(_tmp_3, __intListConverter.type);
                    if (_tmpNotification == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    final TreatmentData _tmpTreatment = new TreatmentData(_tmpId, _tmpDosage, _tmpFrequency, _tmpQuantityOfReceptions, _tmpTakeInterval, _tmpDuration, _tmpStartOfReception, _tmpEndOfReception, _tmpSchedules, _tmpComment, _tmpNotification);
                    final Long _tmpKey_2;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_2 = null;
                    } else {
                        _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                    }
                    final ViewedItemsData _tmpViewedItemsData = _tmpKey_2 != null ? _collectionViewedItems.get(_tmpKey_2) : null;
                    final Long _tmpKey_3;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                    }
                    // A treatment linked to no reminder gets the empty list its first-pass entry
                    // created.
                    final ArrayList<ReminderData> _tmpRemindersCollection = _tmpKey_3 != null ? _collectionReminders.get(_tmpKey_3) : new ArrayList<ReminderData>();
                    _result.add(new TreatmentWithItemsData(_tmpTreatment, _tmpViewedItemsData, _tmpRemindersCollection));
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns LiveData of the reminders whose dateInMs equals the argument, each with its linked
     * treatments and their products and reminders. The query runs while the LiveData is observed
     * and again after a write to any of the five listed tables.
     */
    @Override
    public LiveData<List<ReminderWithTreatmentData>> observeReminders(final long dateInMs) {
        // Because the WHERE clause fixes dateInMs, all rows compare equal under this ORDER BY and
        // their relative order is left to SQLite.
        final String _sql = "SELECT * FROM ReminderData WHERE dateInMs = ? ORDER BY dateInMs";
        // The query object is bound once here and reused by every rerun of the callable; it is
        // released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateInMs);
        // true makes Room run the callable on its transaction executor; the callable itself opens
        // the transaction around the ReminderData query and the nested relation fetches.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TreatmentItem","ViewedItemsData","ReminderTreatment","ReminderData","TreatmentData"}, true, new Callable<List<ReminderWithTreatmentData>>() {
            @Override
            @Nullable
            public List<ReminderWithTreatmentData> call() throws Exception {
                // The transaction keeps the reminders and every nested level consistent while the
                // fetch queries run one after another.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfDateTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInMs");
                        final int _cursorIndexOfDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMs");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        // Keyed by reminder dateTimeInMs, the value ReminderTreatment stores as
                        // reminderId.
                        final LongSparseArray<ArrayList<TreatmentWithItemsData>> _collectionTreatments = new LongSparseArray<ArrayList<TreatmentWithItemsData>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                            if (!_collectionTreatments.containsKey(_tmpKey)) {
                                _collectionTreatments.put(_tmpKey, new ArrayList<TreatmentWithItemsData>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        // Loads the treatments of all collected reminders in one query, which in
                        // turn loads those treatments' products and reminders.
                        __fetchRelationshipReminderTreatmentAsTreatmentWithItemsData(_collectionTreatments);
                        // Capacity matches the row count; each ReminderData row yields exactly one
                        // result object.
                        final List<ReminderWithTreatmentData> _result = new ArrayList<ReminderWithTreatmentData>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ReminderData _tmpReminder;
                            final long _tmpDateTimeInMs;
                            _tmpDateTimeInMs = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                            final long _tmpDateInMs;
                            _tmpDateInMs = _cursor.getLong(_cursorIndexOfDateInMs);
                            final int _tmpStatus;
                            // status is read with getInt, so a status written as a long outside
                            // the int range would not read back unchanged.
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            _tmpReminder = new ReminderData(_tmpDateTimeInMs, _tmpDateInMs, _tmpStatus);
                            final ArrayList<TreatmentWithItemsData> _tmpTreatmentsCollection;
                            // The list comes from the first pass, so a reminder with no linked
                            // treatment gets an empty list.
                            _tmpTreatmentsCollection = _collectionTreatments.get(_cursor.getLong(_cursorIndexOfDateTimeInMs));
                            _result.add(new ReminderWithTreatmentData(_tmpReminder, _tmpTreatmentsCollection));
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Runs when the garbage collector finalizes the callable, returning the pooled query
            // once no LiveData can rerun it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Loads one alarm with its reminders, each carrying its treatments, and with the treatments
     * linked to the alarm directly; returns null when no AlarmData row has this id.
     */
    @Override
    public AlarmWithReminder getAlarmWithReminder(final long alarmId) {
        final String _sql = "SELECT * FROM AlarmData WHERE alarmId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, alarmId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
                // Two maps keyed by alarmId: one for reminders through AlarmWithReminderData, one
                // for treatments through AlarmWithTreatmentData.
                final LongSparseArray<ArrayList<ReminderWithTreatmentData>> _collectionReminders = new LongSparseArray<ArrayList<ReminderWithTreatmentData>>();
                final LongSparseArray<ArrayList<TreatmentWithItemsData>> _collectionTreatments = new LongSparseArray<ArrayList<TreatmentWithItemsData>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfAlarmId);
                    if (!_collectionReminders.containsKey(_tmpKey)) {
                        _collectionReminders.put(_tmpKey, new ArrayList<ReminderWithTreatmentData>());
                    }
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAlarmId);
                    if (!_collectionTreatments.containsKey(_tmpKey_1)) {
                        _collectionTreatments.put(_tmpKey_1, new ArrayList<TreatmentWithItemsData>());
                    }
                }
                _cursor.moveToPosition(-1);
                // Each fetch fills its own map; the reminder fetch descends a further level to
                // load each reminder's treatments.
                __fetchRelationshipAlarmWithReminderDataAsReminderWithTreatmentData(_collectionReminders);
                __fetchRelationshipAlarmWithTreatmentDataAsTreatmentWithItemsData(_collectionTreatments);
                final AlarmWithReminder _result;
                if (_cursor.moveToFirst()) {
                    final AlarmData _tmpAlarm;
                    final long _tmpAlarmId;
                    _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
                    _tmpAlarm = new AlarmData(_tmpAlarmId);
                    final ArrayList<ReminderWithTreatmentData> _tmpRemindersCollection;
                    // The key read again from the same column finds the list made in the first
                    // pass, so collections are empty rather than null for an alarm without links.
                    _tmpRemindersCollection = _collectionReminders.get(_cursor.getLong(_cursorIndexOfAlarmId));
                    final ArrayList<TreatmentWithItemsData> _tmpTreatmentsCollection;
                    _tmpTreatmentsCollection = _collectionTreatments.get(_cursor.getLong(_cursorIndexOfAlarmId));
                    _result = new AlarmWithReminder(_tmpAlarm, _tmpRemindersCollection, _tmpTreatmentsCollection);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same as observeReminders but for several dateInMs values. The list is bound once here, so
     * the LiveData keeps observing exactly these values even if the caller changes the list later.
     */
    @Override
    public LiveData<List<ReminderWithTreatmentData>> observeRemindersByIds(
            final List<Long> dateInMsList) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM ReminderData WHERE dateInMs in (");
        final int _inputSize = dateInMsList.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        // Rows are ordered by dateInMs, so reminders sharing a requested value come out together;
        // order within one value is left to SQLite.
        _stringBuilder.append(") ORDER BY dateInMs");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (long _item : dateInMsList) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The query re-runs when any of these five tables changes, so edits to nested treatments,
        // items or reminder links also refresh the observed reminders.
        return __db.getInvalidationTracker().createLiveData(new String[]{"TreatmentItem","ViewedItemsData","ReminderTreatment","ReminderData","TreatmentData"}, true, new Callable<List<ReminderWithTreatmentData>>() {
            @Override
            @Nullable
            public List<ReminderWithTreatmentData> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfDateTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInMs");
                        final int _cursorIndexOfDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMs");
                        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                        final LongSparseArray<ArrayList<TreatmentWithItemsData>> _collectionTreatments = new LongSparseArray<ArrayList<TreatmentWithItemsData>>();
                        while (_cursor.moveToNext()) {
                            final long _tmpKey = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                            if (!_collectionTreatments.containsKey(_tmpKey)) {
                                _collectionTreatments.put(_tmpKey, new ArrayList<TreatmentWithItemsData>());
                            }
                        }
                        _cursor.moveToPosition(-1);
                        // One batched fetch loads treatments for every reminder of every requested
                        // value at once.
                        __fetchRelationshipReminderTreatmentAsTreatmentWithItemsData(_collectionTreatments);
                        final List<ReminderWithTreatmentData> _result = new ArrayList<ReminderWithTreatmentData>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final ReminderWithTreatmentData _item_1;
                            final ReminderData _tmpReminder;
                            final long _tmpDateTimeInMs;
                            _tmpDateTimeInMs = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                            final long _tmpDateInMs;
                            _tmpDateInMs = _cursor.getLong(_cursorIndexOfDateInMs);
                            final int _tmpStatus;
                            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                            _tmpReminder = new ReminderData(_tmpDateTimeInMs, _tmpDateInMs, _tmpStatus);
                            final ArrayList<TreatmentWithItemsData> _tmpTreatmentsCollection;
                            final long _tmpKey_1;
                            _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                            // The key is the reminder's dateTimeInMs, so the list found is the one
                            // the first pass created for this row.
                            _tmpTreatmentsCollection = _collectionTreatments.get(_tmpKey_1);
                            _item_1 = new ReminderWithTreatmentData(_tmpReminder, _tmpTreatmentsCollection);
                            _result.add(_item_1);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // Returns the pooled query when the callable is finalized; until then every rerun
            // binds nothing new and reuses the values bound above.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns up to 50 alarm ids. With LIMIT but no ORDER BY, which 50 are chosen when more exist,
     * and in what order, is left to SQLite.
     */
    @Override
    public ArrayList<Long> getAllReminders() {
        final String _sql = "SELECT alarmId FROM AlarmData LIMIT 50";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // No transaction is opened, as a single query has no second read to stay consistent with.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final ArrayList<Long> _result = new ArrayList<Long>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // The result has one column, so index 0 is alarmId; getLong reads a NULL alarmId
                // as 0.
                _result.add(Long.valueOf(_cursor.getLong(0)));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<Long>> getRemindersLiveData() {
        final String _sql = "SELECT alarmId FROM AlarmData LIMIT 50";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false lets Room run this single query on its ordinary query executor; only AlarmData is
        // tracked, so link table writes do not trigger a rerun.
        return __db.getInvalidationTracker().createLiveData(new String[]{"AlarmData"}, false, new Callable<List<Long>>() {
            @Override
            @Nullable
            public List<Long> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<Long> _result = new ArrayList<Long>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(Long.valueOf(_cursor.getLong(0)));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of every treatment with its product and reminders, rerun after writes to any of the
     * five listed tables; its body matches the list read of getTreatmentsWithItemsByIds without an
     * id filter.
     */
    @Override
    public LiveData<List<TreatmentWithItemsData>> getAllRemindersLiveData() {
        final String _sql = "SELECT * FROM TreatmentData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"TreatmentItem","ViewedItemsData","ReminderTreatment","ReminderData","TreatmentData"}, true, new Callable<List<TreatmentWithItemsData>>() {
            @Override
            @Nullable
            public List<TreatmentWithItemsData> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                    try {
                        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                        final int _cursorIndexOfDosage = CursorUtil.getColumnIndexOrThrow(_cursor, "dosage");
                        final int _cursorIndexOfFrequency = CursorUtil.getColumnIndexOrThrow(_cursor, "frequency");
                        final int _cursorIndexOfQuantityOfReceptions = CursorUtil.getColumnIndexOrThrow(_cursor, "quantityOfReceptions");
                        final int _cursorIndexOfTakeInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "take");
                        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
                        final int _cursorIndexOfStartOfReception = CursorUtil.getColumnIndexOrThrow(_cursor, "startOfReception");
                        final int _cursorIndexOfEndOfReception = CursorUtil.getColumnIndexOrThrow(_cursor, "endOfReception");
                        final int _cursorIndexOfSchedules = CursorUtil.getColumnIndexOrThrow(_cursor, "schedules");
                        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
                        final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
                        final LongSparseArray<ViewedItemsData> _collectionViewedItems = new LongSparseArray<ViewedItemsData>();
                        final LongSparseArray<ArrayList<ReminderData>> _collectionReminders = new LongSparseArray<ArrayList<ReminderData>>();
                        while (_cursor.moveToNext()) {
                            final Long _tmpKey;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = null;
                            } else {
                                _tmpKey = _cursor.getLong(_cursorIndexOfId);
                            }
                            if (_tmpKey != null) {
                                _collectionViewedItems.put(_tmpKey, null);
                            }
                            final Long _tmpKey_1;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey_1 = null;
                            } else {
                                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
                            }
                            if (_tmpKey_1 != null && !_collectionReminders.containsKey(_tmpKey_1)) {
                                _collectionReminders.put(_tmpKey_1, new ArrayList<ReminderData>());
                            }
                        }
                        // Rewound so the build loop reads every treatment row again after both
                        // relation fetches have filled their maps.
                        _cursor.moveToPosition(-1);
                        __fetchRelationshipTreatmentItemAsViewedItemsData(_collectionViewedItems);
                        __fetchRelationshipReminderTreatmentAsReminderData(_collectionReminders);
                        final List<TreatmentWithItemsData> _result = new ArrayList<TreatmentWithItemsData>(_cursor.getCount());
                        while (_cursor.moveToNext()) {
                            final TreatmentWithItemsData _item_1;
                            final TreatmentData _tmpTreatment;
                            final Integer _tmpId;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null;
                            } else {
                                _tmpId = _cursor.getInt(_cursorIndexOfId);
                            }
                            final float _tmpDosage;
                            _tmpDosage = _cursor.getFloat(_cursorIndexOfDosage);
                            final int _tmpFrequency;
                            _tmpFrequency = _cursor.getInt(_cursorIndexOfFrequency);
                            final int _tmpQuantityOfReceptions;
                            _tmpQuantityOfReceptions = _cursor.getInt(_cursorIndexOfQuantityOfReceptions);
                            final int _tmpTakeInterval;
                            _tmpTakeInterval = _cursor.getInt(_cursorIndexOfTakeInterval);
                            final int _tmpDuration;
                            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
                            final Calendar _tmpStartOfReception;
                            final String _tmp;
                            if (_cursor.isNull(_cursorIndexOfStartOfReception)) {
                                _tmp = null;
                            } else {
                                _tmp = _cursor.getString(_cursorIndexOfStartOfReception);
                            }
                            _tmpStartOfReception = __calendarConverter.stringToCalendar(_tmp);
                            if (_tmpStartOfReception == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                            }
                            final Calendar _tmpEndOfReception;
                            final String _tmp_1;
                            if (_cursor.isNull(_cursorIndexOfEndOfReception)) {
                                _tmp_1 = null;
                            } else {
                                _tmp_1 = _cursor.getString(_cursorIndexOfEndOfReception);
                            }
                            _tmpEndOfReception = __calendarConverter.stringToCalendar(_tmp_1);
                            if (_tmpEndOfReception == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                            }
                            final ArrayList<TreatmentDomain.Schedules> _tmpSchedules;
                            final String _tmp_2;
                            if (_cursor.isNull(_cursorIndexOfSchedules)) {
                                _tmp_2 = null;
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfSchedules);
                            }
                            _tmpSchedules = __schedulesListConverter.schedulesFromJson(_tmp_2);
                            if (_tmpSchedules == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.TreatmentDomain.Schedules>', but it was NULL.");
                            }
                            final String _tmpComment;
                            _tmpComment = _cursor.getString(_cursorIndexOfComment);
                            final List<Integer> _tmpNotification;
                            final String _tmp_3;
                            if (_cursor.isNull(_cursorIndexOfNotification)) {
                                _tmp_3 = null;
                            } else {
                                _tmp_3 = _cursor.getString(_cursorIndexOfNotification);
                            }
                            _tmpNotification = (List<Integer>) __intListConverter.gson.fromJson(_tmp_3, __intListConverter.type);
                            if (_tmpNotification == null) {
                                throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                            }
                            _tmpTreatment = new TreatmentData(_tmpId, _tmpDosage, _tmpFrequency, _tmpQuantityOfReceptions, _tmpTakeInterval, _tmpDuration, _tmpStartOfReception, _tmpEndOfReception, _tmpSchedules, _tmpComment, _tmpNotification);
                            final ViewedItemsData _tmpViewedItemsData;
                            final Long _tmpKey_2;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey_2 = null;
                            } else {
                                _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
                            }
                            _tmpViewedItemsData = _tmpKey_2 != null ? _collectionViewedItems.get(_tmpKey_2) : null;
                            final ArrayList<ReminderData> _tmpRemindersCollection;
                            final Long _tmpKey_3;
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey_3 = null;
                            } else {
                                _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
                            }
                            // A treatment with a non-null id always has a first-pass list, so its
                            // reminders are never null here.
                            _tmpRemindersCollection = _tmpKey_3 != null ? _collectionReminders.get(_tmpKey_3) : new ArrayList<ReminderData>();
                            _item_1 = new TreatmentWithItemsData(_tmpTreatment, _tmpViewedItemsData, _tmpRemindersCollection);
                            _result.add(_item_1);
                        }
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Returns the first TreatmentItem row for a product code, or null; with no ORDER BY, which
     * link comes first when a product belongs to several treatments is up to SQLite.
     */
    public TreatmentItem getTreatmentItemByItemId(final int itemId) {
        final String _sql = "SELECT * FROM TreatmentItem WHERE itemId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, itemId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfTreatmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentId");
            final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "itemId");
            final TreatmentItem _result;
            if (_cursor.moveToFirst()) {
                final int _tmpTreatmentId;
                // Both columns are read with getInt, narrowing ids that were bound as longs on
                // insert.
                _tmpTreatmentId = _cursor.getInt(_cursorIndexOfTreatmentId);
                final int _tmpItemId;
                _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
                _result = new TreatmentItem(_tmpTreatmentId, _tmpItemId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts AlarmData rows with this alarmId. COUNT(*) always returns one non-null row, so an
     * unknown id gives 0 rather than null.
     */
    @Override
    public Integer getAlarmCount(final long alarmId) {
        final String _sql = "SELECT COUNT(*) FROM AlarmData WHERE alarmId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, alarmId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Counts ReminderData rows whose dateTimeInMs matches, giving 0 or the number of rows stored
     * under that time; it reads no treatment or link table.
     */
    @Override
    public Integer countTreatmentsForReminder(final long dateTimeInMs) {
        final String _sql = "SELECT COUNT(*) FROM ReminderData WHERE dateTimeInMs = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateTimeInMs);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final Integer _result;
            if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                _result = _cursor.getInt(0);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns every ReminderTreatment link naming treatmentId as plain link objects with no nested
     * data; an unknown id gives an empty list.
     */
    @Override
    public ArrayList<ReminderTreatment> getRemindersForTreatment(final long treatmentId) {
        final String _sql = "SELECT * FROM ReminderTreatment WHERE treatmentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, treatmentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
            final int _cursorIndexOfTreatmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentId");
            final ArrayList<ReminderTreatment> _result = new ArrayList<ReminderTreatment>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ReminderTreatment _item;
                final long _tmpReminderId;
                _tmpReminderId = _cursor.getLong(_cursorIndexOfReminderId);
                final long _tmpTreatmentId;
                _tmpTreatmentId = _cursor.getLong(_cursorIndexOfTreatmentId);
                _item = new ReminderTreatment(_tmpReminderId, _tmpTreatmentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the AlarmWithReminderData links whose reminderId is in the list, with one
     * placeholder per element; an empty list gives an empty result and a null element throws while
     * unboxing.
     */
    @Override
    public ArrayList<AlarmWithReminderData> getAlarmsByReminders(final List<Long> reminders) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM AlarmWithReminderData WHERE reminderId in (");
        final int _inputSize = reminders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (long _item : reminders) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
            final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
            final ArrayList<AlarmWithReminderData> _result = new ArrayList<AlarmWithReminderData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlarmWithReminderData _item_1;
                final long _tmpAlarmId;
                _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
                final long _tmpReminderId;
                _tmpReminderId = _cursor.getLong(_cursorIndexOfReminderId);
                _item_1 = new AlarmWithReminderData(_tmpAlarmId, _tmpReminderId);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Loads the alarms whose ids are in the list, each with its reminders, those reminders'
     * treatments, and the alarm's directly linked treatments. Ids without an AlarmData row are
     * skipped, so the result may be shorter than the list.
     */
    @Override
    public ArrayList<AlarmWithReminder> getAlarmsWithReminders(final ArrayList<Long> alarms) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM AlarmData WHERE alarmId IN (");
        final int _inputSize = alarms.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (long _item : alarms) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
                final LongSparseArray<ArrayList<ReminderWithTreatmentData>> _collectionReminders = new LongSparseArray<ArrayList<ReminderWithTreatmentData>>();
                final LongSparseArray<ArrayList<TreatmentWithItemsData>> _collectionTreatments = new LongSparseArray<ArrayList<TreatmentWithItemsData>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfAlarmId);
                    if (!_collectionReminders.containsKey(_tmpKey)) {
                        _collectionReminders.put(_tmpKey, new ArrayList<ReminderWithTreatmentData>());
                    }
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfAlarmId);
                    if (!_collectionTreatments.containsKey(_tmpKey_1)) {
                        _collectionTreatments.put(_tmpKey_1, new ArrayList<TreatmentWithItemsData>());
                    }
                }
                _cursor.moveToPosition(-1);
                // Both relations are filled before the second pass, and each descends into further
                // fetches for nested treatments, products and reminders, all inside this
                // transaction.
                __fetchRelationshipAlarmWithReminderDataAsReminderWithTreatmentData(_collectionReminders);
                __fetchRelationshipAlarmWithTreatmentDataAsTreatmentWithItemsData(_collectionTreatments);
                final ArrayList<AlarmWithReminder> _result = new ArrayList<AlarmWithReminder>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final AlarmData _tmpAlarm;
                    final long _tmpAlarmId;
                    _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
                    _tmpAlarm = new AlarmData(_tmpAlarmId);
                    final ArrayList<ReminderWithTreatmentData> _tmpRemindersCollection;
                    // An alarm with no reminder links still finds its first-pass list, so it gets
                    // an empty collection, not null.
                    _tmpRemindersCollection = _collectionReminders.get(_cursor.getLong(_cursorIndexOfAlarmId));
                    final ArrayList<TreatmentWithItemsData> _tmpTreatmentsCollection;
                    _tmpTreatmentsCollection = _collectionTreatments.get(_cursor.getLong(_cursorIndexOfAlarmId));
                    _result.add(new AlarmWithReminder(_tmpAlarm, _tmpRemindersCollection, _tmpTreatmentsCollection));
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Returns the alarm links of one reminder, given as its dateTimeInMs, as plain
     * AlarmWithReminderData rows; no matching link gives an empty list.
     */
    @Override
    public ArrayList<AlarmWithReminderData> getReminderIdsForTreatment(final long reminderId) {
        final String _sql = "SELECT * FROM AlarmWithReminderData WHERE reminderId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, reminderId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
            final int _cursorIndexOfReminderId = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderId");
            final ArrayList<AlarmWithReminderData> _result = new ArrayList<AlarmWithReminderData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlarmWithReminderData _item;
                final long _tmpAlarmId;
                _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
                final long _tmpReminderId;
                _tmpReminderId = _cursor.getLong(_cursorIndexOfReminderId);
                _item = new AlarmWithReminderData(_tmpAlarmId, _tmpReminderId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the alarm links of one treatment as plain AlarmWithTreatmentData rows; an unknown
     * treatment gives an empty list.
     */
    @Override
    public ArrayList<AlarmWithTreatmentData> getRemindersForAlarm(final long treatmentId) {
        final String _sql = "SELECT * FROM AlarmWithTreatmentData WHERE treatmentId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, treatmentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfAlarmId = CursorUtil.getColumnIndexOrThrow(_cursor, "alarmId");
            final int _cursorIndexOfTreatmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "treatmentId");
            final ArrayList<AlarmWithTreatmentData> _result = new ArrayList<AlarmWithTreatmentData>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final AlarmWithTreatmentData _item;
                final long _tmpAlarmId;
                _tmpAlarmId = _cursor.getLong(_cursorIndexOfAlarmId);
                final long _tmpTreatmentId;
                _tmpTreatmentId = _cursor.getLong(_cursorIndexOfTreatmentId);
                _item = new AlarmWithTreatmentData(_tmpAlarmId, _tmpTreatmentId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * One-shot form of observeReminders: the reminders whose dateInMs equals the argument, each
     * with its treatments, read once inside a transaction.
     */
    @Override
    public ArrayList<ReminderWithTreatmentData> getRemindersByAlarm(final long dateInMs) {
        final String _sql = "SELECT * FROM ReminderData WHERE dateInMs = ? ORDER BY dateInMs";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, dateInMs);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfDateTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInMs");
                final int _cursorIndexOfDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMs");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final LongSparseArray<ArrayList<TreatmentWithItemsData>> _collectionTreatments = new LongSparseArray<ArrayList<TreatmentWithItemsData>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    if (!_collectionTreatments.containsKey(_tmpKey)) {
                        _collectionTreatments.put(_tmpKey, new ArrayList<TreatmentWithItemsData>());
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipReminderTreatmentAsTreatmentWithItemsData(_collectionTreatments);
                final ArrayList<ReminderWithTreatmentData> _result = new ArrayList<ReminderWithTreatmentData>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ReminderData _tmpReminder;
                    final long _tmpDateTimeInMs;
                    _tmpDateTimeInMs = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    final long _tmpDateInMs;
                    _tmpDateInMs = _cursor.getLong(_cursorIndexOfDateInMs);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _tmpReminder = new ReminderData(_tmpDateTimeInMs, _tmpDateInMs, _tmpStatus);
                    final ArrayList<TreatmentWithItemsData> _tmpTreatmentsCollection;
                    // The lookup by dateTimeInMs finds the list the first pass made, so a reminder
                    // without treatments gets an empty list.
                    _tmpTreatmentsCollection = _collectionTreatments.get(_cursor.getLong(_cursorIndexOfDateTimeInMs));
                    _result.add(new ReminderWithTreatmentData(_tmpReminder, _tmpTreatmentsCollection));
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads the reminders whose dateTimeInMs is in the list, each with its treatments; ids with no
     * ReminderData row are skipped, and an empty list gives an empty result.
     */
    @Override
    public ArrayList<ReminderWithTreatmentData> getRemindersWithTreatments(
            final ArrayList<Long> reminders) {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM ReminderData WHERE dateTimeInMs IN (");
        final int _inputSize = reminders.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (long _item : reminders) {
            _statement.bindLong(_argIndex, _item);
            _argIndex++;
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfDateTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInMs");
                final int _cursorIndexOfDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMs");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final LongSparseArray<ArrayList<TreatmentWithItemsData>> _collectionTreatments = new LongSparseArray<ArrayList<TreatmentWithItemsData>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    if (!_collectionTreatments.containsKey(_tmpKey)) {
                        _collectionTreatments.put(_tmpKey, new ArrayList<TreatmentWithItemsData>());
                    }
                }
                _cursor.moveToPosition(-1);
                // Treatments for every matched reminder come from one batched query, not one query
                // per reminder.
                __fetchRelationshipReminderTreatmentAsTreatmentWithItemsData(_collectionTreatments);
                final ArrayList<ReminderWithTreatmentData> _result = new ArrayList<ReminderWithTreatmentData>(_cursor.getCount());
                while (_cursor.moveToNext()) {
                    final ReminderWithTreatmentData _item_1;
                    final ReminderData _tmpReminder;
                    final long _tmpDateTimeInMs;
                    _tmpDateTimeInMs = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    final long _tmpDateInMs;
                    _tmpDateInMs = _cursor.getLong(_cursorIndexOfDateInMs);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _tmpReminder = new ReminderData(_tmpDateTimeInMs, _tmpDateInMs, _tmpStatus);
                    final ArrayList<TreatmentWithItemsData> _tmpTreatmentsCollection;
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    _tmpTreatmentsCollection = _collectionTreatments.get(_tmpKey_1);
                    _item_1 = new ReminderWithTreatmentData(_tmpReminder, _tmpTreatmentsCollection);
                    _result.add(_item_1);
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Loads the reminder whose dateTimeInMs equals reminderId, together with its treatments, or
     * null when none is stored.
     */
    @Override
    public ReminderWithTreatmentData getReminderWithTreatments(final long reminderId) {
        final String _sql = "SELECT * FROM ReminderData WHERE dateTimeInMs = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, reminderId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfDateTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInMs");
                final int _cursorIndexOfDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMs");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final LongSparseArray<ArrayList<TreatmentWithItemsData>> _collectionTreatments = new LongSparseArray<ArrayList<TreatmentWithItemsData>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    if (!_collectionTreatments.containsKey(_tmpKey)) {
                        _collectionTreatments.put(_tmpKey, new ArrayList<TreatmentWithItemsData>());
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipReminderTreatmentAsTreatmentWithItemsData(_collectionTreatments);
                final ReminderWithTreatmentData _result;
                // Only the first row is used; since the query filters on dateTimeInMs, that row's
                // key finds the list made in the first pass.
                if (_cursor.moveToFirst()) {
                    final ReminderData _tmpReminder;
                    final long _tmpDateTimeInMs;
                    _tmpDateTimeInMs = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    final long _tmpDateInMs;
                    _tmpDateInMs = _cursor.getLong(_cursorIndexOfDateInMs);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _tmpReminder = new ReminderData(_tmpDateTimeInMs, _tmpDateInMs, _tmpStatus);
                    final ArrayList<TreatmentWithItemsData> _tmpTreatmentsCollection;
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    _tmpTreatmentsCollection = _collectionTreatments.get(_tmpKey_1);
                    _result = new ReminderWithTreatmentData(_tmpReminder, _tmpTreatmentsCollection);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Runs the same SQL and assembly as getReminderWithTreatments, so both return equal results
     * for the same argument.
     */
    @Override
    public ReminderWithTreatmentData getReminderWithTreatmentsByAlarm(final long reminderId) {
        final String _sql = "SELECT * FROM ReminderData WHERE dateTimeInMs = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, reminderId);
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
                final int _cursorIndexOfDateTimeInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTimeInMs");
                final int _cursorIndexOfDateInMs = CursorUtil.getColumnIndexOrThrow(_cursor, "dateInMs");
                final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
                final LongSparseArray<ArrayList<TreatmentWithItemsData>> _collectionTreatments = new LongSparseArray<ArrayList<TreatmentWithItemsData>>();
                while (_cursor.moveToNext()) {
                    final long _tmpKey = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    if (!_collectionTreatments.containsKey(_tmpKey)) {
                        _collectionTreatments.put(_tmpKey, new ArrayList<TreatmentWithItemsData>());
                    }
                }
                _cursor.moveToPosition(-1);
                __fetchRelationshipReminderTreatmentAsTreatmentWithItemsData(_collectionTreatments);
                final ReminderWithTreatmentData _result;
                if (_cursor.moveToFirst()) {
                    final ReminderData _tmpReminder;
                    final long _tmpDateTimeInMs;
                    _tmpDateTimeInMs = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    final long _tmpDateInMs;
                    _tmpDateInMs = _cursor.getLong(_cursorIndexOfDateInMs);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                    _tmpReminder = new ReminderData(_tmpDateTimeInMs, _tmpDateInMs, _tmpStatus);
                    final ArrayList<TreatmentWithItemsData> _tmpTreatmentsCollection;
                    final long _tmpKey_1;
                    _tmpKey_1 = _cursor.getLong(_cursorIndexOfDateTimeInMs);
                    _tmpTreatmentsCollection = _collectionTreatments.get(_tmpKey_1);
                    _result = new ReminderWithTreatmentData(_tmpReminder, _tmpTreatmentsCollection);
                } else {
                    _result = null;
                }
                __db.setTransactionSuccessful();
                return _result;
            } finally {
                _cursor.close();
                _statement.release();
            }
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * LiveData of the ReminderData row count, rerun when that table changes; writes to link or
     * treatment tables do not refresh it.
     */
    @Override
    public LiveData<Integer> getRemindersSizeLiveData() {
        final String _sql = "SELECT COUNT(*) FROM ReminderData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"ReminderData"}, false, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) returns one row even for an empty table, so this branch runs and
                    // yields 0 or more.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * LiveData of the TreatmentData row count, rerun only when TreatmentData changes; writes to
     * link tables do not refresh it.
     */
    @Override
    public LiveData<Integer> getTreatmentsSizeLiveData() {
        final String _sql = "SELECT COUNT(*) FROM TreatmentData";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"TreatmentData"}, false, new Callable<Integer>() {
            @Override
            @Nullable
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // As with the reminder count, COUNT(*) always yields one row, so the result is
                    // 0 for an empty table.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmp;
                        if (_cursor.isNull(0)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getInt(0);
                        }
                        _result = _tmp;
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Fills each treatment id key in the map with the ViewedItemsData reached through
     * TreatmentItem.itemId = ViewedItemsData.intCode; keys with no match keep their null value.
     */
    public void __fetchRelationshipTreatmentItemAsViewedItemsData(
            @NonNull final LongSparseArray<ViewedItemsData> _map) {
        // An empty map means there are no treatment ids to look up, so no query is built at all.
        if (_map.isEmpty()) {
            return;
        }
        // Above SQLite's bind-parameter limit the map is split into chunks, each fetched by a call
        // to this method; false marks a relation holding one object per key, unlike the
        // list-valued fetches below.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Each chunk passed to the lambda is within the limit, so the call it makes takes the
            // direct query path below.
            RelationUtil.recursiveFetchLongSparseArray(_map, false, (map) -> {
                __fetchRelationshipTreatmentItemAsViewedItemsData(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The columns come back as intCode, version, goods, id and then the junction treatmentId,
        // matching the fixed indexes read below.
        _stringBuilder.append("SELECT `ViewedItemsData`.`intCode` AS `intCode`,`ViewedItemsData`.`version` AS `version`,`ViewedItemsData`.`goods` AS `goods`,`ViewedItemsData`.`id` AS `id`,_junction.`treatmentId` FROM `TreatmentItem` AS _junction INNER JOIN `ViewedItemsData` ON (_junction.`itemId` = `ViewedItemsData`.`intCode`) WHERE _junction.`treatmentId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // keyAt walks the keys in ascending order, so placeholders are bound to the treatment ids
        // in sorted order.
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // Runs inside whatever transaction the caller holds; every caller in this class opens one
        // first, so products match the treatment rows already read.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // the junction key is the last selected column
            final int _itemKeyIndex = 4;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // put overwrites, so when a treatment links to two products the later cursor row
                // wins; e.g. rows for intCode 11 then 12 under treatment 5 leave 12 in the map.
                if (_map.containsKey(_tmpKey)) {
                    final ViewedItemsData _tmpRelation;
                    final int _tmpIntCode;
                    _tmpIntCode = _cursor.getInt(0);
                    final String _tmpVersion;
                    if (_cursor.isNull(1)) {
                        _tmpVersion = null;
                    } else {
                        _tmpVersion = _cursor.getString(1);
                    }
                    final OfflineGoodsDomain _tmpGoods;
                    final String _tmp;
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(2);
                    }
                    // goods is checked for NULL before conversion, and the converter's result is
                    // passed on even if it is null.
                    _tmpGoods = __offlineGoodsDomainConverter.stringToOfflineGoodsDomain(_tmp);
                    final Integer _tmpId;
                    if (_cursor.isNull(3)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(3);
                    }
                    _tmpRelation = new ViewedItemsData(_tmpIntCode, _tmpVersion, _tmpGoods, _tmpId);
                    _map.put(_tmpKey, _tmpRelation);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Appends to each treatment's list every ReminderData linked through ReminderTreatment, where
     * reminderId equals ReminderData.dateTimeInMs.
     */
    public void __fetchRelationshipReminderTreatmentAsReminderData(
            @NonNull final LongSparseArray<ArrayList<ReminderData>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        // true marks each value as a list, unlike the product fetch where each key holds a single
        // object.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipReminderTreatmentAsReminderData(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `ReminderData`.`dateTimeInMs` AS `dateTimeInMs`,`ReminderData`.`dateInMs` AS `dateInMs`,`ReminderData`.`status` AS `status`,_junction.`treatmentId` FROM `ReminderTreatment` AS _junction INNER JOIN `ReminderData` ON (_junction.`reminderId` = `ReminderData`.`dateTimeInMs`) WHERE _junction.`treatmentId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // One query covers every treatment id in the map, whatever its size below the limit.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The query selects dateTimeInMs, dateInMs and status at indexes 0 to 2, then the
            // junction treatmentId at index 3.
            final int _itemKeyIndex = 3;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                // get returns null for a treatment id absent from the map, which skips the row;
                // the IN clause already limits rows to the map's keys.
                final ArrayList<ReminderData> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ReminderData _item_1;
                    final long _tmpDateTimeInMs;
                    _tmpDateTimeInMs = _cursor.getLong(0);
                    final long _tmpDateInMs;
                    _tmpDateInMs = _cursor.getLong(1);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(2);
                    _item_1 = new ReminderData(_tmpDateTimeInMs, _tmpDateInMs, _tmpStatus);
                    // Rows are appended in cursor order with no duplicate check.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each alarm's list with its reminders through AlarmWithReminderData, and gives each
     * reminder its treatments through a nested fetch.
     */
    public void __fetchRelationshipAlarmWithReminderDataAsReminderWithTreatmentData(
            @NonNull final LongSparseArray<ArrayList<ReminderWithTreatmentData>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipAlarmWithReminderDataAsReminderWithTreatmentData(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `ReminderData`.`dateTimeInMs` AS `dateTimeInMs`,`ReminderData`.`dateInMs` AS `dateInMs`,`ReminderData`.`status` AS `status`,_junction.`alarmId` FROM `AlarmWithReminderData` AS _junction INNER JOIN `ReminderData` ON (_junction.`reminderId` = `ReminderData`.`dateTimeInMs`) WHERE _junction.`alarmId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Keyed by reminder dateTimeInMs read from column 0; the nested fetch loads the
            // treatments linked to those reminders.
            final LongSparseArray<ArrayList<TreatmentWithItemsData>> _collectionTreatments = new LongSparseArray<ArrayList<TreatmentWithItemsData>>();
            while (_cursor.moveToNext()) {
                final long _tmpKey = _cursor.getLong(0);
                if (!_collectionTreatments.containsKey(_tmpKey)) {
                    _collectionTreatments.put(_tmpKey, new ArrayList<TreatmentWithItemsData>());
                }
            }
            _cursor.moveToPosition(-1);
            // The nested fetch runs before any reminder object is built, so each one can take its
            // treatment list straight from the map.
            __fetchRelationshipReminderTreatmentAsTreatmentWithItemsData(_collectionTreatments);
            // Index 3 holds the junction alarmId, the key into the caller's map.
            final int _itemKeyIndex = 3;
            while (_cursor.moveToNext()) {
                final ArrayList<ReminderWithTreatmentData> _tmpRelation = _map.get(_cursor.getLong(_itemKeyIndex));
                if (_tmpRelation != null) {
                    final ReminderData _tmpReminder;
                    final long _tmpDateTimeInMs;
                    _tmpDateTimeInMs = _cursor.getLong(0);
                    final long _tmpDateInMs;
                    _tmpDateInMs = _cursor.getLong(1);
                    final int _tmpStatus;
                    _tmpStatus = _cursor.getInt(2);
                    _tmpReminder = new ReminderData(_tmpDateTimeInMs, _tmpDateInMs, _tmpStatus);
                    final ArrayList<TreatmentWithItemsData> _tmpTreatmentsCollection;
                    // A reminder linked to two alarms in the map gets the same list object under
                    // both, since the lookup is by reminder key; changing one list changes both.
                    _tmpTreatmentsCollection = _collectionTreatments.get(_cursor.getLong(0));
                    _tmpRelation.add(new ReminderWithTreatmentData(_tmpReminder, _tmpTreatmentsCollection));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each alarm's list with the treatments linked through AlarmWithTreatmentData, each
     * carrying its product and reminders from two nested fetches.
     */
    public void __fetchRelationshipAlarmWithTreatmentDataAsTreatmentWithItemsData(
            @NonNull final LongSparseArray<ArrayList<TreatmentWithItemsData>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipAlarmWithTreatmentDataAsTreatmentWithItemsData(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `TreatmentData`.`id` AS `id`,`TreatmentData`.`dosage` AS `dosage`,`TreatmentData`.`frequency` AS `frequency`,`TreatmentData`.`quantityOfReceptions` AS `quantityOfReceptions`,`TreatmentData`.`take` AS `take`,`TreatmentData`.`duration` AS `duration`,`TreatmentData`.`startOfReception` AS `startOfReception`,`TreatmentData`.`endOfReception` AS `endOfReception`,`TreatmentData`.`schedules` AS `schedules`,`TreatmentData`.`comment` AS `comment`,`TreatmentData`.`notification` AS `notification`,_junction.`alarmId` FROM `AlarmWithTreatmentData` AS _junction INNER JOIN `TreatmentData` ON (_junction.`treatmentId` = `TreatmentData`.`id`) WHERE _junction.`alarmId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The whole join result is read twice, once for keys and once to build objects, so the
        // cursor is rewound between passes.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Keyed by treatment id from column 0; these maps drive the product and reminder
            // fetches for the joined treatments.
            final LongSparseArray<ViewedItemsData> _collectionViewedItems = new LongSparseArray<ViewedItemsData>();
            final LongSparseArray<ArrayList<ReminderData>> _collectionReminders = new LongSparseArray<ArrayList<ReminderData>>();
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(0)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(0);
                }
                if (_tmpKey != null) {
                    _collectionViewedItems.put(_tmpKey, null);
                }
                final Long _tmpKey_1;
                if (_cursor.isNull(0)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _cursor.getLong(0);
                }
                if (_tmpKey_1 != null && !_collectionReminders.containsKey(_tmpKey_1)) {
                    _collectionReminders.put(_tmpKey_1, new ArrayList<ReminderData>());
                }
            }
            _cursor.moveToPosition(-1);
            // Both nested fetches finish before the build loop, which then only looks results up.
            __fetchRelationshipTreatmentItemAsViewedItemsData(_collectionViewedItems);
            __fetchRelationshipReminderTreatmentAsReminderData(_collectionReminders);
            // The eleven TreatmentData columns take indexes 0 to 10, so the junction alarmId sits
            // at 11.
            final int _itemKeyIndex = 11;
            while (_cursor.moveToNext()) {
                final Long _tmpKey_2;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
                }
                // A row whose junction alarmId is NULL cannot belong to any key in the map, so it
                // is skipped before any conversion.
                if (_tmpKey_2 == null) {
                    continue;
                }
                final ArrayList<TreatmentWithItemsData> _tmpRelation = _map.get(_tmpKey_2);
                if (_tmpRelation != null) {
                    final TreatmentWithItemsData _item_1;
                    final TreatmentData _tmpTreatment;
                    final Integer _tmpId;
                    if (_cursor.isNull(0)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(0);
                    }
                    final float _tmpDosage;
                    _tmpDosage = _cursor.getFloat(1);
                    final int _tmpFrequency;
                    _tmpFrequency = _cursor.getInt(2);
                    final int _tmpQuantityOfReceptions;
                    _tmpQuantityOfReceptions = _cursor.getInt(3);
                    final int _tmpTakeInterval;
                    _tmpTakeInterval = _cursor.getInt(4);
                    final int _tmpDuration;
                    _tmpDuration = _cursor.getInt(5);
                    final Calendar _tmpStartOfReception;
                    final String _tmp;
                    if (_cursor.isNull(6)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(6);
                    }
                    _tmpStartOfReception = __calendarConverter.stringToCalendar(_tmp);
                    // As in the other treatment reads, a start date converting to null throws
                    // IllegalStateException and aborts the caller's whole read.
                    if (_tmpStartOfReception == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    final Calendar _tmpEndOfReception;
                    final String _tmp_1;
                    if (_cursor.isNull(7)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(7);
                    }
                    _tmpEndOfReception = __calendarConverter.stringToCalendar(_tmp_1);
                    if (_tmpEndOfReception == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    final ArrayList<TreatmentDomain.Schedules> _tmpSchedules;
                    final String _tmp_2;
                    if (_cursor.isNull(8)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(8);
                    }
                    _tmpSchedules = __schedulesListConverter.schedulesFromJson(_tmp_2);
                    if (_tmpSchedules == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.TreatmentDomain.Schedules>', but it was NULL.");
                    }
                    final String _tmpComment;
                    _tmpComment = _cursor.getString(9);
                    final List<Integer> _tmpNotification;
                    final String _tmp_3;
                    if (_cursor.isNull(10)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(10);
                    }
                    // Gson returns null for a NULL notification column, so such a treatment fails
                    // the read at the check below.
                    _tmpNotification = (List<Integer>) __intListConverter.gson.fromJson(_tmp_3, __intListConverter.type);
                    if (_tmpNotification == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    _tmpTreatment = new TreatmentData(_tmpId, _tmpDosage, _tmpFrequency, _tmpQuantityOfReceptions, _tmpTakeInterval, _tmpDuration, _tmpStartOfReception, _tmpEndOfReception, _tmpSchedules, _tmpComment, _tmpNotification);
                    final ViewedItemsData _tmpViewedItemsData;
                    final Long _tmpKey_3;
                    if (_cursor.isNull(0)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _cursor.getLong(0);
                    }
                    _tmpViewedItemsData = _tmpKey_3 != null ? _collectionViewedItems.get(_tmpKey_3) : null;
                    final ArrayList<ReminderData> _tmpRemindersCollection;
                    final Long _tmpKey_4;
                    if (_cursor.isNull(0)) {
                        _tmpKey_4 = null;
                    } else {
                        _tmpKey_4 = _cursor.getLong(0);
                    }
                    // The same treatment linked to two alarms gets the same reminders list
                    // instance in both objects.
                    _tmpRemindersCollection = _tmpKey_4 != null ? _collectionReminders.get(_tmpKey_4) : new ArrayList<ReminderData>();
                    _item_1 = new TreatmentWithItemsData(_tmpTreatment, _tmpViewedItemsData, _tmpRemindersCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Fills each reminder's list, keyed by dateTimeInMs, with the treatments linked through
     * ReminderTreatment, each with its product and its own reminders.
     */
    public void __fetchRelationshipReminderTreatmentAsTreatmentWithItemsData(
            @NonNull final LongSparseArray<ArrayList<TreatmentWithItemsData>> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
                __fetchRelationshipReminderTreatmentAsTreatmentWithItemsData(map);
                return Unit.INSTANCE;
            });
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT `TreatmentData`.`id` AS `id`,`TreatmentData`.`dosage` AS `dosage`,`TreatmentData`.`frequency` AS `frequency`,`TreatmentData`.`quantityOfReceptions` AS `quantityOfReceptions`,`TreatmentData`.`take` AS `take`,`TreatmentData`.`duration` AS `duration`,`TreatmentData`.`startOfReception` AS `startOfReception`,`TreatmentData`.`endOfReception` AS `endOfReception`,`TreatmentData`.`schedules` AS `schedules`,`TreatmentData`.`comment` AS `comment`,`TreatmentData`.`notification` AS `notification`,_junction.`reminderId` FROM `ReminderTreatment` AS _junction INNER JOIN `TreatmentData` ON (_junction.`treatmentId` = `TreatmentData`.`id`) WHERE _junction.`reminderId` IN (");
        final int _inputSize = _map.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            final long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        // The same join rows serve both the key pass and the build pass, so no second query is
        // issued.
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            final LongSparseArray<ViewedItemsData> _collectionViewedItems = new LongSparseArray<ViewedItemsData>();
            final LongSparseArray<ArrayList<ReminderData>> _collectionReminders = new LongSparseArray<ArrayList<ReminderData>>();
            while (_cursor.moveToNext()) {
                final Long _tmpKey;
                if (_cursor.isNull(0)) {
                    _tmpKey = null;
                } else {
                    _tmpKey = _cursor.getLong(0);
                }
                if (_tmpKey != null) {
                    _collectionViewedItems.put(_tmpKey, null);
                }
                final Long _tmpKey_1;
                if (_cursor.isNull(0)) {
                    _tmpKey_1 = null;
                } else {
                    _tmpKey_1 = _cursor.getLong(0);
                }
                if (_tmpKey_1 != null && !_collectionReminders.containsKey(_tmpKey_1)) {
                    _collectionReminders.put(_tmpKey_1, new ArrayList<ReminderData>());
                }
            }
            _cursor.moveToPosition(-1);
            __fetchRelationshipTreatmentItemAsViewedItemsData(_collectionViewedItems);
            // This nested fetch loads reminders for these treatments, so a treatment reached from
            // a reminder also lists that reminder among its own.
            __fetchRelationshipReminderTreatmentAsReminderData(_collectionReminders);
            // Index 11 is the junction reminderId, after the eleven TreatmentData columns.
            final int _itemKeyIndex = 11;
            while (_cursor.moveToNext()) {
                final Long _tmpKey_2;
                if (_cursor.isNull(_itemKeyIndex)) {
                    _tmpKey_2 = null;
                } else {
                    _tmpKey_2 = _cursor.getLong(_itemKeyIndex);
                }
                if (_tmpKey_2 == null) {
                    continue;
                }
                final ArrayList<TreatmentWithItemsData> _tmpRelation = _map.get(_tmpKey_2);
                if (_tmpRelation != null) {
                    final TreatmentWithItemsData _item_1;
                    final TreatmentData _tmpTreatment;
                    final Integer _tmpId;
                    if (_cursor.isNull(0)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getInt(0);
                    }
                    final float _tmpDosage;
                    _tmpDosage = _cursor.getFloat(1);
                    final int _tmpFrequency;
                    _tmpFrequency = _cursor.getInt(2);
                    final int _tmpQuantityOfReceptions;
                    _tmpQuantityOfReceptions = _cursor.getInt(3);
                    final int _tmpTakeInterval;
                    _tmpTakeInterval = _cursor.getInt(4);
                    final int _tmpDuration;
                    _tmpDuration = _cursor.getInt(5);
                    final Calendar _tmpStartOfReception;
                    final String _tmp;
                    if (_cursor.isNull(6)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(6);
                    }
                    _tmpStartOfReception = __calendarConverter.stringToCalendar(_tmp);
                    if (_tmpStartOfReception == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    final Calendar _tmpEndOfReception;
                    final String _tmp_1;
                    if (_cursor.isNull(7)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(7);
                    }
                    _tmpEndOfReception = __calendarConverter.stringToCalendar(_tmp_1);
                    if (_tmpEndOfReception == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.Calendar', but it was NULL.");
                    }
                    final ArrayList<TreatmentDomain.Schedules> _tmpSchedules;
                    final String _tmp_2;
                    if (_cursor.isNull(8)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(8);
                    }
                    _tmpSchedules = __schedulesListConverter.schedulesFromJson(_tmp_2);
                    if (_tmpSchedules == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.TreatmentDomain.Schedules>', but it was NULL.");
                    }
                    final String _tmpComment;
                    _tmpComment = _cursor.getString(9);
                    final List<Integer> _tmpNotification;
                    final String _tmp_3;
                    if (_cursor.isNull(10)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(10);
                    }
                    // Gson returns null for a NULL column, and the check below then throws.
                    _tmpNotification = (List<Integer>) __intListConverter.gson.fromJson(_tmp_3, __intListConverter.type);
                    if (_tmpNotification == null) {
                        throw new IllegalStateException("Expected NON-NULL 'java.util.List<java.lang.Integer>', but it was NULL.");
                    }
                    _tmpTreatment = new TreatmentData(_tmpId, _tmpDosage, _tmpFrequency, _tmpQuantityOfReceptions, _tmpTakeInterval, _tmpDuration, _tmpStartOfReception, _tmpEndOfReception, _tmpSchedules, _tmpComment, _tmpNotification);
                    final ViewedItemsData _tmpViewedItemsData;
                    final Long _tmpKey_3;
                    if (_cursor.isNull(0)) {
                        _tmpKey_3 = null;
                    } else {
                        _tmpKey_3 = _cursor.getLong(0);
                    }
                    _tmpViewedItemsData = _tmpKey_3 != null ? _collectionViewedItems.get(_tmpKey_3) : null;
                    final ArrayList<ReminderData> _tmpRemindersCollection;
                    final Long _tmpKey_4;
                    if (_cursor.isNull(0)) {
                        _tmpKey_4 = null;
                    } else {
                        _tmpKey_4 = _cursor.getLong(0);
                    }
                    // A treatment linked to several reminders in the map appears once per link,
                    // and all those copies share one reminders list.
                    _tmpRemindersCollection = _tmpKey_4 != null ? _collectionReminders.get(_tmpKey_4) : new ArrayList<ReminderData>();
                    _item_1 = new TreatmentWithItemsData(_tmpTreatment, _tmpViewedItemsData, _tmpRemindersCollection);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
