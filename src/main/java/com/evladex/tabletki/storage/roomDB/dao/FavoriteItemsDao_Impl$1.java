/*
 * Binds one FavoriteItemsData object to an INSERT OR IGNORE statement for the FavoriteItemsData
 * table, so a row that conflicts with a stored one is skipped instead of overwriting it. The
 * owning DAO is passed in so that the goods and lists fields can be turned into JSON text with the
 * DAO's shared converter instances before they are bound.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.core.domain.OfflineGoodsDomain;
import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.converters.OfflineGoodsDomainConverter;
import com.evladex.tabletki.storage.roomDB.converters.StringListConverter;
import com.evladex.tabletki.storage.roomDB.entity.FavoriteItemsData;

import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
class FavoriteItemsDao_Impl$1 extends EntityInsertionAdapter<FavoriteItemsData> {
  // Source of the two converters that bind reads on every call, so each insert reuses the DAO's
  // instances.
  public final FavoriteItemsDao_Impl dao;

  public FavoriteItemsDao_Impl$1(FavoriteItemsDao_Impl dao, AppDataBase db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public final String createQuery() {
    return "INSERT OR IGNORE INTO `FavoriteItemsData` (`intCode`,`version`,`title`,`goods`,`lists`) VALUES (?,?,?,?,?)";
  }

  @Override
  public final void bind(final SupportSQLiteStatement statement,
      final FavoriteItemsData entity) {
    // Placeholders 1 to 5 follow the column order in createQuery. intCode is bound with no null
    // check, unlike the other four columns.
    statement.bindLong(1, entity.getIntCode());
    if (entity.getVersion() == null) {
      statement.bindNull(2);
    } else {
      statement.bindString(2, entity.getVersion());
    }
    if (entity.getTitle() == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, entity.getTitle());
    }
    final OfflineGoodsDomainConverter goodsConverter = dao.__offlineGoodsDomainConverter;
    final OfflineGoodsDomain goods = entity.getGoods();
    // Serializes with the converter's own Gson and type token rather than a converter method; if
    // the text is null, SQL NULL is bound.
    final String _tmp = goodsConverter.gson.toJson(goods, goodsConverter.type);
    if (_tmp == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, _tmp);
    }
    final List<String> lists = entity.getLists();
    final StringListConverter listConverter = dao.__stringListConverter;
    final String _tmp_1 = listConverter.gson.toJson(lists, listConverter.type);
    if (_tmp_1 == null) {
      statement.bindNull(5);
    } else {
      statement.bindString(5, _tmp_1);
    }
  }
}
