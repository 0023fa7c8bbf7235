/*
 * Declares a Koin module that builds one Room database file named "data" and exposes each of its
 * DAOs as a singleton. Every DAO definition resolves the same AppDataBase singleton through get(),
 * so all DAOs share one database. Koin builds the database only when it or a DAO is first
 * requested. Koin must have androidContext set before that first request.
 */
package com.evladex.tabletki.di

import androidx.room.Room
import com.evladex.tabletki.storage.roomDB.AppDataBase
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
import com.evladex.tabletki.storage.roomDB.dao.ViewedItemsDao
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun storageModule(): Module = module {
    single<AppDataBase> {
        // When a schema version changes and no migration path exists,
        // fallbackToDestructiveMigration drops and recreates the tables, so stored data is lost.
        // Multi-instance invalidation lets database instances on the same file in other processes
        // learn of table changes.
        Room.databaseBuilder(androidContext(), AppDataBase::class.java, "data")
            .fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation()
            .build()
    }
    single<ShoppingListDao> { get<AppDataBase>().getShoppingListDao() }
    single<AddressDao> { get<AppDataBase>().getAddressDao() }
    single<FavoriteItemsDao> { get<AppDataBase>().getFavoriteItemsDao() }
    single<FavoriteShopsDao> { get<AppDataBase>().getFavoriteShopsDao() }
    single<UserDao> { get<AppDataBase>().getUserDao() }
    single<ViewedItemsDao> { get<AppDataBase>().getViewedItemsDao() }
    single<CustomListDao> { get<AppDataBase>().getCustomListDao() }
    single<OrdersDao> { get<AppDataBase>().getOrdersDao() }
    single<MainAdsDao> { get<AppDataBase>().getMainAdsDao() }
    single<RemindersDao> { get<AppDataBase>().getRemindersDao() }
    single<ComparePharmacyDao> { get<AppDataBase>().getComparePharmacyDao() }
    single<ReminderWithSimpleDataDao> { get<AppDataBase>().getReminderWithSimpleDataDao() }
}
