/*
 * Builds, tears down and checks the SQLite schema behind AppDataBase_Impl, which has 23 entity
 * tables plus Room's room_master_table. RoomOpenHelper drives it. On a fresh file, createAllTables
 * runs before onCreate. Around migrations, onPreMigrate runs first, then onValidateSchema compares
 * each table's real shape with the expected one, and onPostMigrate runs last. A destructive
 * fallback empties the file with dropAllTables and rebuilds it with createAllTables. The delegate
 * holds only the AppDataBase_Impl reference, which every hook uses to reach that database's
 * callback lists, and which onOpen uses to attach the live connection before any open callback
 * runs.
 */
package com.evladex.tabletki.storage.roomDB;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.android.gms.common.internal.GeneratedCodeSteps;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

// Creates, drops and validates the Room schema (version 61) of AppDataBase_Impl.
class AppDataBaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Set once in the constructor and never reassigned. Each hook passes it to AppDataBase_Impl's
     * static accessors to fetch the matching callback list, and onOpen uses it to attach the
     * opened connection, so one delegate serves exactly one database instance.
     */
    public final AppDataBase_Impl appDataBase;

    /**
     * Takes the database instance this delegate serves. Every later hook works through this single
     * reference, so the same delegate cannot be shared between two AppDataBase_Impl objects.
     */
    public AppDataBaseOpenHelperDelegate(AppDataBase_Impl appDataBase_Impl) {
        // Schema version 61. Room compares it with the version stored in the file and runs
        // migrations when they differ. Any change to the CREATE statements or to the expectations
        // in onValidateSchema needs this number raised, plus a matching migration or destructive
        // fallback.
        super(61);
        // Stored before any hook can run. createAllTables is the only hook here that does not read
        // it; every other hook except onPreMigrate and onPostMigrate depends on it.
        this.appDataBase = appDataBase_Impl;
    }

    /**
     * Runs one CREATE TABLE IF NOT EXISTS per entity, then stamps room_master_table. Because of IF
     * NOT EXISTS, a repeat call is harmless: a table that is already present keeps its rows and
     * its current shape. A changed column list therefore reaches an existing install only through
     * a migration, or after dropAllTables has removed the old table.
     */
    @Override
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // id is INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL, so SQLite assigns the id when
        // none is given and never reuses the value of a deleted row. onValidateSchema expects this
        // column as nullable with key position 1. Columns such as skuCount, includeAnalog and
        // minCount are NOT NULL with no default, so an insert that leaves them out fails.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ShoppingListData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `code` TEXT, `name` TEXT, `skuCount` INTEGER NOT NULL, `tradeNameId` INTEGER, `filtersList` TEXT, `includeAnalog` INTEGER NOT NULL, `showAnalogCheckBox` INTEGER NOT NULL, `isSku` INTEGER NOT NULL, `description` TEXT, `tradeName` TEXT, `imageUrl` TEXT, `minCount` INTEGER NOT NULL, `screenViewType` TEXT, `includeAnalogTitle` TEXT, `canBeDelivered` INTEGER NOT NULL)");
        // A TEXT primary key is not an alias for SQLite's rowid, so the app must supply every id
        // itself. An insert that repeats an existing id conflicts on the key instead of getting a
        // new row.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AddressData` (`id` TEXT NOT NULL, `nameRu` TEXT, `nameUk` TEXT, `latLng` TEXT, `cityId` TEXT, `cityNameRu` TEXT, `cityNameUk` TEXT, PRIMARY KEY(`id`))");
        // intCode is the key and is declared NOT NULL inside a table-level PRIMARY KEY clause. The
        // remaining four TEXT columns may be null.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteItemsData` (`intCode` INTEGER NOT NULL, `version` TEXT, `title` TEXT, `goods` TEXT, `lists` TEXT, PRIMARY KEY(`intCode`))");
        // Apart from id, latLng is the only NOT NULL column here, so a shop row cannot be stored
        // without it. Every other field, including stateColor, may be null.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteShopData` (`id` TEXT NOT NULL, `name` TEXT, `currentState` TEXT, `stateColor` INTEGER, `schedule` TEXT, `averageResponseTime` TEXT, `telephone1` TEXT, `telephone2` TEXT, `address` TEXT, `latLng` TEXT NOT NULL, `workSchedule` TEXT, `withGenerator` TEXT, `contractorName` TEXT, `edrpou` TEXT, `isMobilePharmacy` TEXT, `licenseInfo` TEXT, PRIMARY KEY(`id`))");
        // Only id, subscribeData and userAgreement are NOT NULL. expire, sync and appsFlyer are
        // nullable INTEGER columns, so they can hold null as well as numbers.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `UserData` (`id` TEXT NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `fullName` TEXT, `photo` TEXT, `phone` TEXT, `photoBig` TEXT, `gender` TEXT, `googleUser` TEXT, `facebookUser` TEXT, `appleUser` TEXT, `expire` INTEGER, `sync` INTEGER, `userStatistics` TEXT, `appsFlyer` INTEGER, `methodRules` TEXT, `subscribeData` TEXT NOT NULL, `promoActivity` TEXT, `userAgreement` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The autoincrement id is declared last and forms the key, while intCode is NOT NULL but
        // not part of the key. The same intCode can therefore appear in many rows, each with its
        // own id.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ViewedItemsData` (`intCode` INTEGER NOT NULL, `version` TEXT, `goods` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT)");
        // Same keying as AddressData: a TEXT id supplied by the app, plus a name and a NOT NULL
        // skuCount.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CustomListData` (`id` TEXT NOT NULL, `name` TEXT, `skuCount` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The widest table, with 39 columns. status and statusDetailed are nullable REAL, while
        // price, priceWithDelivery and discount are REAL NOT NULL. orderCode is a single INTEGER
        // primary key, so it aliases the rowid and the value the app writes becomes the row id.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `BasketData` (`orderCode` INTEGER NOT NULL, `codeForUser` TEXT, `orderID` TEXT, `status` REAL, `statusDetailed` REAL, `statusTitle` TEXT, `statusDescription` TEXT, `statusColorIndex` INTEGER NOT NULL, `pharmacyId` TEXT, `pharmacySearchId` TEXT, `pharmacyName` TEXT, `reserveExpired` TEXT, `address` TEXT, `reserveLines` TEXT NOT NULL, `price` REAL NOT NULL, `priceWithDelivery` REAL NOT NULL, `discount` REAL NOT NULL, `expectedProcessingDateTime` TEXT, `expectedDeliveryDateTime` TEXT, `expectedProcessingDescription` TEXT, `needOrderDescription` TEXT, `statusList` TEXT, `dateTime` TEXT, `comment` TEXT, `active` INTEGER NOT NULL, `repeatPossible` INTEGER NOT NULL, `repeatDeliveryPossible` INTEGER NOT NULL, `phoneNumber` TEXT, `coordinate` TEXT, `qaData` TEXT, `branch` TEXT, `isShownChangesAlert` INTEGER NOT NULL, `cancelReason` TEXT, `withDelivery` INTEGER NOT NULL, `deliveryData` TEXT, `paymentData` TEXT, `expiredDateTime` TEXT, `barcode` TEXT, `warnings` TEXT NOT NULL, PRIMARY KEY(`orderCode`))");
        // Join table keyed on the pair (itemId, listId). The order inside PRIMARY KEY(...) gives
        // itemId key position 1 and listId position 2, and onValidateSchema checks those exact
        // positions. Writing the same pair twice conflicts, while either id may repeat with a
        // different partner.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ListItems` (`itemId` INTEGER NOT NULL, `listId` TEXT NOT NULL, PRIMARY KEY(`itemId`, `listId`))");
        // Same id scheme as ShoppingListData. image, url and drawableId are all nullable, so a row
        // may carry any subset of them.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `MainAdsData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `image` TEXT, `url` TEXT, `drawableId` INTEGER)");
        // Every column except the autoincrement id is NOT NULL, including the TEXT fields comment
        // and notification, so a stored treatment must carry a value in each of them.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TreatmentData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `dosage` REAL NOT NULL, `frequency` INTEGER NOT NULL, `quantityOfReceptions` INTEGER NOT NULL, `take` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `startOfReception` TEXT NOT NULL, `endOfReception` TEXT NOT NULL, `schedules` TEXT NOT NULL, `comment` TEXT NOT NULL, `notification` TEXT NOT NULL)");
        // Composite key (treatmentId, itemId) in that position order. No foreign key ties it to
        // TreatmentData, so SQLite does not stop rows that name a missing treatment.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `TreatmentItem` (`treatmentId` INTEGER NOT NULL, `itemId` INTEGER NOT NULL, PRIMARY KEY(`treatmentId`, `itemId`))");
        // Keyed by dateTimeInMs alone, so two reminders with the same timestamp cannot coexist,
        // and an insert with a repeated time conflicts on the key.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ReminderData` (`dateTimeInMs` INTEGER NOT NULL, `dateInMs` INTEGER NOT NULL, `status` INTEGER NOT NULL, PRIMARY KEY(`dateTimeInMs`))");
        // Same pair-key shape as ListItems: two NOT NULL INTEGER ids, with reminderId at position
        // 1 and treatmentId at position 2.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ReminderTreatment` (`reminderId` INTEGER NOT NULL, `treatmentId` INTEGER NOT NULL, PRIMARY KEY(`reminderId`, `treatmentId`))");
        // A single-column table: whether a given alarmId row exists is all it stores.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AlarmData` (`alarmId` INTEGER NOT NULL, PRIMARY KEY(`alarmId`))");
        // Pair key with alarmId first and reminderId second. Each alarm/reminder pair can appear
        // at most once.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AlarmWithReminderData` (`alarmId` INTEGER NOT NULL, `reminderId` INTEGER NOT NULL, PRIMARY KEY(`alarmId`, `reminderId`))");
        // Pair key with alarmId first and treatmentId second, following the same rule as the table
        // above.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AlarmWithTreatmentData` (`alarmId` INTEGER NOT NULL, `treatmentId` INTEGER NOT NULL, PRIMARY KEY(`alarmId`, `treatmentId`))");
        // Like AlarmData, it holds only a key, so inserting an orderCode that is already present
        // conflicts.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `AppliedChangesReserves` (`orderCode` INTEGER NOT NULL, PRIMARY KEY(`orderCode`))");
        // inStock is a nullable INTEGER, so a row can hold null there as well as a number. The
        // other non-key columns are nullable TEXT.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `GoodsData` (`goodsCode` INTEGER NOT NULL, `comment` TEXT, `inStock` INTEGER, `expireDate` TEXT, `expireReminder` TEXT, PRIMARY KEY(`goodsCode`))");
        // branchId is a TEXT key supplied by the app, and location is the only other NOT NULL
        // column.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ComparePharmacyData` (`branchId` TEXT NOT NULL, `name` TEXT, `address` TEXT, `location` TEXT NOT NULL, PRIMARY KEY(`branchId`))");
        // Repeats ReminderData's three columns and its dateTimeInMs key, and adds a NOT NULL goods
        // column. It is a separate table, so rows here are not linked to ReminderData rows by
        // anything in the schema.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `ReminderWithSimpleDataDto` (`dateTimeInMs` INTEGER NOT NULL, `dateInMs` INTEGER NOT NULL, `status` INTEGER NOT NULL, `goods` TEXT NOT NULL, PRIMARY KEY(`dateTimeInMs`))");
        // Autoincrement id plus one NOT NULL TEXT payload column.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `UtmData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `utmData` TEXT NOT NULL)");
        // Key-only table shaped like AppliedChangesReserves.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `OrderStatusChanged` (`orderCode` INTEGER NOT NULL, PRIMARY KEY(`orderCode`))");
        // Created in the same pass as the entity tables, so the identity row can be written right
        // after.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed key 42 keeps exactly one identity row however often this
        // runs. When the file is opened, RoomOpenHelper reads this value back and compares it with
        // the hash it was given, so this literal must match that hash or opening fails with an
        // integrity error.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0760b49919cc7c4f8c1d0e2f5a2217b4')");
    }

    /**
     * Drops the 23 entity tables, each with IF EXISTS so that a missing table does not stop the
     * sequence, and then tells the registered callbacks that a destructive migration took place.
     * room_master_table is left in place, and the createAllTables call that RoomOpenHelper makes
     * next replaces its row.
     */
    @Override
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ShoppingListData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AddressData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FavoriteItemsData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `FavoriteShopData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `UserData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ViewedItemsData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `CustomListData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `BasketData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ListItems`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `MainAdsData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `TreatmentData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `TreatmentItem`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ReminderData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ReminderTreatment`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AlarmData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AlarmWithReminderData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AlarmWithTreatmentData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `AppliedChangesReserves`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `GoodsData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ComparePharmacyData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `ReminderWithSimpleDataDto`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `UtmData`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `OrderStatusChanged`");
        // Fetched only after every entity table has been dropped, so onDestructiveMigration sees a
        // file with no entity tables. A null list is skipped without calling anything.
        List callbacks = AppDataBase_Impl.getCallbacksForDrop(this.appDataBase);
        if (callbacks != null) {
            // The size is read once, so an entry appended to the list while the loop runs is not
            // visited in this pass.
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) callbacks.get(i)).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Runs after createAllTables on a new file. It only forwards the same connection to the
     * registered create callbacks, in list order, and a null list is skipped.
     */
    @Override
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        List callbacks = AppDataBase_Impl.getCallbacksForCreate(this.appDataBase);
        if (callbacks != null) {
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) callbacks.get(i)).onCreate(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Runs each time the file is opened, after any create or migration work. The order of its
     * three steps matters: attach the connection, set up invalidation tracking, then run the user
     * callbacks.
     */
    @Override
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Attaching the connection first means the tracker setup on the next line and every open
        // callback work with a database that already holds this connection.
        AppDataBase_Impl.setDatabase(this.appDataBase, supportSQLiteDatabase);
        // Change tracking is set up on this connection before any callback runs, so the tracker is
        // ready by the time a callback touches the tables.
        AppDataBase_Impl.initInvalidationTracker(this.appDataBase, supportSQLiteDatabase);
        // Callbacks are fetched last and run in list order. A null list skips them.
        List callbacks = AppDataBase_Impl.getCallbacksForOpen(this.appDataBase);
        if (callbacks != null) {
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                ((RoomDatabase.Callback) callbacks.get(i)).onOpen(supportSQLiteDatabase);
            }
        }
    }

    /**
     * Runs before any migration step. It removes Room's full-text-search sync triggers, so that
     * migration SQL altering or dropping tables does not run into them.
     */
    @Override
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    /**
     * Left empty: none of the tables created above is a virtual FTS table, so there are no sync
     * triggers to put back after migrating.
     */
    @Override
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    /**
     * For each entity table, builds the expected TableInfo from hand-listed columns, reads the
     * actual shape with TableInfo.read, and stops at the first table that differs. It then returns
     * false with a message naming that table and its entity class, plus what was expected and what
     * was found. Tables are checked in createAllTables order, so when several differ only the
     * earliest is reported.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // The initial capacity equals the table's column count (16 here). It is only a sizing
        // hint; the map's contents, not its capacity, take part in the comparison.
        HashMap<String, TableInfo.Column> hashMap = new HashMap<>(16);
        // Column arguments are name, declared type, notNull, primary-key position (0 when the
        // column is outside the key, 1-based otherwise), default value and origin. id is nullable
        // here because the CREATE text gives INTEGER PRIMARY KEY AUTOINCREMENT without NOT NULL.
        // Writing true would make every existing file fail.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, 1));
        hashMap.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        // notNull true matches skuCount's NOT NULL declaration. Types are compared by affinity, so
        // the INTEGER here and the INTEGER in the CREATE text must keep the same affinity.
        hashMap.put("skuCount", new TableInfo.Column("skuCount", "INTEGER", true, 0, null, 1));
        hashMap.put("tradeNameId", new TableInfo.Column("tradeNameId", "INTEGER", false, 0, null, 1));
        hashMap.put("filtersList", new TableInfo.Column("filtersList", "TEXT", false, 0, null, 1));
        hashMap.put("includeAnalog", new TableInfo.Column("includeAnalog", "INTEGER", true, 0, null, 1));
        hashMap.put("showAnalogCheckBox", new TableInfo.Column("showAnalogCheckBox", "INTEGER", true, 0, null, 1));
        hashMap.put("isSku", new TableInfo.Column("isSku", "INTEGER", true, 0, null, 1));
        hashMap.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        hashMap.put("tradeName", new TableInfo.Column("tradeName", "TEXT", false, 0, null, 1));
        hashMap.put("imageUrl", new TableInfo.Column("imageUrl", "TEXT", false, 0, null, 1));
        hashMap.put("minCount", new TableInfo.Column("minCount", "INTEGER", true, 0, null, 1));
        hashMap.put("screenViewType", new TableInfo.Column("screenViewType", "TEXT", false, 0, null, 1));
        hashMap.put("includeAnalogTitle", new TableInfo.Column("includeAnalogTitle", "TEXT", false, 0, null, 1));
        // The last column of each table goes through GeneratedCodeSteps.putLastColumn, and the set
        // it returns is passed as that table's foreign-key set. No CREATE statement above declares
        // a foreign key.
        HashSet foreignKeys = GeneratedCodeSteps.putLastColumn(hashMap, "canBeDelivered", new TableInfo.Column("canBeDelivered", "INTEGER", true, 0, null, 1), 0);
        // An empty index set, matching the absence of any CREATE INDEX above. An index added to
        // the file without a matching entry here would make the comparison fail.
        HashSet<TableInfo.Index> hashSet = new HashSet<>(0);
        TableInfo tableInfo = new TableInfo("ShoppingListData", hashMap, foreignKeys, hashSet);
        // Reads the table's columns, foreign keys and indices as they are in the open file. A
        // table missing from the file reads back with no columns, so it fails the comparison
        // below.
        TableInfo existingTableInfo = TableInfo.read(supportSQLiteDatabase, "ShoppingListData");
        // The comparison is structural. It covers the table name and each column's name, type
        // affinity, notNull flag, key position and default, plus the foreign keys and indices. A
        // difference in any of them ends validation here.
        if (!tableInfo.equals(existingTableInfo)) {
            // RoomOpenHelper turns a false result into an exception that carries this text. The
            // label names both the table and its entity class, followed by the expected shape and
            // the shape found.
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("ShoppingListData(com.evladex.tabletki.storage.roomDB.entity.ShoppingListData).\n Expected:\n", tableInfo, "\n Found:\n", existingTableInfo));
        }
        // Seven columns. id is TEXT with notNull true and key position 1, matching PRIMARY
        // KEY(`id`) on a TEXT NOT NULL column; without NOT NULL in the CREATE text, the file would
        // report notNull false and this check would fail.
        HashMap<String, TableInfo.Column> hashMap2 = new HashMap<>(7);
        hashMap2.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap2.put("nameRu", new TableInfo.Column("nameRu", "TEXT", false, 0, null, 1));
        hashMap2.put("nameUk", new TableInfo.Column("nameUk", "TEXT", false, 0, null, 1));
        hashMap2.put("latLng", new TableInfo.Column("latLng", "TEXT", false, 0, null, 1));
        hashMap2.put("cityId", new TableInfo.Column("cityId", "TEXT", false, 0, null, 1));
        hashMap2.put("cityNameRu", new TableInfo.Column("cityNameRu", "TEXT", false, 0, null, 1));
        HashSet foreignKeys2 = GeneratedCodeSteps.putLastColumn(hashMap2, "cityNameUk", new TableInfo.Column("cityNameUk", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet2 = new HashSet<>(0);
        TableInfo tableInfo2 = new TableInfo("AddressData", hashMap2, foreignKeys2, hashSet2);
        TableInfo existingTableInfo2 = TableInfo.read(supportSQLiteDatabase, "AddressData");
        if (!tableInfo2.equals(existingTableInfo2)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("AddressData(com.evladex.tabletki.storage.roomDB.entity.AddressData).\n Expected:\n", tableInfo2, "\n Found:\n", existingTableInfo2));
        }
        // intCode is declared NOT NULL and named in PRIMARY KEY(`intCode`), so it is notNull true
        // at position 1. Compare ShoppingListData's id, which is declared INTEGER PRIMARY KEY
        // without NOT NULL and is therefore false at position 1.
        HashMap<String, TableInfo.Column> hashMap3 = new HashMap<>(5);
        hashMap3.put("intCode", new TableInfo.Column("intCode", "INTEGER", true, 1, null, 1));
        hashMap3.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        hashMap3.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        hashMap3.put("goods", new TableInfo.Column("goods", "TEXT", false, 0, null, 1));
        HashSet foreignKeys3 = GeneratedCodeSteps.putLastColumn(hashMap3, "lists", new TableInfo.Column("lists", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet3 = new HashSet<>(0);
        TableInfo tableInfo3 = new TableInfo("FavoriteItemsData", hashMap3, foreignKeys3, hashSet3);
        TableInfo existingTableInfo3 = TableInfo.read(supportSQLiteDatabase, "FavoriteItemsData");
        if (!tableInfo3.equals(existingTableInfo3)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("FavoriteItemsData(com.evladex.tabletki.storage.roomDB.entity.FavoriteItemsData).\n Expected:\n", tableInfo3, "\n Found:\n", existingTableInfo3));
        }
        // Sixteen columns. latLng is the only non-key column with notNull true, and stateColor is
        // the only INTEGER among them.
        HashMap<String, TableInfo.Column> hashMap4 = new HashMap<>(16);
        hashMap4.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap4.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap4.put("currentState", new TableInfo.Column("currentState", "TEXT", false, 0, null, 1));
        hashMap4.put("stateColor", new TableInfo.Column("stateColor", "INTEGER", false, 0, null, 1));
        hashMap4.put("schedule", new TableInfo.Column("schedule", "TEXT", false, 0, null, 1));
        hashMap4.put("averageResponseTime", new TableInfo.Column("averageResponseTime", "TEXT", false, 0, null, 1));
        hashMap4.put("telephone1", new TableInfo.Column("telephone1", "TEXT", false, 0, null, 1));
        hashMap4.put("telephone2", new TableInfo.Column("telephone2", "TEXT", false, 0, null, 1));
        hashMap4.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        hashMap4.put("latLng", new TableInfo.Column("latLng", "TEXT", true, 0, null, 1));
        hashMap4.put("workSchedule", new TableInfo.Column("workSchedule", "TEXT", false, 0, null, 1));
        hashMap4.put("withGenerator", new TableInfo.Column("withGenerator", "TEXT", false, 0, null, 1));
        hashMap4.put("contractorName", new TableInfo.Column("contractorName", "TEXT", false, 0, null, 1));
        hashMap4.put("edrpou", new TableInfo.Column("edrpou", "TEXT", false, 0, null, 1));
        hashMap4.put("isMobilePharmacy", new TableInfo.Column("isMobilePharmacy", "TEXT", false, 0, null, 1));
        HashSet foreignKeys4 = GeneratedCodeSteps.putLastColumn(hashMap4, "licenseInfo", new TableInfo.Column("licenseInfo", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet4 = new HashSet<>(0);
        TableInfo tableInfo4 = new TableInfo("FavoriteShopData", hashMap4, foreignKeys4, hashSet4);
        TableInfo existingTableInfo4 = TableInfo.read(supportSQLiteDatabase, "FavoriteShopData");
        if (!tableInfo4.equals(existingTableInfo4)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("FavoriteShopData(com.evladex.tabletki.storage.roomDB.entity.FavoriteShopData).\n Expected:\n", tableInfo4, "\n Found:\n", existingTableInfo4));
        }
        // Twenty columns. id, subscribeData and userAgreement are the only ones with notNull true,
        // exactly the three NOT NULL columns in UserData's CREATE text.
        HashMap<String, TableInfo.Column> hashMap5 = new HashMap<>(20);
        hashMap5.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap5.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, 1));
        hashMap5.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
        hashMap5.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
        hashMap5.put("fullName", new TableInfo.Column("fullName", "TEXT", false, 0, null, 1));
        hashMap5.put("photo", new TableInfo.Column("photo", "TEXT", false, 0, null, 1));
        hashMap5.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        hashMap5.put("photoBig", new TableInfo.Column("photoBig", "TEXT", false, 0, null, 1));
        hashMap5.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
        hashMap5.put("googleUser", new TableInfo.Column("googleUser", "TEXT", false, 0, null, 1));
        hashMap5.put("facebookUser", new TableInfo.Column("facebookUser", "TEXT", false, 0, null, 1));
        hashMap5.put("appleUser", new TableInfo.Column("appleUser", "TEXT", false, 0, null, 1));
        hashMap5.put("expire", new TableInfo.Column("expire", "INTEGER", false, 0, null, 1));
        hashMap5.put("sync", new TableInfo.Column("sync", "INTEGER", false, 0, null, 1));
        hashMap5.put("userStatistics", new TableInfo.Column("userStatistics", "TEXT", false, 0, null, 1));
        hashMap5.put("appsFlyer", new TableInfo.Column("appsFlyer", "INTEGER", false, 0, null, 1));
        hashMap5.put("methodRules", new TableInfo.Column("methodRules", "TEXT", false, 0, null, 1));
        hashMap5.put("subscribeData", new TableInfo.Column("subscribeData", "TEXT", true, 0, null, 1));
        hashMap5.put("promoActivity", new TableInfo.Column("promoActivity", "TEXT", false, 0, null, 1));
        HashSet foreignKeys5 = GeneratedCodeSteps.putLastColumn(hashMap5, "userAgreement", new TableInfo.Column("userAgreement", "INTEGER", true, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet5 = new HashSet<>(0);
        TableInfo tableInfo5 = new TableInfo("UserData", hashMap5, foreignKeys5, hashSet5);
        TableInfo existingTableInfo5 = TableInfo.read(supportSQLiteDatabase, "UserData");
        if (!tableInfo5.equals(existingTableInfo5)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("UserData(com.evladex.tabletki.storage.roomDB.entity.UserData).\n Expected:\n", tableInfo5, "\n Found:\n", existingTableInfo5));
        }
        // Columns are matched by name, so the order of insertion into the map plays no part. What
        // matters is that id carries key position 1 and intCode position 0, mirroring a CREATE
        // statement where id is declared last.
        HashMap<String, TableInfo.Column> hashMap6 = new HashMap<>(4);
        hashMap6.put("intCode", new TableInfo.Column("intCode", "INTEGER", true, 0, null, 1));
        hashMap6.put("version", new TableInfo.Column("version", "TEXT", false, 0, null, 1));
        hashMap6.put("goods", new TableInfo.Column("goods", "TEXT", false, 0, null, 1));
        HashSet foreignKeys6 = GeneratedCodeSteps.putLastColumn(hashMap6, "id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1), 0);
        HashSet<TableInfo.Index> hashSet6 = new HashSet<>(0);
        TableInfo tableInfo6 = new TableInfo("ViewedItemsData", hashMap6, foreignKeys6, hashSet6);
        TableInfo existingTableInfo6 = TableInfo.read(supportSQLiteDatabase, "ViewedItemsData");
        if (!tableInfo6.equals(existingTableInfo6)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("ViewedItemsData(com.evladex.tabletki.storage.roomDB.entity.ViewedItemsData).\n Expected:\n", tableInfo6, "\n Found:\n", existingTableInfo6));
        }
        // Three columns: a TEXT key at position 1, a nullable name, and skuCount with notNull
        // true.
        HashMap<String, TableInfo.Column> hashMap7 = new HashMap<>(3);
        hashMap7.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        hashMap7.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        HashSet foreignKeys7 = GeneratedCodeSteps.putLastColumn(hashMap7, "skuCount", new TableInfo.Column("skuCount", "INTEGER", true, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet7 = new HashSet<>(0);
        TableInfo tableInfo7 = new TableInfo("CustomListData", hashMap7, foreignKeys7, hashSet7);
        TableInfo existingTableInfo7 = TableInfo.read(supportSQLiteDatabase, "CustomListData");
        if (!tableInfo7.equals(existingTableInfo7)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("CustomListData(com.evladex.tabletki.storage.roomDB.entity.CustomListData).\n Expected:\n", tableInfo7, "\n Found:\n", existingTableInfo7));
        }
        // Thirty-nine entries, one per column of BasketData. Adding a column to the CREATE text
        // without adding it here, or the reverse, fails the comparison.
        HashMap<String, TableInfo.Column> hashMap8 = new HashMap<>(39);
        hashMap8.put("orderCode", new TableInfo.Column("orderCode", "INTEGER", true, 1, null, 1));
        hashMap8.put("codeForUser", new TableInfo.Column("codeForUser", "TEXT", false, 0, null, 1));
        hashMap8.put("orderID", new TableInfo.Column("orderID", "TEXT", false, 0, null, 1));
        // status and statusDetailed are REAL with notNull false. Declaring either one as INTEGER
        // in the CREATE text would change its affinity and fail here.
        hashMap8.put("status", new TableInfo.Column("status", "REAL", false, 0, null, 1));
        hashMap8.put("statusDetailed", new TableInfo.Column("statusDetailed", "REAL", false, 0, null, 1));
        hashMap8.put("statusTitle", new TableInfo.Column("statusTitle", "TEXT", false, 0, null, 1));
        hashMap8.put("statusDescription", new TableInfo.Column("statusDescription", "TEXT", false, 0, null, 1));
        hashMap8.put("statusColorIndex", new TableInfo.Column("statusColorIndex", "INTEGER", true, 0, null, 1));
        hashMap8.put("pharmacyId", new TableInfo.Column("pharmacyId", "TEXT", false, 0, null, 1));
        hashMap8.put("pharmacySearchId", new TableInfo.Column("pharmacySearchId", "TEXT", false, 0, null, 1));
        hashMap8.put("pharmacyName", new TableInfo.Column("pharmacyName", "TEXT", false, 0, null, 1));
        hashMap8.put("reserveExpired", new TableInfo.Column("reserveExpired", "TEXT", false, 0, null, 1));
        hashMap8.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        hashMap8.put("reserveLines", new TableInfo.Column("reserveLines", "TEXT", true, 0, null, 1));
        // price, priceWithDelivery and discount carry notNull true to match their REAL NOT NULL
        // declarations.
        hashMap8.put("price", new TableInfo.Column("price", "REAL", true, 0, null, 1));
        hashMap8.put("priceWithDelivery", new TableInfo.Column("priceWithDelivery", "REAL", true, 0, null, 1));
        hashMap8.put("discount", new TableInfo.Column("discount", "REAL", true, 0, null, 1));
        hashMap8.put("expectedProcessingDateTime", new TableInfo.Column("expectedProcessingDateTime", "TEXT", false, 0, null, 1));
        hashMap8.put("expectedDeliveryDateTime", new TableInfo.Column("expectedDeliveryDateTime", "TEXT", false, 0, null, 1));
        hashMap8.put("expectedProcessingDescription", new TableInfo.Column("expectedProcessingDescription", "TEXT", false, 0, null, 1));
        hashMap8.put("needOrderDescription", new TableInfo.Column("needOrderDescription", "TEXT", false, 0, null, 1));
        hashMap8.put("statusList", new TableInfo.Column("statusList", "TEXT", false, 0, null, 1));
        hashMap8.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, 1));
        hashMap8.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        hashMap8.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, 1));
        hashMap8.put("repeatPossible", new TableInfo.Column("repeatPossible", "INTEGER", true, 0, null, 1));
        hashMap8.put("repeatDeliveryPossible", new TableInfo.Column("repeatDeliveryPossible", "INTEGER", true, 0, null, 1));
        hashMap8.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, 1));
        hashMap8.put("coordinate", new TableInfo.Column("coordinate", "TEXT", false, 0, null, 1));
        hashMap8.put("qaData", new TableInfo.Column("qaData", "TEXT", false, 0, null, 1));
        hashMap8.put("branch", new TableInfo.Column("branch", "TEXT", false, 0, null, 1));
        hashMap8.put("isShownChangesAlert", new TableInfo.Column("isShownChangesAlert", "INTEGER", true, 0, null, 1));
        hashMap8.put("cancelReason", new TableInfo.Column("cancelReason", "TEXT", false, 0, null, 1));
        hashMap8.put("withDelivery", new TableInfo.Column("withDelivery", "INTEGER", true, 0, null, 1));
        hashMap8.put("deliveryData", new TableInfo.Column("deliveryData", "TEXT", false, 0, null, 1));
        hashMap8.put("paymentData", new TableInfo.Column("paymentData", "TEXT", false, 0, null, 1));
        hashMap8.put("expiredDateTime", new TableInfo.Column("expiredDateTime", "TEXT", false, 0, null, 1));
        hashMap8.put("barcode", new TableInfo.Column("barcode", "TEXT", false, 0, null, 1));
        HashSet foreignKeys8 = GeneratedCodeSteps.putLastColumn(hashMap8, "warnings", new TableInfo.Column("warnings", "TEXT", true, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet8 = new HashSet<>(0);
        TableInfo tableInfo8 = new TableInfo("BasketData", hashMap8, foreignKeys8, hashSet8);
        TableInfo existingTableInfo8 = TableInfo.read(supportSQLiteDatabase, "BasketData");
        if (!tableInfo8.equals(existingTableInfo8)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("BasketData(com.evladex.tabletki.storage.roomDB.entity.BasketData).\n Expected:\n", tableInfo8, "\n Found:\n", existingTableInfo8));
        }
        // Composite key: itemId at position 1 here, and listId at position 2 in the next call.
        // Swapping these positions without swapping PRIMARY KEY(`itemId`, `listId`) would fail
        // validation.
        HashMap<String, TableInfo.Column> hashMap9 = new HashMap<>(2);
        hashMap9.put("itemId", new TableInfo.Column("itemId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys9 = GeneratedCodeSteps.putLastColumn(hashMap9, "listId", new TableInfo.Column("listId", "TEXT", true, 2, null, 1), 0);
        HashSet<TableInfo.Index> hashSet9 = new HashSet<>(0);
        TableInfo tableInfo9 = new TableInfo("ListItems", hashMap9, foreignKeys9, hashSet9);
        TableInfo existingTableInfo9 = TableInfo.read(supportSQLiteDatabase, "ListItems");
        if (!tableInfo9.equals(existingTableInfo9)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("ListItems(com.evladex.tabletki.storage.roomDB.entity.ListItems).\n Expected:\n", tableInfo9, "\n Found:\n", existingTableInfo9));
        }
        // Four columns. The autoincrement id is nullable at position 1, and drawableId is a
        // nullable INTEGER.
        HashMap<String, TableInfo.Column> hashMap10 = new HashMap<>(4);
        hashMap10.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap10.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        hashMap10.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        HashSet foreignKeys10 = GeneratedCodeSteps.putLastColumn(hashMap10, "drawableId", new TableInfo.Column("drawableId", "INTEGER", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet10 = new HashSet<>(0);
        TableInfo tableInfo10 = new TableInfo("MainAdsData", hashMap10, foreignKeys10, hashSet10);
        TableInfo existingTableInfo10 = TableInfo.read(supportSQLiteDatabase, "MainAdsData");
        if (!tableInfo10.equals(existingTableInfo10)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("MainAdsData(com.evladex.tabletki.storage.roomDB.entity.MainAdsData).\n Expected:\n", tableInfo10, "\n Found:\n", existingTableInfo10));
        }
        // Eleven columns. Every column except id has notNull true, including the TEXT fields,
        // matching TreatmentData's CREATE text.
        HashMap<String, TableInfo.Column> hashMap11 = new HashMap<>(11);
        hashMap11.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        hashMap11.put("dosage", new TableInfo.Column("dosage", "REAL", true, 0, null, 1));
        hashMap11.put("frequency", new TableInfo.Column("frequency", "INTEGER", true, 0, null, 1));
        hashMap11.put("quantityOfReceptions", new TableInfo.Column("quantityOfReceptions", "INTEGER", true, 0, null, 1));
        hashMap11.put("take", new TableInfo.Column("take", "INTEGER", true, 0, null, 1));
        hashMap11.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        hashMap11.put("startOfReception", new TableInfo.Column("startOfReception", "TEXT", true, 0, null, 1));
        hashMap11.put("endOfReception", new TableInfo.Column("endOfReception", "TEXT", true, 0, null, 1));
        hashMap11.put("schedules", new TableInfo.Column("schedules", "TEXT", true, 0, null, 1));
        hashMap11.put("comment", new TableInfo.Column("comment", "TEXT", true, 0, null, 1));
        HashSet foreignKeys11 = GeneratedCodeSteps.putLastColumn(hashMap11, "notification", new TableInfo.Column("notification", "TEXT", true, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet11 = new HashSet<>(0);
        TableInfo tableInfo11 = new TableInfo("TreatmentData", hashMap11, foreignKeys11, hashSet11);
        TableInfo existingTableInfo11 = TableInfo.read(supportSQLiteDatabase, "TreatmentData");
        if (!tableInfo11.equals(existingTableInfo11)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("TreatmentData(com.evladex.tabletki.storage.roomDB.entity.TreatmentData).\n Expected:\n", tableInfo11, "\n Found:\n", existingTableInfo11));
        }
        // treatmentId at position 1 and itemId at position 2, following the order of PRIMARY
        // KEY(`treatmentId`, `itemId`).
        HashMap<String, TableInfo.Column> hashMap12 = new HashMap<>(2);
        hashMap12.put("treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys12 = GeneratedCodeSteps.putLastColumn(hashMap12, "itemId", new TableInfo.Column("itemId", "INTEGER", true, 2, null, 1), 0);
        HashSet<TableInfo.Index> hashSet12 = new HashSet<>(0);
        TableInfo tableInfo12 = new TableInfo("TreatmentItem", hashMap12, foreignKeys12, hashSet12);
        TableInfo existingTableInfo12 = TableInfo.read(supportSQLiteDatabase, "TreatmentItem");
        if (!tableInfo12.equals(existingTableInfo12)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("TreatmentItem(com.evladex.tabletki.storage.roomDB.entity.TreatmentItem).\n Expected:\n", tableInfo12, "\n Found:\n", existingTableInfo12));
        }
        // dateTimeInMs is the only key column, at position 1. dateInMs and status are required but
        // not part of the key.
        HashMap<String, TableInfo.Column> hashMap13 = new HashMap<>(3);
        hashMap13.put("dateTimeInMs", new TableInfo.Column("dateTimeInMs", "INTEGER", true, 1, null, 1));
        hashMap13.put("dateInMs", new TableInfo.Column("dateInMs", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys13 = GeneratedCodeSteps.putLastColumn(hashMap13, "status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet13 = new HashSet<>(0);
        TableInfo tableInfo13 = new TableInfo("ReminderData", hashMap13, foreignKeys13, hashSet13);
        TableInfo existingTableInfo13 = TableInfo.read(supportSQLiteDatabase, "ReminderData");
        if (!tableInfo13.equals(existingTableInfo13)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("ReminderData(com.evladex.tabletki.storage.roomDB.entity.ReminderData).\n Expected:\n", tableInfo13, "\n Found:\n", existingTableInfo13));
        }
        // reminderId at position 1 and treatmentId at position 2, in the order of the table's
        // PRIMARY KEY clause.
        HashMap<String, TableInfo.Column> hashMap14 = new HashMap<>(2);
        hashMap14.put("reminderId", new TableInfo.Column("reminderId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys14 = GeneratedCodeSteps.putLastColumn(hashMap14, "treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 2, null, 1), 0);
        HashSet<TableInfo.Index> hashSet14 = new HashSet<>(0);
        TableInfo tableInfo14 = new TableInfo("ReminderTreatment", hashMap14, foreignKeys14, hashSet14);
        TableInfo existingTableInfo14 = TableInfo.read(supportSQLiteDatabase, "ReminderTreatment");
        if (!tableInfo14.equals(existingTableInfo14)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("ReminderTreatment(com.evladex.tabletki.storage.roomDB.entity.ReminderTreatment).\n Expected:\n", tableInfo14, "\n Found:\n", existingTableInfo14));
        }
        // Capacity 1, and nothing is put before the putLastColumn call, so the key alarmId is both
        // the first and the last column.
        HashMap<String, TableInfo.Column> hashMap15 = new HashMap<>(1);
        HashSet foreignKeys15 = GeneratedCodeSteps.putLastColumn(hashMap15, "alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 1, null, 1), 0);
        HashSet<TableInfo.Index> hashSet15 = new HashSet<>(0);
        TableInfo tableInfo15 = new TableInfo("AlarmData", hashMap15, foreignKeys15, hashSet15);
        TableInfo existingTableInfo15 = TableInfo.read(supportSQLiteDatabase, "AlarmData");
        if (!tableInfo15.equals(existingTableInfo15)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("AlarmData(com.evladex.tabletki.storage.roomDB.entity.AlarmData).\n Expected:\n", tableInfo15, "\n Found:\n", existingTableInfo15));
        }
        // alarmId at position 1 and reminderId at position 2.
        HashMap<String, TableInfo.Column> hashMap16 = new HashMap<>(2);
        hashMap16.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys16 = GeneratedCodeSteps.putLastColumn(hashMap16, "reminderId", new TableInfo.Column("reminderId", "INTEGER", true, 2, null, 1), 0);
        HashSet<TableInfo.Index> hashSet16 = new HashSet<>(0);
        TableInfo tableInfo16 = new TableInfo("AlarmWithReminderData", hashMap16, foreignKeys16, hashSet16);
        TableInfo existingTableInfo16 = TableInfo.read(supportSQLiteDatabase, "AlarmWithReminderData");
        if (!tableInfo16.equals(existingTableInfo16)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("AlarmWithReminderData(com.evladex.tabletki.storage.roomDB.entity.AlarmWithReminderData).\n Expected:\n", tableInfo16, "\n Found:\n", existingTableInfo16));
        }
        // alarmId at position 1 and treatmentId at position 2. The shape matches the previous
        // table, but it is read and compared separately under its own name.
        HashMap<String, TableInfo.Column> hashMap17 = new HashMap<>(2);
        hashMap17.put("alarmId", new TableInfo.Column("alarmId", "INTEGER", true, 1, null, 1));
        HashSet foreignKeys17 = GeneratedCodeSteps.putLastColumn(hashMap17, "treatmentId", new TableInfo.Column("treatmentId", "INTEGER", true, 2, null, 1), 0);
        HashSet<TableInfo.Index> hashSet17 = new HashSet<>(0);
        TableInfo tableInfo17 = new TableInfo("AlarmWithTreatmentData", hashMap17, foreignKeys17, hashSet17);
        TableInfo existingTableInfo17 = TableInfo.read(supportSQLiteDatabase, "AlarmWithTreatmentData");
        if (!tableInfo17.equals(existingTableInfo17)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("AlarmWithTreatmentData(com.evladex.tabletki.storage.roomDB.entity.AlarmWithTreatmentData).\n Expected:\n", tableInfo17, "\n Found:\n", existingTableInfo17));
        }
        // A single key column, handled like AlarmData's.
        HashMap<String, TableInfo.Column> hashMap18 = new HashMap<>(1);
        HashSet foreignKeys18 = GeneratedCodeSteps.putLastColumn(hashMap18, "orderCode", new TableInfo.Column("orderCode", "INTEGER", true, 1, null, 1), 0);
        HashSet<TableInfo.Index> hashSet18 = new HashSet<>(0);
        TableInfo tableInfo18 = new TableInfo("AppliedChangesReserves", hashMap18, foreignKeys18, hashSet18);
        TableInfo existingTableInfo18 = TableInfo.read(supportSQLiteDatabase, "AppliedChangesReserves");
        if (!tableInfo18.equals(existingTableInfo18)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("AppliedChangesReserves(com.evladex.tabletki.storage.roomDB.entity.AppliedChangesReserves).\n Expected:\n", tableInfo18, "\n Found:\n", existingTableInfo18));
        }
        // Five columns. Only goodsCode has notNull true, and inStock is the one nullable INTEGER.
        HashMap<String, TableInfo.Column> hashMap19 = new HashMap<>(5);
        hashMap19.put("goodsCode", new TableInfo.Column("goodsCode", "INTEGER", true, 1, null, 1));
        hashMap19.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, 1));
        hashMap19.put("inStock", new TableInfo.Column("inStock", "INTEGER", false, 0, null, 1));
        hashMap19.put("expireDate", new TableInfo.Column("expireDate", "TEXT", false, 0, null, 1));
        HashSet foreignKeys19 = GeneratedCodeSteps.putLastColumn(hashMap19, "expireReminder", new TableInfo.Column("expireReminder", "TEXT", false, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet19 = new HashSet<>(0);
        TableInfo tableInfo19 = new TableInfo("GoodsData", hashMap19, foreignKeys19, hashSet19);
        TableInfo existingTableInfo19 = TableInfo.read(supportSQLiteDatabase, "GoodsData");
        if (!tableInfo19.equals(existingTableInfo19)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("GoodsData(com.evladex.tabletki.storage.roomDB.entity.GoodsData).\n Expected:\n", tableInfo19, "\n Found:\n", existingTableInfo19));
        }
        // branchId is a TEXT key at position 1, and location is the only other column with notNull
        // true.
        HashMap<String, TableInfo.Column> hashMap20 = new HashMap<>(4);
        hashMap20.put("branchId", new TableInfo.Column("branchId", "TEXT", true, 1, null, 1));
        hashMap20.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        hashMap20.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, 1));
        HashSet foreignKeys20 = GeneratedCodeSteps.putLastColumn(hashMap20, "location", new TableInfo.Column("location", "TEXT", true, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet20 = new HashSet<>(0);
        TableInfo tableInfo20 = new TableInfo("ComparePharmacyData", hashMap20, foreignKeys20, hashSet20);
        TableInfo existingTableInfo20 = TableInfo.read(supportSQLiteDatabase, "ComparePharmacyData");
        if (!tableInfo20.equals(existingTableInfo20)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("ComparePharmacyData(com.evladex.tabletki.storage.roomDB.entity.ComparePharmacyData).\n Expected:\n", tableInfo20, "\n Found:\n", existingTableInfo20));
        }
        // The same three columns as ReminderData plus a required goods column. It is checked on
        // its own, so a difference here fails even when ReminderData matched.
        HashMap<String, TableInfo.Column> hashMap21 = new HashMap<>(4);
        hashMap21.put("dateTimeInMs", new TableInfo.Column("dateTimeInMs", "INTEGER", true, 1, null, 1));
        hashMap21.put("dateInMs", new TableInfo.Column("dateInMs", "INTEGER", true, 0, null, 1));
        hashMap21.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        HashSet foreignKeys21 = GeneratedCodeSteps.putLastColumn(hashMap21, "goods", new TableInfo.Column("goods", "TEXT", true, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet21 = new HashSet<>(0);
        TableInfo tableInfo21 = new TableInfo("ReminderWithSimpleDataDto", hashMap21, foreignKeys21, hashSet21);
        TableInfo existingTableInfo21 = TableInfo.read(supportSQLiteDatabase, "ReminderWithSimpleDataDto");
        if (!tableInfo21.equals(existingTableInfo21)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("ReminderWithSimpleDataDto(com.evladex.tabletki.storage.roomDB.entity.ReminderWithSimpleDataDto).\n Expected:\n", tableInfo21, "\n Found:\n", existingTableInfo21));
        }
        // The variable suffixes run 23 before 22, but the check order follows createAllTables,
        // with UtmData before OrderStatusChanged.
        HashMap<String, TableInfo.Column> hashMap23 = new HashMap<>(2);
        hashMap23.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, 1));
        HashSet foreignKeys23 = GeneratedCodeSteps.putLastColumn(hashMap23, "utmData", new TableInfo.Column("utmData", "TEXT", true, 0, null, 1), 0);
        HashSet<TableInfo.Index> hashSet23 = new HashSet<>(0);
        TableInfo tableInfo23 = new TableInfo("UtmData", hashMap23, foreignKeys23, hashSet23);
        TableInfo existingTableInfo23 = TableInfo.read(supportSQLiteDatabase, "UtmData");
        if (!tableInfo23.equals(existingTableInfo23)) {
            return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("UtmData(com.evladex.tabletki.storage.roomDB.entity.UtmData).\n Expected:\n", tableInfo23, "\n Found:\n", existingTableInfo23));
        }
        // The last table checked: a single required orderCode key, handled like
        // AppliedChangesReserves.
        HashMap<String, TableInfo.Column> hashMap22 = new HashMap<>(1);
        HashSet foreignKeys22 = GeneratedCodeSteps.putLastColumn(hashMap22, "orderCode", new TableInfo.Column("orderCode", "INTEGER", true, 1, null, 1), 0);
        HashSet<TableInfo.Index> hashSet22 = new HashSet<>(0);
        TableInfo tableInfo22 = new TableInfo("OrderStatusChanged", hashMap22, foreignKeys22, hashSet22);
        TableInfo existingTableInfo22 = TableInfo.read(supportSQLiteDatabase, "OrderStatusChanged");
        // The check is inverted on the last table. Reaching this point means the 22 earlier tables
        // matched, so a match here makes the whole schema valid with no message.
        if (tableInfo22.equals(existingTableInfo22)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        // Same message shape as every other table, so a failure on the last table is reported just
        // like one earlier in the list.
        return new RoomOpenHelper.ValidationResult(false, GeneratedCodeSteps.schemaMismatchMessage("OrderStatusChanged(com.evladex.tabletki.storage.roomDB.entity.OrderStatusChanged).\n Expected:\n", tableInfo22, "\n Found:\n", existingTableInfo22));
    }
}
