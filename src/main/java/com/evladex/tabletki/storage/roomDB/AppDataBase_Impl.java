/*
 * Builds the Room database behind AppDataBase. It opens SQLite through the factory in the
 * builder's configuration, with a RoomOpenHelper callback. It registers 23 tables for change
 * notifications and hands out one lazily built DAO of each of 13 kinds, every one of them holding
 * this database instance. RoomDatabase calls createOpenHelper and createInvalidationTracker while
 * it initialises. The DAO getters may be called from any thread. clearAllTables empties the same
 * 23 tables that the tracker knows.
 */
package com.evladex.tabletki.storage.roomDB;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.evladex.tabletki.storage.roomDB.dao.UserDao;
import com.evladex.tabletki.storage.roomDB.dao.UserDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.OrdersDao;
import com.evladex.tabletki.storage.roomDB.dao.OrdersDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.ShoppingListDao;
import com.evladex.tabletki.storage.roomDB.dao.ShoppingListDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.AddressDao;
import com.evladex.tabletki.storage.roomDB.dao.AddressDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.ViewedItemsDao;
import com.evladex.tabletki.storage.roomDB.dao.ViewedItemsDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.FavoriteItemsDao;
import com.evladex.tabletki.storage.roomDB.dao.FavoriteItemsDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.FavoriteShopsDao;
import com.evladex.tabletki.storage.roomDB.dao.FavoriteShopsDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.CustomListDao;
import com.evladex.tabletki.storage.roomDB.dao.CustomListDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.MainAdsDao;
import com.evladex.tabletki.storage.roomDB.dao.MainAdsDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.RemindersDao;
import com.evladex.tabletki.storage.roomDB.dao.RemindersDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.ComparePharmacyDao;
import com.evladex.tabletki.storage.roomDB.dao.ComparePharmacyDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.UtmDao;
import com.evladex.tabletki.storage.roomDB.dao.UtmDao_Impl;
import com.evladex.tabletki.storage.roomDB.dao.ReminderWithSimpleDataDao;
import com.evladex.tabletki.storage.roomDB.dao.ReminderWithSimpleDataDao_Impl;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

