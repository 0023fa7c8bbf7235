/*
 * Binds one TreatmentData into an INSERT OR REPLACE statement for Room, so a row whose id already
 * exists is overwritten. Plain numbers are bound directly, while the two Calendars, the
 * notification list and the schedule list are first turned into strings through the converters
 * held by the DAO. Each bind index must match the column order written in createQuery.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.core.domain.TreatmentDomain;
import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.converters.CalendarConverter;
import com.evladex.tabletki.storage.roomDB.converters.IntListConverter;
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData;

import java.util.Calendar;
import java.util.List;

class TreatmentInsertionAdapter extends EntityInsertionAdapter {
    /**
     * Gives access to the DAO's converter instances, so the JSON written here uses the same
     * converters that the read path uses to parse it.
     */
    public final RemindersDao_Impl dao;

    public TreatmentInsertionAdapter(RemindersDao_Impl remindersDao_Impl, AppDataBase appDataBase) {
        super(appDataBase);
        this.dao = remindersDao_Impl;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        TreatmentData treatmentData = (TreatmentData) obj;
        // A null id is bound as SQL NULL rather than 0, so the row does not take id 0.
        if (treatmentData.getId() == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindLong(1, treatmentData.getId().intValue());
        }
        // The dosage is widened to double for binding; the read path reads it back with getFloat.
        supportSQLiteStatement.bindDouble(2, treatmentData.getDosage());
        supportSQLiteStatement.bindLong(3, treatmentData.getFrequency());
        supportSQLiteStatement.bindLong(4, treatmentData.getQuantityOfReceptions());
        supportSQLiteStatement.bindLong(5, treatmentData.getTake());
        supportSQLiteStatement.bindLong(6, treatmentData.getDuration());
        RemindersDao_Impl remindersDao_Impl = this.dao;
        CalendarConverter calendarConverter = remindersDao_Impl.calendarConverter;
        Calendar startOfReception = treatmentData.getStartOfReception();
        // The Calendar is stored as JSON text produced by the converter's Gson with its declared
        // type; a null result is bound as SQL NULL below.
        String startOfReceptionValue = calendarConverter.gson.toJson(startOfReception, calendarConverter.type);
        if (startOfReceptionValue == null) {
            supportSQLiteStatement.bindNull(7);
        } else {
            supportSQLiteStatement.bindString(7, startOfReceptionValue);
        }
        Calendar endOfReception = treatmentData.getEndOfReception();
        String endOfReceptionValue = calendarConverter.gson.toJson(endOfReception, calendarConverter.type);
        if (endOfReceptionValue == null) {
            supportSQLiteStatement.bindNull(8);
        } else {
            supportSQLiteStatement.bindString(8, endOfReceptionValue);
        }
        List<TreatmentDomain.Schedules> schedules = treatmentData.getSchedules();
        // Schedules are serialized by the converter's own fromSchedules method instead of its Gson
        // instance.
        String schedulesValue = remindersDao_Impl.schedulesListConverter.fromSchedules(schedules);
        if (schedulesValue == null) {
            supportSQLiteStatement.bindNull(9);
        } else {
            supportSQLiteStatement.bindString(9, schedulesValue);
        }
        // The comment is bound with no null branch, unlike the converted columns around it.
        supportSQLiteStatement.bindString(10, treatmentData.getComment());
        List<Integer> notification = treatmentData.getNotification();
        IntListConverter intListConverter = remindersDao_Impl.intListConverter;
        // The notification integers are stored as one JSON string; TreatmentsWithItemsCallable
        // reads them back with this same converter.
        String notificationValue = intListConverter.gson.toJson(notification, intListConverter.type);
        if (notificationValue == null) {
            supportSQLiteStatement.bindNull(11);
        } else {
            supportSQLiteStatement.bindString(11, notificationValue);
        }
    }

    @Override
    public final String createQuery() {
        // The eleven placeholders follow this column list, so id is index 1 and notification is
        // index 11, exactly as bind() uses them.
        return "INSERT OR REPLACE INTO `TreatmentData` (`id`,`dosage`,`frequency`,`quantityOfReceptions`,`take`,`duration`,`startOfReception`,`endOfReception`,`schedules`,`comment`,`notification`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
