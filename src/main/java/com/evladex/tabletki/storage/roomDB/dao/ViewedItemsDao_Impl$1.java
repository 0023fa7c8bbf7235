/*
 * Insertion adapter that Room uses to write one ViewedItemsData row. createQuery gives the SQL
 * with four placeholders, and bind fills them from the entity, turning the goods object into text
 * through the owning DAO's converter. Because the statement is INSERT OR REPLACE, a row that
 * breaks a uniqueness constraint replaces the existing row instead of failing.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData;

class ViewedItemsDao_Impl$1 extends EntityInsertionAdapter {
    public final ViewedItemsDao_Impl daoImpl;

    public ViewedItemsDao_Impl$1(ViewedItemsDao_Impl daoImpl, AppDataBase database) {
        super(database);
        this.daoImpl = daoImpl;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ViewedItemsData` (`intCode`,`version`,`goods`,`id`) VALUES (?,?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        ViewedItemsData viewedItemsData = (ViewedItemsData) value;
        // Placeholders are numbered from 1 in column-list order: intCode, version, goods, id.
        statement.bindLong(1, viewedItemsData.getIntCode());
        if (viewedItemsData.getVersion() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, viewedItemsData.getVersion());
        }
        // The converter belongs to the DAO, so reads and writes share one instance. A null text
        // result is stored as SQL NULL.
        String offlineGoodsDomainToString = this.daoImpl.__offlineGoodsDomainConverter.offlineGoodsDomainToString(viewedItemsData.getGoods());
        if (offlineGoodsDomainToString == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, offlineGoodsDomainToString);
        }
        if (viewedItemsData.getId() == null) {
            statement.bindNull(4);
        } else {
            // A null id is bound as NULL. Otherwise the boxed Integer is unboxed and widened to
            // long.
            statement.bindLong(4, viewedItemsData.getId().intValue());
        }
    }
}
