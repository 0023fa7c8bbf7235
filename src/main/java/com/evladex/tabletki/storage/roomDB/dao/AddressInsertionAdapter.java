/*
 * Turns an AddressData into an insert-or-replace of one AddressData row. It binds the seven fields
 * to placeholders in column order and writes NULL for any field that is null.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.entity.AddressData;

class AddressInsertionAdapter extends EntityInsertionAdapter<AddressData> {
    /**
     * The owning DAO, kept only to reach its latLngConverter when binding.
     */
    public final AddressDao_Impl dao;

    public AddressInsertionAdapter(AddressDao_Impl dao, AppDataBase db) {
        super(db);
        this.dao = dao;
    }

    @Override
    public String createQuery() {
        // OR REPLACE means a row that clashes on a key or unique column is replaced instead of
        // raising an error.
        return "INSERT OR REPLACE INTO `AddressData` (`id`," +
                "`nameRu`,`nameUk`,`latLng`," +
                "`cityId`,`cityNameRu`,`cityNameUk`)" +
                " VALUES (?,?,?,?,?,?,?)";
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
        // latLng is converted to a string first, and the null test applies to the converted
        // string, not to the original object.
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
    }
}
