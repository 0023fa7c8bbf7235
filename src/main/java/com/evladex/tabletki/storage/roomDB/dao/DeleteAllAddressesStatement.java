/*
 * Holds the single parameterless statement that empties the AddressData table;
 * AddressDao_Impl.deleteAll acquires and releases it around each use.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

class DeleteAllAddressesStatement extends SharedSQLiteStatement {
    public DeleteAllAddressesStatement(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        String query = "DELETE FROM AddressData";
        return query;
    }
}
