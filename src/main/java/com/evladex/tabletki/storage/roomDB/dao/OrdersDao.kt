/*
 * Room queries for orders, baskets and reserves. Orders live in order_data_table, baskets in
 * basket_data, and reserves in applied_changes_reserves_data, keyed by basket_id. Each table has
 * its own reads, inserts that skip existing keys, deletes by id, and a way to clear it.
 */
package com.evladex.tabletki.storage.roomDB.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.evladex.tabletki.storage.roomDB.entity.AppliedChangesReserves
import com.evladex.tabletki.storage.roomDB.entity.BasketData
import com.evladex.tabletki.storage.roomDB.entity.OrderStatusChanged

@Dao
interface OrdersDao {
    @Query("DELETE FROM order_data_table")
    fun deleteAll()

    /**
     * Rows with a null ordId are left out.
     */
    @Query("SELECT * FROM order_data_table WHERE ordId NOT NULL")
    fun getAll(): ArrayList<BasketData>

    /**
     * Orders whose keys already exist are skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertAll(orders: ArrayList<BasketData>)

    @Query("DELETE FROM order_data_table WHERE ordId = :id")
    fun deleteOrderById(id: Int)

    /**
     * A status change whose key already exists is skipped.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertStatusChange(statusChange: OrderStatusChanged)

    /**
     * Returns null when no basket has this id.
     */
    @Query("SELECT * FROM basket_data WHERE basketId = :id")
    fun getBasketById(id: Int): BasketData?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertBasket(basket: BasketData)

    @Query("DELETE FROM basket_data WHERE basketId = :id")
    fun deleteBasketById(id: Int)

    /**
     * Finds reserves by basket id and returns null when none match or the id is null.
     */
    @Query("SELECT * FROM applied_changes_reserves_data WHERE basket_id = :id")
    fun getReservesById(id: Int?): AppliedChangesReserves?

    @Query("DELETE FROM basket_data")
    fun deleteAllBaskets()

    @Query("DELETE FROM applied_changes_reserves_data")
    fun clearReserves()

    /**
     * Reserves whose key already exists are kept as stored.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertReserves(reserves: AppliedChangesReserves)

    @Query("DELETE FROM applied_changes_reserves_data WHERE basket_id = :id")
    fun deleteReservesById(id: Int)

    /**
     * Reads the same rows as getAll, mapped to OrderStatusChanged instead of BasketData.
     */
    @Query("SELECT * FROM order_data_table WHERE ordId NOT NULL")
    fun getAllOrders(): ArrayList<OrderStatusChanged>
    /**
     * Room binds one parameter per id; an empty list matches nothing, and ids that are not found
     * are simply missing from the result.
     */
    @Query("SELECT * FROM basket_data WHERE basketId in (:ids)")
    fun getBasketsByIds(ids: ArrayList<Int>): ArrayList<BasketData>
}
