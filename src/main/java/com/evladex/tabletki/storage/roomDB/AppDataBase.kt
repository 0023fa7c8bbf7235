/*
 * Declares the app's Room database: the annotation names the entity classes that become its tables
 * and the schema version, and the abstract class exposes a getter for each DAO. Room generates the
 * implementation at build time. Code outside reaches the tables only through the DAOs these
 * getters return.
 */
package com.evladex.tabletki.storage.roomDB

import androidx.room.Database
import androidx.room.RoomDatabase
import com.evladex.tabletki.storage.roomDB.dao.AddressDao
import com.evladex.tabletki.storage.roomDB.dao.ComparePharmacyDao
import com.evladex.tabletki.storage.roomDB.dao.CustomListDao
import com.evladex.tabletki.storage.roomDB.dao.FavoriteItemsDao
import com.evladex.tabletki.storage.roomDB.dao.FavoriteShopsDao
import com.evladex.tabletki.storage.roomDB.dao.MainAdsDao
import com.evladex.tabletki.storage.roomDB.dao.OrdersDao
import com.evladex.tabletki.storage.roomDB.dao.ReminderWithSimpleDataDao
import com.evladex.tabletki.storage.roomDB.dao.RemindersDao
import com.evladex.tabletki.storage.roomDB.dao.ShoppingListDao
import com.evladex.tabletki.storage.roomDB.dao.UserDao
import com.evladex.tabletki.storage.roomDB.dao.UtmDao
import com.evladex.tabletki.storage.roomDB.dao.ViewedItemsDao
import com.evladex.tabletki.storage.roomDB.entity.AddressData
import com.evladex.tabletki.storage.roomDB.entity.AlarmData
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithReminderData
import com.evladex.tabletki.storage.roomDB.entity.AlarmWithTreatmentData
import com.evladex.tabletki.storage.roomDB.entity.AppliedChangesReserves
import com.evladex.tabletki.storage.roomDB.entity.BasketData
import com.evladex.tabletki.storage.roomDB.entity.ComparePharmacyData
import com.evladex.tabletki.storage.roomDB.entity.CustomListData
import com.evladex.tabletki.storage.roomDB.entity.FavoriteItemsData
import com.evladex.tabletki.storage.roomDB.entity.FavoriteShopData
import com.evladex.tabletki.storage.roomDB.entity.GoodsData
import com.evladex.tabletki.storage.roomDB.entity.ListItems
import com.evladex.tabletki.storage.roomDB.entity.MainAdsData
import com.evladex.tabletki.storage.roomDB.entity.OrderStatusChanged
import com.evladex.tabletki.storage.roomDB.entity.ReminderData
import com.evladex.tabletki.storage.roomDB.entity.ReminderTreatment
import com.evladex.tabletki.storage.roomDB.entity.ReminderWithSimpleDataDto
import com.evladex.tabletki.storage.roomDB.entity.ShoppingListData
import com.evladex.tabletki.storage.roomDB.entity.TreatmentData
import com.evladex.tabletki.storage.roomDB.entity.TreatmentItem
import com.evladex.tabletki.storage.roomDB.entity.UserData
import com.evladex.tabletki.storage.roomDB.entity.UtmData
import com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData

/**
 * Each class in entities becomes a table, and Room checks the DAO queries against these tables at
 * compile time. The version is stored on the device and must be raised after any change to an
 * entity's columns, because Room will not open a database whose schema no longer matches the
 * stored version. With exportSchema set to false, no schema JSON is written during the build, so
 * there is no record of past schemas to write migrations against.
 */
@Database(
    entities = [
        ShoppingListData::class,
        AddressData::class,
        FavoriteItemsData::class,
        FavoriteShopData::class,
        UserData::class,
        ViewedItemsData::class,
        CustomListData::class,
        BasketData::class,
        ListItems::class,
        MainAdsData::class,
        TreatmentData::class,
        TreatmentItem::class,
        ReminderData::class,
        ReminderTreatment::class,
        AlarmData::class,
        AlarmWithReminderData::class,
        AlarmWithTreatmentData::class,
        AppliedChangesReserves::class,
        GoodsData::class,
        ComparePharmacyData::class,
        ReminderWithSimpleDataDto::class,
        UtmData::class,
        OrderStatusChanged::class,
    ],
    version = 61,
    exportSchema = false
)
/**
 * Room generates the concrete subclass at build time, so this must stay abstract. Each abstract
 * getter is implemented there to return its DAO, and instances come from Room's builder rather
 * than a constructor.
 */
abstract class AppDataBase : RoomDatabase() {
    /**
     * Each getter returns Room's generated implementation of that DAO, which runs its queries
     * against this database.
     */
    abstract fun getUserDao(): UserDao
    abstract fun getOrdersDao(): OrdersDao
    abstract fun getShoppingListDao(): ShoppingListDao
    abstract fun getAddressDao(): AddressDao
    abstract fun getViewedItemsDao(): ViewedItemsDao
    abstract fun getFavoriteItemsDao(): FavoriteItemsDao
    abstract fun getFavoriteShopsDao(): FavoriteShopsDao
    abstract fun getCustomListDao(): CustomListDao
    abstract fun getMainAdsDao(): MainAdsDao
    abstract fun getRemindersDao(): RemindersDao
    abstract fun getComparePharmacyDao(): ComparePharmacyDao
    abstract fun getUtmDao(): UtmDao
    abstract fun getReminderWithSimpleDataDao(): ReminderWithSimpleDataDao
}
