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
import com.evladex.tabletki.storage.roomDB.dao.RemindersDao
import com.evladex.tabletki.storage.roomDB.dao.ShoppingListDao
import com.evladex.tabletki.storage.roomDB.dao.UserDao
import com.evladex.tabletki.storage.roomDB.dao.ViewedItemsDao
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

fun storageModule(): Module = module {
    single<AppDataBase> {
        // With no migration for a schema version change, Room drops and recreates every table in
        // "data", so saved lists, orders and reminders are lost. Multi-instance invalidation lets
        // other processes opening the same file see each other's changes.
        Room.databaseBuilder(androidContext(), AppDataBase::class.java, "data")
            .fallbackToDestructiveMigration()
            .enableMultiInstanceInvalidation()
            .build()
    }
    // Every DAO comes from the one shared database instance, so all of them use the same
    // connections and change tracking.
    single<ShoppingListDao> { get<AppDataBase>().shoppingListDao }
    single<AddressDao> { get<AppDataBase>().addressDao }
    single<FavoriteItemsDao> { get<AppDataBase>().favoriteItemsDao }
    single<FavoriteShopsDao> { get<AppDataBase>().favoriteShopsDao }
    single<UserDao> { get<AppDataBase>().userDao }
    single<ViewedItemsDao> { get<AppDataBase>().viewedItemsDao }
    single<CustomListDao> { get<AppDataBase>().customListDao }
    single<OrdersDao> { get<AppDataBase>().ordersDao }
    single<MainAdsDao> { get<AppDataBase>().mainAdsDao }
    single<RemindersDao> { get<AppDataBase>().remindersDao }
    single<ComparePharmacyDao> { get<AppDataBase>().comparePharmacyDao }
}
