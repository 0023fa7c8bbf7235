/*
 * Update adapter that rewrites every column of an existing ViewedItemsData row, found by its id.
 * bind fills placeholders 1 to 4 with the entity's values, with goods turned into text through the
 * owning DAO's converter. It then fills placeholder 5, the WHERE key, with the same id again, so
 * the row keeps its id. A null id matches no row, and OR ABORT stops the statement on a constraint
 * violation.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData;

class ViewedItemsDao_Impl$3 extends EntityDeletionOrUpdateAdapter {
    public final ViewedItemsDao_Impl daoImpl;

    public ViewedItemsDao_Impl$3(ViewedItemsDao_Impl daoImpl, AppDataBase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public final String createQuery() {
        return "UPDATE OR ABORT `ViewedItemsData` SET `intCode` = ?,`version` = ?,`goods` = ?,`id` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ViewedItemsData viewedItemsData = (ViewedItemsData) value;
        statement.bindLong(1, viewedItemsData.getIntCode());
        if (viewedItemsData.getVersion() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, viewedItemsData.getVersion());
        }
        // This uses the same converter instance as the insert adapter, so stored text has one
        // format.
        String offlineGoodsDomainToString = this.daoImpl.__offlineGoodsDomainConverter.offlineGoodsDomainToString(viewedItemsData.getGoods());
        if (offlineGoodsDomainToString == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, offlineGoodsDomainToString);
        }
        if (viewedItemsData.getId() == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, viewedItemsData.getId().intValue());
        }
        // Each `?` is a separate parameter, so the id must be bound again for the WHERE clause
        // even though slot 4 already holds it.
        if (viewedItemsData.getId() == null) {
            statement.bindNull(5);
        } else {
            statement.bindLong(5, viewedItemsData.getId().intValue());
        }
    }
}
