/*
 * Implements FavoriteItemsDao on a Room database, covering favorites in FavoriteItemsData, goods
 * notes in GoodsData, the ListItems links between lists and favorites, and a lookup in
 * ViewedItemsData. The constructor builds the insert adapters and reusable delete statements once.
 * Each write method runs one of them inside its own transaction, and commits only if no exception
 * escapes. Read methods bind their arguments into a pooled RoomSQLiteQuery, walk the cursor, and
 * turn the goods and lists columns from JSON text back into objects with the two converter fields.
 * getListWithItems loads a list row and then fills its favorites through the relationship helper,
 * all within one transaction.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.collection.ArrayMap;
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
import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.converters.OfflineGoodsDomainConverter;
import com.evladex.tabletki.storage.roomDB.converters.StringListConverter;
import com.evladex.tabletki.storage.roomDB.entity.CustomListData;
import com.evladex.tabletki.storage.roomDB.entity.FavoriteItemsData;
import com.evladex.tabletki.storage.roomDB.entity.GoodsData;
import com.evladex.tabletki.storage.roomDB.entity.ListItems;
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData;
import com.evladex.tabletki.storage.roomDB.relations.ListWithItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class FavoriteItemsDao_Impl implements FavoriteItemsDao {
  /**
   * The database that every adapter and statement is tied to. It also opens and ends the
   * transaction around each write.
   */
  public final RoomDatabase __db;

  /**
   * Its bind reads the two converter fields below. Their initializers run before the constructor
   * body creates this adapter, so they are ready before any insert.
   */
  public final EntityInsertionAdapter<FavoriteItemsData> __insertionAdapterOfFavoriteItemsData;

  /**
   * INSERT OR IGNORE: inserting a GoodsData row that conflicts with a stored one keeps the old
   * row.
   */
  public final EntityInsertionAdapter<GoodsData> __insertionAdapterOfGoodsData;

  /**
   * Its query is INSERT OR REPLACE, so a conflicting stored row is replaced as a whole row, not
   * updated column by column.
   */
  public final EntityInsertionAdapter<GoodsData> __updateAdapterOfGoodsData;

  public final EntityInsertionAdapter<ListItems> __insertionAdapterOfListItems;

  /**
   * Deletes ListItems rows by matching itemId against the bound value.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteListItemsById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteFavoriteById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteGoodsById;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAllGoods;

  /**
   * Converts the goods column between JSON text and OfflineGoodsDomain. The favorites insert
   * adapter and every read that builds favorites or viewed items use this same instance.
   */
  public final OfflineGoodsDomainConverter __offlineGoodsDomainConverter = new OfflineGoodsDomainConverter();

  /**
   * Its gson and type fields are used directly, both to write the lists column and to parse it
   * back into a list of strings.
   */
  public final StringListConverter __stringListConverter = new StringListConverter();

  /**
   * Builds each adapter and statement once. A SharedSQLiteStatement hands out a compiled statement
   * through acquire and takes it back through release, so the delete methods reuse it across
   * calls.
   */
  public FavoriteItemsDao_Impl(AppDataBase database) {
    this.__db = database;
    // Passes this DAO so the adapter can reach the converter fields during bind.
    this.__insertionAdapterOfFavoriteItemsData = new FavoriteItemsDao_Impl$1(this, database);
    this.__insertionAdapterOfGoodsData = new FavoriteItemsDao_Impl$2(database);
    this.__updateAdapterOfGoodsData = new FavoriteItemsDao_Impl$3(database);
    this.__insertionAdapterOfListItems = new FavoriteItemsDao_Impl$4(database);
    this.__preparedStmtOfDeleteListItemsById = new FavoriteItemsDao_Impl$5(database);
    // Created but not kept; no method uses this statement.
    new FavoriteItemsDao_Impl$6(database);
    this.__preparedStmtOfDeleteFavoriteById = new FavoriteItemsDao_Impl$7(database);
    // Created but not kept; no method uses this statement.
    new FavoriteItemsDao_Impl$8(database);
    this.__preparedStmtOfDeleteGoodsById = new FavoriteItemsDao_Impl$9(database);
    this.__preparedStmtOfDeleteAllGoods = new FavoriteItemsDao_Impl$10(database);
  }

  /**
   * Inserts one favorite in its own transaction. Under OR IGNORE, a conflicting row is skipped
   * silently rather than reported as an error.
   */
  @Override
  public void insert(final FavoriteItemsData customList) {
    // Throws if called from inside a suspending transaction, since this method blocks.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfFavoriteItemsData.insert(customList);
      // Marked successful only after the insert returns. If the insert throws, endTransaction in
      // the finally block rolls the change back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Uses the ignore adapter, so an existing conflicting row is kept; updateGoods is the path that
   * overwrites.
   */
  @Override
  public void insertGoods(final GoodsData customList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfGoodsData.insert(customList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction through the replace adapter. Each element overwrites
   * any conflicting row, and a later duplicate in the list wins: two entries with goodsCode 5 and
   * comments "a" then "b" leave "b" stored. An exception on any element rolls back every element
   * written before it. An empty list commits with no change.
   */
  @Override
  public void insertAll(final ArrayList<GoodsData> toList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGoodsData.insert(toList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Adds one list link; under OR IGNORE a link that conflicts with a stored one is skipped.
   */
  @Override
  public void insertListItem(final ListItems listItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfListItems.insert(listItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Goes through the INSERT OR REPLACE adapter. A missing row is inserted, and a conflicting row
   * has all five columns replaced, so null fields on the argument overwrite stored values with
   * NULL.
   */
  @Override
  public void updateGoods(final GoodsData goods) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfGoodsData.insert(goods);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes every ListItems row whose itemId equals the argument. A null argument binds NULL, and
   * since = NULL is never true in SQL, nothing is deleted.
   */
  @Override
  public void deleteListById(final Integer listId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before binding. The release in the outer finally returns it even
    // if the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteListItemsById.acquire();
    if (listId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, listId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteListItemsById.release(_stmt);
    }
  }

  /**
   * Deletes the favorite whose intCode equals the argument; only the FavoriteItemsData table is
   * written here. A null argument matches no row.
   */
  @Override
  public void deleteFavoriteById(final Integer listId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFavoriteById.acquire();
    if (listId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, listId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteFavoriteById.release(_stmt);
    }
  }

  /**
   * Removes the GoodsData row with this goodsCode; a null argument matches no row.
   */
  @Override
  public void deleteGoodsById(final Integer goodId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteGoodsById.acquire();
    if (goodId == null) {
      _stmt.bindNull(1);
    } else {
      _stmt.bindLong(1, goodId);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteGoodsById.release(_stmt);
    }
  }

  /**
   * Empties GoodsData with one statement; there is no argument to bind.
   */
  @Override
  public void deleteAllGoods() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllGoods.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllGoods.release(_stmt);
    }
  }

  /**
   * Returns the first matching favorite, or null when none matches. A null id binds NULL and so
   * always yields null.
   */
  @Override
  public FavoriteItemsData getFavoriteById(final Integer id) {
    final String _sql = "SELECT * FROM FavoriteItemsData WHERE intCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    // With maybeCopy false and no cancellation signal, the cursor is read directly.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name, so their order in the table does not matter; a column that
      // is absent makes this throw.
      final int _cursorIndexOfIntCode = CursorUtil.getColumnIndexOrThrow(_cursor, "intCode");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "goods");
      final int _cursorIndexOfLists = CursorUtil.getColumnIndexOrThrow(_cursor, "lists");
      final FavoriteItemsData _result;
      if(_cursor.moveToFirst()) {
        final int _tmpIntCode;
        _tmpIntCode = _cursor.getInt(_cursorIndexOfIntCode);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final OfflineGoodsDomain _tmpGoods;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoods)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoods);
        }
        // A NULL goods column is handed to the converter as null, and the converter decides what
        // that becomes.
        _tmpGoods = __offlineGoodsDomainConverter.stringToOfflineGoodsDomain(_tmp);
        final List<String> _tmpLists;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLists)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLists);
        }
        // Parsed with the converter's Gson and type token. Gson returns null for null input, so a
        // NULL lists column gives a null list.
        _tmpLists = (List<String>) __stringListConverter.gson.fromJson(_tmp_1, __stringListConverter.type);
        _result = new FavoriteItemsData(_tmpIntCode,_tmpVersion,_tmpTitle,_tmpGoods,_tmpLists);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // close and release run even when reading throws, which returns the query object to Room's
      // pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads from ViewedItemsData rather than the favorites table, and returns null when no row
   * matches or when id is null.
   */
  @Override
  public ViewedItemsData getViewedItemById(final Integer id) {
    final String _sql = "SELECT * FROM ViewedItemsData WHERE intCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIntCode = CursorUtil.getColumnIndexOrThrow(_cursor, "intCode");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "goods");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final ViewedItemsData _result;
      if(_cursor.moveToFirst()) {
        final int _tmpIntCode;
        _tmpIntCode = _cursor.getInt(_cursorIndexOfIntCode);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final OfflineGoodsDomain _tmpGoods;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoods)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoods);
        }
        _tmpGoods = __offlineGoodsDomainConverter.stringToOfflineGoodsDomain(_tmp);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          // id is read into a boxed Integer, so a NULL column stays null instead of becoming 0.
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result = new ViewedItemsData(_tmpIntCode,_tmpVersion,_tmpGoods,_tmpId);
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
   * Returns every favorite in a new ArrayList, which is empty for an empty table and never null.
   * The query has no ORDER BY, so the row order is whatever SQLite yields.
   */
  @Override
  public ArrayList<FavoriteItemsData> getAll() {
    final String _sql = "SELECT * FROM FavoriteItemsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIntCode = CursorUtil.getColumnIndexOrThrow(_cursor, "intCode");
      final int _cursorIndexOfVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "version");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGoods = CursorUtil.getColumnIndexOrThrow(_cursor, "goods");
      final int _cursorIndexOfLists = CursorUtil.getColumnIndexOrThrow(_cursor, "lists");
      // Sized to the row count, since the loop adds exactly one element per row.
      final ArrayList<FavoriteItemsData> _result = new ArrayList<FavoriteItemsData>(_cursor.getCount());
      // Starting before the first row, moveToNext visits each row once and returns false after the
      // last one.
      while(_cursor.moveToNext()) {
        final FavoriteItemsData _item;
        final int _tmpIntCode;
        _tmpIntCode = _cursor.getInt(_cursorIndexOfIntCode);
        final String _tmpVersion;
        if (_cursor.isNull(_cursorIndexOfVersion)) {
          _tmpVersion = null;
        } else {
          _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final OfflineGoodsDomain _tmpGoods;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfGoods)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfGoods);
        }
        _tmpGoods = __offlineGoodsDomainConverter.stringToOfflineGoodsDomain(_tmp);
        final List<String> _tmpLists;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfLists)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfLists);
        }
        _tmpLists = (List<String>) __stringListConverter.gson.fromJson(_tmp_1, __stringListConverter.type);
        _item = new FavoriteItemsData(_tmpIntCode,_tmpVersion,_tmpTitle,_tmpGoods,_tmpLists);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the GoodsData row with this goodsCode, or null when none matches or when the value is
   * null.
   */
  @Override
  public GoodsData getGoodsById(final Integer value) {
    final String _sql = "SELECT * FROM GoodsData WHERE goodsCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (value == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, value);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "inStock");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfExpireReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "expireReminder");
      final GoodsData _result;
      if(_cursor.moveToFirst()) {
        final int _tmpGoodsCode;
        _tmpGoodsCode = _cursor.getInt(_cursorIndexOfGoodsCode);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpInStock;
        if (_cursor.isNull(_cursorIndexOfInStock)) {
          _tmpInStock = null;
        } else {
          // The boxed Integer keeps a NULL stock distinct from a stored 0.
          _tmpInStock = _cursor.getInt(_cursorIndexOfInStock);
        }
        final String _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        }
        final String _tmpExpireReminder;
        if (_cursor.isNull(_cursorIndexOfExpireReminder)) {
          _tmpExpireReminder = null;
        } else {
          _tmpExpireReminder = _cursor.getString(_cursorIndexOfExpireReminder);
        }
        _result = new GoodsData(_tmpGoodsCode,_tmpComment,_tmpInStock,_tmpExpireDate,_tmpExpireReminder);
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
   * Returns every GoodsData row in a new list, in no set order. An empty table gives an empty
   * list, never null.
   */
  @Override
  public ArrayList<GoodsData> getAllLists() {
    final String _sql = "SELECT * FROM GoodsData";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfGoodsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "goodsCode");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfInStock = CursorUtil.getColumnIndexOrThrow(_cursor, "inStock");
      final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
      final int _cursorIndexOfExpireReminder = CursorUtil.getColumnIndexOrThrow(_cursor, "expireReminder");
      final ArrayList<GoodsData> _result = new ArrayList<GoodsData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GoodsData _item;
        final int _tmpGoodsCode;
        _tmpGoodsCode = _cursor.getInt(_cursorIndexOfGoodsCode);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Integer _tmpInStock;
        if (_cursor.isNull(_cursorIndexOfInStock)) {
          _tmpInStock = null;
        } else {
          _tmpInStock = _cursor.getInt(_cursorIndexOfInStock);
        }
        final String _tmpExpireDate;
        if (_cursor.isNull(_cursorIndexOfExpireDate)) {
          _tmpExpireDate = null;
        } else {
          _tmpExpireDate = _cursor.getString(_cursorIndexOfExpireDate);
        }
        final String _tmpExpireReminder;
        if (_cursor.isNull(_cursorIndexOfExpireReminder)) {
          _tmpExpireReminder = null;
        } else {
          _tmpExpireReminder = _cursor.getString(_cursorIndexOfExpireReminder);
        }
        _item = new GoodsData(_tmpGoodsCode,_tmpComment,_tmpInStock,_tmpExpireDate,_tmpExpireReminder);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Loads the CustomListData row with the given id together with the favorites linked to it
   * through ListItems. Both queries run in one transaction so they read the same state. Returns
   * null when no list row matches.
   */
  @Override
  public ListWithItems getListWithItems(final String listId) {
    final String _sql = "SELECT * FROM CustomListData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // listId is bound as text with no null branch, unlike the integer lookups above.
    _statement.bindString(_argIndex, listId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final ListWithItems _result;
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfSkuCount = CursorUtil.getColumnIndexOrThrow(_cursor, "skuCount");
        // Keyed by list id; each value collects the favorites linked to that list and is filled in
        // place by the helper.
        final ArrayMap<String, ArrayList<FavoriteItemsData>> _collectionItems = new ArrayMap<String, ArrayList<FavoriteItemsData>>();
        // The first pass only gathers distinct non-null ids. containsKey stops a repeated id from
        // replacing a list that was already created.
        while (_cursor.moveToNext()) {
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfId);
          }
          if (_tmpKey != null && !_collectionItems.containsKey(_tmpKey)) {
            _collectionItems.put(_tmpKey, new ArrayList<FavoriteItemsData>());
          }
        }
        // Rewinds the cursor so the rows can be read again after the relation fetch.
        _cursor.moveToPosition(-1);
        // Runs the second query and fills each map value with its linked favorites before the list
        // row is built.
        __fetchRelationshipListItemsAsfavoriteItemsData(_collectionItems);
        // Only the first row becomes the result; no row at all gives null.
        if (_cursor.moveToFirst()) {
          final CustomListData _item;
          // The list stays null only when id, name and skuCount are all NULL. Otherwise id is read
          // with no null check and skuCount as a plain int.
          if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfSkuCount))) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final int _tmpSkuCount;
            _tmpSkuCount = _cursor.getInt(_cursorIndexOfSkuCount);
            _item = new CustomListData(_tmpId,_tmpName,_tmpSkuCount);
          } else {
            _item = null;
          }
          final ArrayList<FavoriteItemsData> _tmpFavoriteItemsDatasCollection_1;
          final String _tmpKey_1;
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getString(_cursorIndexOfId);
          }
          // A null id has no map entry, so the result gets a fresh empty list instead of a lookup.
          if (_tmpKey_1 != null) {
            _tmpFavoriteItemsDatasCollection_1 = _collectionItems.get(_tmpKey_1);
          } else {
            _tmpFavoriteItemsDatasCollection_1 = new ArrayList<FavoriteItemsData>();
          }
          _result = new ListWithItems(_item,_tmpFavoriteItemsDatasCollection_1);
        } else {
          _result = null;
        }
        // Set just before returning so endTransaction commits. An exception before this point
        // makes endTransaction roll back instead.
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
   * Fills each list in _map with FavoriteItemsData rows joined through ListItems, where itemId
   * equals intCode and the link's listId is one of the map's keys. An empty map returns at once.
   * This helper opens no transaction of its own and runs inside the caller's.
   */
  public final void __fetchRelationshipListItemsAsfavoriteItemsData(
      final ArrayMap<String, ArrayList<FavoriteItemsData>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Room's bind limit is 999 parameters. A map with 1500 keys is split by RelationUtil into
    // smaller maps, and this method is called again on each one, so no single query exceeds the
    // limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchArrayMap(_map, true, (map) -> {
        __fetchRelationshipListItemsAsfavoriteItemsData(map);
        return Unit.INSTANCE;
      });
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects the five favorite columns plus the junction's listId as a sixth column, so each row
    // says which list it belongs to. A favorite linked to two requested lists comes back twice,
    // once for each list.
    _stringBuilder.append("SELECT `FavoriteItemsData`.`intCode` AS `intCode`,`FavoriteItemsData`.`version` AS `version`,`FavoriteItemsData`.`title` AS `title`,`FavoriteItemsData`.`goods` AS `goods`,`FavoriteItemsData`.`lists` AS `lists`,_junction.`listId` FROM `ListItems` AS _junction INNER JOIN `FavoriteItemsData` ON (_junction.`itemId` = `FavoriteItemsData`.`intCode`) WHERE _junction.`listId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Appends one placeholder per key; three keys give IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in key-set order from index 1, matching the placeholders one to one.
    for (String _item : __mapKeySet) {
      _stmt.bindString(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.listId
      final int _itemKeyIndex = 5;
      // Columns are read by fixed position, which matches the SELECT list above only while that
      // list keeps this order.
      final int _cursorIndexOfIntCode = 0;
      final int _cursorIndexOfVersion = 1;
      final int _cursorIndexOfTitle = 2;
      final int _cursorIndexOfGoods = 3;
      final int _cursorIndexOfLists = 4;
      while (_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // A row whose listId has no map value is skipped rather than added.
        final ArrayList<FavoriteItemsData> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final FavoriteItemsData _item_1;
          final int _tmpIntCode;
          _tmpIntCode = _cursor.getInt(_cursorIndexOfIntCode);
          final String _tmpVersion;
          if (_cursor.isNull(_cursorIndexOfVersion)) {
            _tmpVersion = null;
          } else {
            _tmpVersion = _cursor.getString(_cursorIndexOfVersion);
          }
          final String _tmpTitle;
          if (_cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          }
          final OfflineGoodsDomain _tmpGoods;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfGoods)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfGoods);
          }
          // Goods and lists are decoded the same way as in getFavoriteById, so NULL columns reach
          // the converters as null.
          _tmpGoods = __offlineGoodsDomainConverter.stringToOfflineGoodsDomain(_tmp);
          final List<String> _tmpLists;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfLists)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfLists);
          }
          _tmpLists = (List<String>) __stringListConverter.gson.fromJson(_tmp_1, __stringListConverter.type);
          _item_1 = new FavoriteItemsData(_tmpIntCode,_tmpVersion,_tmpTitle,_tmpGoods,_tmpLists);
          // Appends to the list object held in the caller's map, so getListWithItems sees the item
          // without any copy.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
