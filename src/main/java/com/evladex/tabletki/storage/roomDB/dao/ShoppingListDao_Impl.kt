/*
 * Stores and loads ShoppingListData rows in the ShoppingListData table of AppDataBase for the
 * shopping list DAO. Writes go through four statement adapters built once in init (an insert that
 * skips conflicts, a batch insert that aborts on conflict, delete by id and update by id) plus a
 * shared delete-all statement, and each write opens its own transaction. Reads bind a query, walk
 * a Cursor and rebuild each entity column by column, turning 0/1 integers back into booleans and
 * JSON text back into the filter list and the screen view type. Two readers return LiveData counts
 * that rerun whenever the invalidation tracker reports a change to ShoppingListData. The two
 * converter instances are shared by every adapter and reader, and bind positions 1 to 16 must
 * follow the column order written in the insert and update SQL.
 */
package com.evladex.tabletki.storage.roomDB.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evladex.tabletki.core.domain.GetFilterItemDomain
import com.evladex.tabletki.core.enums.ScreenViewType
import com.evladex.tabletki.storage.roomDB.AppDataBase
import com.evladex.tabletki.storage.roomDB.converters.GetFilterItemDomainListConverter
import com.evladex.tabletki.storage.roomDB.converters.ScreenViewTypeConverter
import com.evladex.tabletki.storage.roomDB.entity.ShoppingListData
import java.lang.reflect.Type
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class ShoppingListDao_Impl(
  __db: AppDataBase
) : ShoppingListDao {
  /**
   * Database that every statement, query and transaction in this class runs against; it is set
   * once in init and never replaced.
   */
  private val __db: AppDataBase

  /**
   * Single-row insert that silently skips a row hitting a uniqueness or primary-key conflict; only
   * insertShoppingItem uses it.
   */
  private val __insertAdapterOfShoppingListData: EntityInsertionAdapter<ShoppingListData>

  /**
   * Batch insert that aborts on conflict, so a duplicate throws instead of being skipped; only
   * insertAll uses it.
   */
  private val __insertAdapterOfShoppingListData_1: EntityInsertionAdapter<ShoppingListData>

  /**
   * Turns filtersList into text when binding, but the readers decode that column with their own
   * Gson, so both sides must agree on the JSON shape.
   */
  private val __getFilterItemDomainListConverter: GetFilterItemDomainListConverter =
      GetFilterItemDomainListConverter()

  /**
   * Its gson and type pair is used both to write and to read the screenViewType column, keeping
   * the encoding symmetric.
   */
  private val __screenViewTypeConverter: ScreenViewTypeConverter = ScreenViewTypeConverter()

  private val __deleteAdapterOfShoppingListData: EntityDeletionOrUpdateAdapter<ShoppingListData>

  private val __updateAdapterOfShoppingListData: EntityDeletionOrUpdateAdapter<ShoppingListData>

  /**
   * Reusable delete-all statement; every acquire must be paired with a release so the statement
   * can be handed out again.
   */
  private val __preparedStmtOfClearShoppingList: SharedSQLiteStatement

  init {
    this.__db = __db
    // Bind positions 1 to 16 follow the column list in the SQL text; reordering one side without
    // the other writes values into the wrong columns.
    this.__insertAdapterOfShoppingListData = object : EntityInsertionAdapter<ShoppingListData>(__db)
        {
      override fun createQuery(): String =
          "INSERT OR IGNORE INTO `ShoppingListData` (`id`,`code`,`name`,`skuCount`,`tradeNameId`,`filtersList`,`includeAnalog`,`showAnalogCheckBox`,`isSku`,`description`,`tradeName`,`imageUrl`,`minCount`,`screenViewType`,`includeAnalogTitle`,`canBeDelivered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: ShoppingListData) {
        // A null id is written as SQL NULL rather than as 0.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!.toLong())
        }
        if (entity.code == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.code)
        }
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        // skuCount and minCount are non-null ints and are bound without a null check.
        statement.bindLong(4, entity.skuCount.toLong())
        if (entity.tradeNameId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.tradeNameId!!.toLong())
        }
        // List-to-text conversion is delegated to the converter; a null result is written as NULL.
        val _tmp: String? = __getFilterItemDomainListConverter.getFilterItemDomainToString(entity.filtersList)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        // Booleans are stored as 1 or 0; the readers treat any non-zero value as true.
        val _tmp_1: Int = if (entity.includeAnalog) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.showAnalogCheckBox) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSku) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        if (entity.description == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.description)
        }
        if (entity.tradeName == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.tradeName)
        }
        if (entity.imageUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.imageUrl)
        }
        statement.bindLong(13, entity.minCount.toLong())
        // Encoded with the converter's gson and declared type, so the readers can decode with the
        // same pair.
        val _tmp_4: String? = __screenViewTypeConverter.gson.toJson(entity.screenViewType,
            __screenViewTypeConverter.type)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp_4)
        }
        if (entity.includeAnalogTitle == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.includeAnalogTitle)
        }
        val _tmp_5: Int = if (entity.canBeDelivered) 1 else 0
        statement.bindLong(16, _tmp_5.toLong())
      }
    }
    // Binds exactly like the ignore variant; only the conflict clause differs, so here a duplicate
    // throws and rolls back the enclosing transaction.
    this.__insertAdapterOfShoppingListData_1 = object : EntityInsertionAdapter<ShoppingListData>(__db)
        {
      override fun createQuery(): String =
          "INSERT OR ABORT INTO `ShoppingListData` (`id`,`code`,`name`,`skuCount`,`tradeNameId`,`filtersList`,`includeAnalog`,`showAnalogCheckBox`,`isSku`,`description`,`tradeName`,`imageUrl`,`minCount`,`screenViewType`,`includeAnalogTitle`,`canBeDelivered`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SupportSQLiteStatement, entity: ShoppingListData) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!.toLong())
        }
        if (entity.code == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.code)
        }
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        statement.bindLong(4, entity.skuCount.toLong())
        if (entity.tradeNameId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.tradeNameId!!.toLong())
        }
        val _tmp: String? = __getFilterItemDomainListConverter.getFilterItemDomainToString(entity.filtersList)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        val _tmp_1: Int = if (entity.includeAnalog) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.showAnalogCheckBox) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSku) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        if (entity.description == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.description)
        }
        if (entity.tradeName == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.tradeName)
        }
        if (entity.imageUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.imageUrl)
        }
        statement.bindLong(13, entity.minCount.toLong())
        val _tmp_4: String? = __screenViewTypeConverter.gson.toJson(entity.screenViewType,
            __screenViewTypeConverter.type)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp_4)
        }
        if (entity.includeAnalogTitle == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.includeAnalogTitle)
        }
        val _tmp_5: Int = if (entity.canBeDelivered) 1 else 0
        statement.bindLong(16, _tmp_5.toLong())
      }
    }
    // Only the id is bound; the other fields of the passed entity play no part in choosing the
    // row.
    this.__deleteAdapterOfShoppingListData = object : EntityDeletionOrUpdateAdapter<ShoppingListData>(__db) {
      override fun createQuery(): String = "DELETE FROM `ShoppingListData` WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: ShoppingListData) {
        // With a null id the WHERE clause becomes id = NULL, which matches no row in SQL, so
        // nothing is deleted.
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!.toLong())
        }
      }
    }
    this.__updateAdapterOfShoppingListData = object : EntityDeletionOrUpdateAdapter<ShoppingListData>(__db) {
      // Every column is rewritten, including id, and the row is chosen by the id bound again at
      // position 17.
      override fun createQuery(): String =
          "UPDATE OR ABORT `ShoppingListData` SET `id` = ?,`code` = ?,`name` = ?,`skuCount` = ?,`tradeNameId` = ?,`filtersList` = ?,`includeAnalog` = ?,`showAnalogCheckBox` = ?,`isSku` = ?,`description` = ?,`tradeName` = ?,`imageUrl` = ?,`minCount` = ?,`screenViewType` = ?,`includeAnalogTitle` = ?,`canBeDelivered` = ? WHERE `id` = ?"

      public override fun bind(statement: SupportSQLiteStatement, entity: ShoppingListData) {
        if (entity.id == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, entity.id!!.toLong())
        }
        if (entity.code == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.code)
        }
        if (entity.name == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.name)
        }
        statement.bindLong(4, entity.skuCount.toLong())
        if (entity.tradeNameId == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, entity.tradeNameId!!.toLong())
        }
        val _tmp: String? = __getFilterItemDomainListConverter.getFilterItemDomainToString(entity.filtersList)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        val _tmp_1: Int = if (entity.includeAnalog) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.showAnalogCheckBox) 1 else 0
        statement.bindLong(8, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isSku) 1 else 0
        statement.bindLong(9, _tmp_3.toLong())
        if (entity.description == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.description)
        }
        if (entity.tradeName == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.tradeName)
        }
        if (entity.imageUrl == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.imageUrl)
        }
        statement.bindLong(13, entity.minCount.toLong())
        val _tmp_4: String? = __screenViewTypeConverter.gson.toJson(entity.screenViewType,
            __screenViewTypeConverter.type)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmp_4)
        }
        if (entity.includeAnalogTitle == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, entity.includeAnalogTitle)
        }
        val _tmp_5: Int = if (entity.canBeDelivered) 1 else 0
        statement.bindLong(16, _tmp_5.toLong())
        // Position 17 is the WHERE key and uses the same id as position 1, so the row keeps its
        // id; a null id here matches no row and nothing is updated.
        if (entity.id == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, entity.id!!.toLong())
        }
      }
    }
    this.__preparedStmtOfClearShoppingList = object : SharedSQLiteStatement(__db) {
      // No WHERE clause, so every row in the table is removed.
      public override fun createQuery(): String = "DELETE FROM ShoppingListData"
    }
  }

  override fun clearShoppingList() {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfClearShoppingList.acquire()
    try {
      // The inner try always ends the transaction; the outer try hands the statement back even if
      // beginning the transaction or executing the delete throws.
      __db.beginTransaction()
      try {
        _stmt.executeUpdateDelete()
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    } finally {
      __preparedStmtOfClearShoppingList.release(_stmt)
    }
  }

  /**
   * Loads every row with no ORDER BY, so the list follows whatever order SQLite returns and
   * callers must not rely on insertion order.
   */
  override fun getAllShoppingItems(): ArrayList<ShoppingListData> {
    val _sql: String = "SELECT * FROM ShoppingListData"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    __db.assertNotSuspendingTransaction()
    // No cancellation signal is passed; the cursor is closed in the finally block below.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Column indexes are resolved by name once, before the loop, so the table's physical column
      // order does not matter and a missing column throws here instead of giving wrong values.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfSkuCount: Int = getColumnIndexOrThrow(_cursor, "skuCount")
      val _cursorIndexOfTradeNameId: Int = getColumnIndexOrThrow(_cursor, "tradeNameId")
      val _cursorIndexOfFiltersList: Int = getColumnIndexOrThrow(_cursor, "filtersList")
      val _cursorIndexOfIncludeAnalog: Int = getColumnIndexOrThrow(_cursor, "includeAnalog")
      val _cursorIndexOfShowAnalogCheckBox: Int = getColumnIndexOrThrow(_cursor, "showAnalogCheckBox")
      val _cursorIndexOfIsSku: Int = getColumnIndexOrThrow(_cursor, "isSku")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfTradeName: Int = getColumnIndexOrThrow(_cursor, "tradeName")
      val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
      val _cursorIndexOfMinCount: Int = getColumnIndexOrThrow(_cursor, "minCount")
      val _cursorIndexOfScreenViewType: Int = getColumnIndexOrThrow(_cursor, "screenViewType")
      val _cursorIndexOfIncludeAnalogTitle: Int = getColumnIndexOrThrow(_cursor, "includeAnalogTitle")
      val _cursorIndexOfCanBeDelivered: Int = getColumnIndexOrThrow(_cursor, "canBeDelivered")
      // Presized to the row count; an empty table yields an empty list, not null.
      val _result: ArrayList<ShoppingListData> = ArrayList<ShoppingListData>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: ShoppingListData
        val _tmpId: Int?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId)
        }
        val _tmpCode: String?
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpSkuCount: Int
        _tmpSkuCount = _cursor.getInt(_cursorIndexOfSkuCount)
        val _tmpTradeNameId: Int?
        if (_cursor.isNull(_cursorIndexOfTradeNameId)) {
          _tmpTradeNameId = null
        } else {
          _tmpTradeNameId = _cursor.getInt(_cursorIndexOfTradeNameId)
        }
        val _tmpFiltersList: ArrayList<GetFilterItemDomain>?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfFiltersList)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFiltersList)
        }
        // A new Gson and TypeToken are built for every row; a NULL column gives a null string, and
        // Gson returns null for null input, so filtersList is then null.
        val _gson: Gson = Gson()
        val _tmpStringToObject: Type = object : TypeToken<ArrayList<GetFilterItemDomain?>?>() {
        }.getType()
        val _result_1: ArrayList<GetFilterItemDomain>? =
            _gson.fromJson<ArrayList<GetFilterItemDomain>>(_tmp, _tmpStringToObject)
        _tmpFiltersList = _result_1
        val _tmpIncludeAnalog: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIncludeAnalog)
        // Example: a stored 1 gives true, 0 gives false, and a stray 2 would also give true.
        _tmpIncludeAnalog = _tmp_1 != 0
        val _tmpShowAnalogCheckBox: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowAnalogCheckBox)
        _tmpShowAnalogCheckBox = _tmp_2 != 0
        val _tmpIsSku: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSku)
        _tmpIsSku = _tmp_3 != 0
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpTradeName: String?
        if (_cursor.isNull(_cursorIndexOfTradeName)) {
          _tmpTradeName = null
        } else {
          _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName)
        }
        val _tmpImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
        }
        val _tmpMinCount: Int
        _tmpMinCount = _cursor.getInt(_cursorIndexOfMinCount)
        val _tmpScreenViewType: ScreenViewType?
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfScreenViewType)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScreenViewType)
        }
        // Decoded with the same gson and type that the adapters use when writing this column.
        val _result_2: ScreenViewType? = __screenViewTypeConverter.gson.fromJson(_tmp_4,
            __screenViewTypeConverter.type)
        _tmpScreenViewType = _result_2
        val _tmpIncludeAnalogTitle: String?
        if (_cursor.isNull(_cursorIndexOfIncludeAnalogTitle)) {
          _tmpIncludeAnalogTitle = null
        } else {
          _tmpIncludeAnalogTitle = _cursor.getString(_cursorIndexOfIncludeAnalogTitle)
        }
        val _tmpCanBeDelivered: Boolean
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanBeDelivered)
        _tmpCanBeDelivered = _tmp_5 != 0
        // Arguments are positional and must follow the parameter order of ShoppingListData's
        // constructor.
        _item = ShoppingListData(_tmpId,_tmpCode,_tmpName,_tmpSkuCount,_tmpTradeNameId,_tmpFiltersList,_tmpIncludeAnalog,_tmpShowAnalogCheckBox,_tmpIsSku,_tmpDescription,_tmpTradeName,_tmpImageUrl,_tmpMinCount,_tmpScreenViewType,_tmpIncludeAnalogTitle,_tmpCanBeDelivered)
        _result.add(_item)
      }
      return _result
    } finally {
      // Runs on normal return and on exceptions, closing the cursor before the pooled query is
      // released.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Observes the total row count; the callable reruns each time the tracker sees ShoppingListData
   * change while the LiveData has active observers.
   */
  override fun getShoppingListLiveData(): LiveData<Int> {
    val _sql: String = "SELECT COUNT(*) FROM ShoppingListData"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // The false argument means the count query is not wrapped in a transaction.
    return __db.invalidationTracker.createLiveData(arrayOf<String>("ShoppingListData"), false,
        object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            var _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      // The bound statement is reused by every rerun of call, so it is released only when the
      // callable itself is collected.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Returns the new row id, or -1 when the OR IGNORE clause skipped the row because of a conflict.
   */
  override fun insertShoppingItem(shoppingItem: ShoppingListData): Long {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long =
          __insertAdapterOfShoppingListData.insertAndReturnId(shoppingItem)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Matches on the code column and returns the first row, or null when none matches; any further
   * matching rows are ignored.
   */
  override fun getShoppingItemByName(itemCode: String): ShoppingListData? {
    val _sql: String = "SELECT * FROM ShoppingListData WHERE code = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The argument is bound at position 1, so its text is never spliced into the SQL.
    _statement.bindString(_argIndex, itemCode)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
      val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfSkuCount: Int = getColumnIndexOrThrow(_cursor, "skuCount")
      val _cursorIndexOfTradeNameId: Int = getColumnIndexOrThrow(_cursor, "tradeNameId")
      val _cursorIndexOfFiltersList: Int = getColumnIndexOrThrow(_cursor, "filtersList")
      val _cursorIndexOfIncludeAnalog: Int = getColumnIndexOrThrow(_cursor, "includeAnalog")
      val _cursorIndexOfShowAnalogCheckBox: Int = getColumnIndexOrThrow(_cursor, "showAnalogCheckBox")
      val _cursorIndexOfIsSku: Int = getColumnIndexOrThrow(_cursor, "isSku")
      val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
      val _cursorIndexOfTradeName: Int = getColumnIndexOrThrow(_cursor, "tradeName")
      val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_cursor, "imageUrl")
      val _cursorIndexOfMinCount: Int = getColumnIndexOrThrow(_cursor, "minCount")
      val _cursorIndexOfScreenViewType: Int = getColumnIndexOrThrow(_cursor, "screenViewType")
      val _cursorIndexOfIncludeAnalogTitle: Int = getColumnIndexOrThrow(_cursor, "includeAnalogTitle")
      val _cursorIndexOfCanBeDelivered: Int = getColumnIndexOrThrow(_cursor, "canBeDelivered")
      val _result: ShoppingListData?
      if (_cursor.moveToFirst()) {
        val _tmpId: Int?
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId)
        }
        val _tmpCode: String?
        if (_cursor.isNull(_cursorIndexOfCode)) {
          _tmpCode = null
        } else {
          _tmpCode = _cursor.getString(_cursorIndexOfCode)
        }
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpSkuCount: Int
        _tmpSkuCount = _cursor.getInt(_cursorIndexOfSkuCount)
        val _tmpTradeNameId: Int?
        if (_cursor.isNull(_cursorIndexOfTradeNameId)) {
          _tmpTradeNameId = null
        } else {
          _tmpTradeNameId = _cursor.getInt(_cursorIndexOfTradeNameId)
        }
        val _tmpFiltersList: ArrayList<GetFilterItemDomain>?
        val _tmp: String?
        if (_cursor.isNull(_cursorIndexOfFiltersList)) {
          _tmp = null
        } else {
          _tmp = _cursor.getString(_cursorIndexOfFiltersList)
        }
        val _gson: Gson = Gson()
        val _tmpStringToObject: Type = object : TypeToken<ArrayList<GetFilterItemDomain?>?>() {
        }.getType()
        val _result_1: ArrayList<GetFilterItemDomain>? =
            _gson.fromJson<ArrayList<GetFilterItemDomain>>(_tmp, _tmpStringToObject)
        _tmpFiltersList = _result_1
        val _tmpIncludeAnalog: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfIncludeAnalog)
        _tmpIncludeAnalog = _tmp_1 != 0
        val _tmpShowAnalogCheckBox: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfShowAnalogCheckBox)
        _tmpShowAnalogCheckBox = _tmp_2 != 0
        val _tmpIsSku: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsSku)
        _tmpIsSku = _tmp_3 != 0
        val _tmpDescription: String?
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
        }
        val _tmpTradeName: String?
        if (_cursor.isNull(_cursorIndexOfTradeName)) {
          _tmpTradeName = null
        } else {
          _tmpTradeName = _cursor.getString(_cursorIndexOfTradeName)
        }
        val _tmpImageUrl: String?
        if (_cursor.isNull(_cursorIndexOfImageUrl)) {
          _tmpImageUrl = null
        } else {
          _tmpImageUrl = _cursor.getString(_cursorIndexOfImageUrl)
        }
        val _tmpMinCount: Int
        _tmpMinCount = _cursor.getInt(_cursorIndexOfMinCount)
        val _tmpScreenViewType: ScreenViewType?
        val _tmp_4: String?
        if (_cursor.isNull(_cursorIndexOfScreenViewType)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfScreenViewType)
        }
        val _result_2: ScreenViewType? = __screenViewTypeConverter.gson.fromJson(_tmp_4,
            __screenViewTypeConverter.type)
        _tmpScreenViewType = _result_2
        val _tmpIncludeAnalogTitle: String?
        if (_cursor.isNull(_cursorIndexOfIncludeAnalogTitle)) {
          _tmpIncludeAnalogTitle = null
        } else {
          _tmpIncludeAnalogTitle = _cursor.getString(_cursorIndexOfIncludeAnalogTitle)
        }
        val _tmpCanBeDelivered: Boolean
        val _tmp_5: Int
        _tmp_5 = _cursor.getInt(_cursorIndexOfCanBeDelivered)
        _tmpCanBeDelivered = _tmp_5 != 0
        _result = ShoppingListData(_tmpId,_tmpCode,_tmpName,_tmpSkuCount,_tmpTradeNameId,_tmpFiltersList,_tmpIncludeAnalog,_tmpShowAnalogCheckBox,_tmpIsSku,_tmpDescription,_tmpTradeName,_tmpImageUrl,_tmpMinCount,_tmpScreenViewType,_tmpIncludeAnalogTitle,_tmpCanBeDelivered)
      } else {
        _result = null
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Emits how many rows carry this code, for example 0 when absent and 1 when present once, and
   * reruns on every change to the table.
   */
  override fun observeShoppingItem(itemCode: String): LiveData<Int?> {
    val _sql: String = "SELECT COUNT(*) FROM ShoppingListData WHERE code = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound once when the LiveData is created, so it observes the same code for its whole
    // lifetime.
    _statement.bindString(_argIndex, itemCode)
    return __db.invalidationTracker.createLiveData(arrayOf<String>("ShoppingListData"), false,
        object : Callable<Int?> {
      public override fun call(): Int? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int?
          if (_cursor.moveToFirst()) {
            var _tmp: Int?
            if (_cursor.isNull(0)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(0)
            }
            _result = _tmp
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
        }
      }

      protected fun finalize() {
        _statement.release()
      }
    })
  }

  // Replaces the whole list: clears the table, then inserts the given items in one transaction.
  override fun deleteShoppingItems(listOfShoppingItems: ArrayList<ShoppingListData>) {
    // This outer transaction wraps the nested ones opened by clearShoppingList and insertAll; if
    // either throws, ending it without success rolls back both the clear and the inserts.
    __db.beginTransaction()
    try {
      // The clear must come first so that afterwards the given items are the only rows; the
      // reverse order would delete the new items as well.
      clearShoppingList()
      insertAll(listOfShoppingItems)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Inserts the whole batch in one transaction; the first conflicting item throws and none of the
   * batch is kept.
   */
  fun insertAll(listOfShoppingItems: ArrayList<ShoppingListData>) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertAdapterOfShoppingListData_1.insert(listOfShoppingItems)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Deletes the row whose id equals the item's id; the item's other fields are ignored.
   */
  public override fun deleteShoppingItem(shoppingItem: ShoppingListData) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // Returns the number of affected rows, which is discarded here, so a missing row goes
      // unnoticed.
      __deleteAdapterOfShoppingListData.handle(shoppingItem)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Overwrites every column of the row with the item's id; when no row matches, nothing is
   * inserted in its place.
   */
  public override fun updateShoppingItem(shoppingItem: ShoppingListData) {
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      // OR ABORT means a constraint conflict throws, and the transaction then ends without success
      // and rolls back.
      __updateAdapterOfShoppingListData.handle(shoppingItem)
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }
}