// As room-compiler 2.6.1 generates it for AppDataBase. The open-helper delegate (create, drop and
// validate the schema) is AppDataBaseOpenHelperDelegate, which reaches the callbacks and the
// opened database through the static accessors at the end.
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is set at most once, inside its getter's lock. The field is
  // volatile so that a thread reading it outside the lock sees a fully constructed DAO rather than
  // a half-built one.
  private volatile UserDao _userDao;

  private volatile OrdersDao _ordersDao;

  private volatile ShoppingListDao _shoppingListDao;

  private volatile AddressDao _addressDao;

  private volatile ViewedItemsDao _viewedItemsDao;

  private volatile FavoriteItemsDao _favoriteItemsDao;

  private volatile FavoriteShopsDao _favoriteShopsDao;

  private volatile CustomListDao _customListDao;

  private volatile MainAdsDao _mainAdsDao;

  private volatile RemindersDao _remindersDao;

  private volatile ComparePharmacyDao _comparePharmacyDao;

  private volatile UtmDao _utmDao;

  private volatile ReminderWithSimpleDataDao _reminderWithSimpleDataDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The two hash strings describe the schema that the delegate creates. RoomOpenHelper compares
    // them with what the opened file records, so a file written under a different schema is caught
    // on open instead of being read with the wrong columns.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new AppDataBaseOpenHelperDelegate(this), "0760b49919cc7c4f8c1d0e2f5a2217b4", "a590ef169e4209c36b8ad9fed85f2987");
    // The name comes from the builder's configuration; with a null name, SupportSQLiteOpenHelper
    // opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // Going through the configured factory lets the builder choose the SQLite implementation
    // without any change to this method.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table is declared as a full-text shadow table or a view. Only
    // the table names passed below can be observed, which is why every DAO's LiveData names one of
    // them.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ShoppingListData","AddressData","FavoriteItemsData","FavoriteShopData","UserData","ViewedItemsData","CustomListData","BasketData","ListItems","MainAdsData","TreatmentData","TreatmentItem","ReminderData","ReminderTreatment","AlarmData","AlarmWithReminderData","AlarmWithTreatmentData","AppliedChangesReserves","GoodsData","ComparePharmacyData","ReminderWithSimpleDataDto","UtmData","OrderStatusChanged");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, so callers must move this to a background thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Every DELETE runs in one transaction, so a failure part-way leaves all 23 tables as they
    // were rather than half cleared.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ShoppingListData`");
      _db.execSQL("DELETE FROM `AddressData`");
      _db.execSQL("DELETE FROM `FavoriteItemsData`");
      _db.execSQL("DELETE FROM `FavoriteShopData`");
      _db.execSQL("DELETE FROM `UserData`");
      _db.execSQL("DELETE FROM `ViewedItemsData`");
      _db.execSQL("DELETE FROM `CustomListData`");
      _db.execSQL("DELETE FROM `BasketData`");
      _db.execSQL("DELETE FROM `ListItems`");
      _db.execSQL("DELETE FROM `MainAdsData`");
      _db.execSQL("DELETE FROM `TreatmentData`");
      _db.execSQL("DELETE FROM `TreatmentItem`");
      _db.execSQL("DELETE FROM `ReminderData`");
      _db.execSQL("DELETE FROM `ReminderTreatment`");
      _db.execSQL("DELETE FROM `AlarmData`");
      _db.execSQL("DELETE FROM `AlarmWithReminderData`");
      _db.execSQL("DELETE FROM `AlarmWithTreatmentData`");
      _db.execSQL("DELETE FROM `AppliedChangesReserves`");
      _db.execSQL("DELETE FROM `GoodsData`");
      _db.execSQL("DELETE FROM `ComparePharmacyData`");
      _db.execSQL("DELETE FROM `ReminderWithSimpleDataDto`");
      _db.execSQL("DELETE FROM `UtmData`");
      _db.execSQL("DELETE FROM `OrderStatusChanged`");
      super.setTransactionSuccessful();
    } finally {
      // These steps sit in finally, so they run even when a DELETE throws. A FULL checkpoint
      // writes the write-ahead log back into the main file. VACUUM runs only outside any
      // transaction, because SQLite refuses VACUUM inside one; this happens when clearAllTables is
      // nested in a caller's transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // RoomDatabase reads this map while it initialises and checks it against the converter
    // instances supplied through the builder, keyed by the DAO class that would need them.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // No DAO uses a @ProvidedTypeConverter, so each list is empty.
    _typeConvertersMap.put(UserDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(OrdersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ShoppingListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(AddressDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ViewedItemsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteItemsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(FavoriteShopsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(CustomListDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(MainAdsDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(RemindersDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ComparePharmacyDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(UtmDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ReminderWithSimpleDataDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // With no auto-migration specs and the empty list below, schema upgrades rely only on the
    // migrations or fallback set on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked locking. The unlocked read serves every call after the first. The second null
  // check inside synchronized(this) stops two threads that both saw null from building two
  // UserDao_Impl instances. Every other getter below follows the same pattern with its own field.
  @Override
  public UserDao getUserDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public OrdersDao getOrdersDao() {
    if (_ordersDao != null) {
      return _ordersDao;
    } else {
      synchronized(this) {
        if(_ordersDao == null) {
          _ordersDao = new OrdersDao_Impl(this);
        }
        return _ordersDao;
      }
    }
  }

  @Override
  public ShoppingListDao getShoppingListDao() {
    if (_shoppingListDao != null) {
      return _shoppingListDao;
    } else {
      synchronized(this) {
        if(_shoppingListDao == null) {
          _shoppingListDao = new ShoppingListDao_Impl(this);
        }
        return _shoppingListDao;
      }
    }
  }

  @Override
  public AddressDao getAddressDao() {
    if (_addressDao != null) {
      return _addressDao;
    } else {
      synchronized(this) {
        if(_addressDao == null) {
          _addressDao = new AddressDao_Impl(this);
        }
        return _addressDao;
      }
    }
  }

  @Override
  public ViewedItemsDao getViewedItemsDao() {
    if (_viewedItemsDao != null) {
      return _viewedItemsDao;
    } else {
      synchronized(this) {
        if(_viewedItemsDao == null) {
          _viewedItemsDao = new ViewedItemsDao_Impl(this);
        }
        return _viewedItemsDao;
      }
    }
  }

  @Override
  public FavoriteItemsDao getFavoriteItemsDao() {
    if (_favoriteItemsDao != null) {
      return _favoriteItemsDao;
    } else {
      synchronized(this) {
        if(_favoriteItemsDao == null) {
          _favoriteItemsDao = new FavoriteItemsDao_Impl(this);
        }
        return _favoriteItemsDao;
      }
    }
  }

  @Override
  public FavoriteShopsDao getFavoriteShopsDao() {
    if (_favoriteShopsDao != null) {
      return _favoriteShopsDao;
    } else {
      synchronized(this) {
        if(_favoriteShopsDao == null) {
          _favoriteShopsDao = new FavoriteShopsDao_Impl(this);
        }
        return _favoriteShopsDao;
      }
    }
  }

  @Override
  public CustomListDao getCustomListDao() {
    if (_customListDao != null) {
      return _customListDao;
    } else {
      synchronized(this) {
        if(_customListDao == null) {
          _customListDao = new CustomListDao_Impl(this);
        }
        return _customListDao;
      }
    }
  }

  @Override
  public MainAdsDao getMainAdsDao() {
    if (_mainAdsDao != null) {
      return _mainAdsDao;
    } else {
      synchronized(this) {
        if(_mainAdsDao == null) {
          _mainAdsDao = new MainAdsDao_Impl(this);
        }
        return _mainAdsDao;
      }
    }
  }

  @Override
  public RemindersDao getRemindersDao() {
    if (_remindersDao != null) {
      return _remindersDao;
    } else {
      synchronized(this) {
        if(_remindersDao == null) {
          _remindersDao = new RemindersDao_Impl(this);
        }
        return _remindersDao;
      }
    }
  }

  @Override
  public ComparePharmacyDao getComparePharmacyDao() {
    if (_comparePharmacyDao != null) {
      return _comparePharmacyDao;
    } else {
      synchronized(this) {
        if(_comparePharmacyDao == null) {
          _comparePharmacyDao = new ComparePharmacyDao_Impl(this);
        }
        return _comparePharmacyDao;
      }
    }
  }

  @Override
  public UtmDao getUtmDao() {
    if (_utmDao != null) {
      return _utmDao;
    } else {
      synchronized(this) {
        if(_utmDao == null) {
          _utmDao = new UtmDao_Impl(this);
        }
        return _utmDao;
      }
    }
  }

  // The lock is the database object itself, shared with every other getter here, so first-time
  // creation of different DAOs is serialised. Later calls never take the lock.
  @Override
  public ReminderWithSimpleDataDao getReminderWithSimpleDataDao() {
    if (_reminderWithSimpleDataDao != null) {
      return _reminderWithSimpleDataDao;
    } else {
      synchronized(this) {
        if(_reminderWithSimpleDataDao == null) {
          _reminderWithSimpleDataDao = new ReminderWithSimpleDataDao_Impl(this);
        }
        return _reminderWithSimpleDataDao;
      }
    }
  }

  // All three accessors return the same mCallbacks list. The drop, create and open phases
  // therefore notify the same callbacks that were registered on the builder.
  static List<? extends RoomDatabase.Callback> getCallbacksForDrop(AppDataBase_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getCallbacksForCreate(AppDataBase_Impl db) {
    return db.mCallbacks;
  }

  static List<? extends RoomDatabase.Callback> getCallbacksForOpen(AppDataBase_Impl db) {
    return db.mCallbacks;
  }

  // Stores the opened database in the protected mDatabase field, which the delegate cannot reach
  // directly from outside the class.
  static void setDatabase(AppDataBase_Impl db, SupportSQLiteDatabase database) {
    db.mDatabase = database;
  }

  // Lets the invalidation tracker set itself up on the opened database. Table observers get no
  // change notifications before this runs.
  static void initInvalidationTracker(AppDataBase_Impl db, SupportSQLiteDatabase database) {
    db.internalInitInvalidationTracker(database);
  }
}
