/*
 * Overwrites every column of the AddressData row whose id matches the value's id. It binds seven
 * SET values in column order, plus the id again for the WHERE clause, and null fields become NULL.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.entity.AddressData;

class AddressUpdateAdapter extends EntityDeletionOrUpdateAdapter<AddressData> {
    /**
     * The owning DAO, read only for its latLngConverter.
     */
    public final AddressDao_Impl dao;

    public AddressUpdateAdapter(AddressDao_Impl dao, AppDataBase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR ABORT makes a constraint violation end the statement with an error, which skips the
        // commit and rolls back the surrounding transaction in AddressDao_Impl.update.
        return "UPDATE OR ABORT `AddressData` SET `id` = ?,`nameRu` = ?," +
                "`nameUk` = ?," +
                "`latLng` = ?,`cityId` = ?,`cityNameRu` = ?," +
                "`cityNameUk` = ? WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, AddressData value) {
        stmt.bindString(1, value.getId());
        if (value.getNameRu() == null) {
            stmt.bindNull(2);
        } else {
            stmt.bindString(2, value.getNameRu());
        }
        if (value.getNameUk() == null) {
            stmt.bindNull(3);
        } else {
            stmt.bindString(3, value.getNameUk());
        }
        String temp;
        temp = dao.latLngConverter.latLngToString(value.getLatLng());
        if (temp == null) {
            stmt.bindNull(4);
        } else {
            stmt.bindString(4, temp);
        }

        if (value.getCityId() == null) {
            stmt.bindNull(5);
        } else {
            stmt.bindString(5, value.getCityId());
        }
        if (value.getCityNameRu() == null) {
            stmt.bindNull(6);
        } else {
            stmt.bindString(6, value.getCityNameRu());
        }
        if (value.getCityNameUk() == null) {
            stmt.bindNull(7);
        } else {
            stmt.bindString(7, value.getCityNameUk());
        }
        // Placeholder 8 is the WHERE id. Since placeholder 1 gets the same id, the SET never
        // changes a row's id; for example, an address with id "a" rewrites only the row with id
        // "a".
        stmt.bindString(8, value.getId());
    }
}
