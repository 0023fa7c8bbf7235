/*
 * Room queries across favorites, goods, custom lists, list items and viewed items. Favorites and
 * viewed items are found by ltcId, and goods by goodsCode. A custom list is loaded together with
 * its items as ListWithItems. Single inserts with IGNORE keep an existing row, so changing a
 * stored goods row goes through updateGoods, while insertAll replaces existing rows.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.evladex.tabletki.storage.roomDB.entity.FavoriteItemsData
import com.evladex.tabletki.storage.roomDB.entity.GoodsData
import com.evladex.tabletki.storage.roomDB.entity.ListItems
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData
import com.evladex.tabletki.storage.roomDB.relations.ListWithItems

@Dao
interface FavoriteItemsDao {
    @Query("SELECT * FROM favorites_items_table")
    fun getAll(): ArrayList<FavoriteItemsData>

    /**
     * Deletes every favorite with this ltcId, lists and single items alike; a null id deletes
     * nothing.
     */
    @Query("DELETE FROM favorites_items_table WHERE ltcId = :id")
    fun deleteFavoriteById(id: Int?)

    /**
     * An item whose key already exists is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertListItem(listItem: ListItems)

    @Query("SELECT * FROM GoodsData")
    fun getAllLists(): ArrayList<GoodsData>

    /**
     * Reads the favorite row whose ltcId matches.
     */
    @Query("SELECT * FROM favorites_items_table WHERE ltcId = :id")
    fun getFavoriteById(id: Int?): FavoriteItemsData

    @Query("DELETE FROM GoodsData")
    fun deleteAllGoods()

    /**
     * Unlike deleteFavoriteById, only rows flagged isList = 1 are removed.
     */
    @Query("DELETE FROM favorites_items_table WHERE ltcId = :id AND isList = 1")
    fun deleteListById(id: Int?)

    /**
     * The relation loads the items in an extra query; the transaction keeps the list and its items
     * consistent.
     */
    @Transaction @Query("SELECT * FROM CustomListData WHERE id = :id")
    fun getListWithItems(id: String): ListWithItems?

    @Query("SELECT * FROM GoodsData WHERE goodsCode = :id")
    fun getGoodsById(id: Int?): GoodsData?

    @Query("DELETE FROM GoodsData WHERE goodsCode = :id")
    fun deleteGoodsById(id: Int?)

    /**
     * A goods row whose update hits a conflict is left unchanged.
     */
    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun updateGoods(goods: GoodsData)

    /**
     * Goods already stored under the same key stay as they are.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertGoods(goods: GoodsData)
    /**
     * Reads from viewed_items_table rather than the favorites table.
     */
    @Query("SELECT * FROM viewed_items_table WHERE ltcId = :id")
    fun getViewedItemById(id: Int?): ViewedItemsData

    /**
     * A goods row with an existing key is replaced.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: ArrayList<GoodsData>)

    /**
     * A favorite whose key already exists is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(favorite: FavoriteItemsData)
}
