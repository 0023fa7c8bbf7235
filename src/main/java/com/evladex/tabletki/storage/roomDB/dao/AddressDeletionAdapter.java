/*
 * Deletes one AddressData row chosen by id when Room handles an entity through this adapter.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.entity.AddressData;

class AddressDeletionAdapter extends EntityDeletionOrUpdateAdapter<AddressData> {
    public AddressDeletionAdapter(RoomDatabase db) {
        super(db);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `AddressData` WHERE `id` = ?";
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, AddressData value) {
        // Only the id is bound, so the value's other fields play no part in which row is removed.
        stmt.bindString(1, value.getId());
    }
}
