/*
 * Stores order records in the BasketData table and bare order codes in the OrderStatusChanged and
 * AppliedChangesReserves tables through a Room database, implementing OrdersDao with plain
 * blocking SQL. The init block builds one insertion adapter per table and one reusable delete
 * statement per delete method. Each write method wraps its adapter or statement in a transaction
 * that commits only when the SQL returns without throwing. Read methods acquire a pooled
 * RoomSQLiteQuery, find columns by name, and rebuild each BasketData field by field, restoring
 * nested objects from the text that the converter fields wrote on insert. Those converter
 * instances are the state the write and read sides share, so a column must be written and read by
 * the same converter pair to survive a round trip.
 */
package com.evladex.tabletki.storage.roomDB.dao

import android.annotation.SuppressLint
import android.database.Cursor
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.appendPlaceholders
import androidx.room.util.newStringBuilder
import androidx.sqlite.db.SupportSQLiteStatement
import com.evladex.tabletki.core.domain.BasketDomain
import com.evladex.tabletki.core.domain.BranchInfoDomain
import com.evladex.tabletki.core.domain.DeliveryDataDomain
import com.evladex.tabletki.core.domain.LatLngObj
import com.evladex.tabletki.core.domain.ReserveItemDomain
import com.evladex.tabletki.core.domain.StatusDomain
import com.evladex.tabletki.core.domain.WarningDomain
import com.evladex.tabletki.storage.roomDB.AppDataBase
import com.evladex.tabletki.storage.roomDB.converters.BranchInfoConverter
import com.evladex.tabletki.storage.roomDB.converters.DeliveryDataConverter
import com.evladex.tabletki.storage.roomDB.converters.LatLngConverter
import com.evladex.tabletki.storage.roomDB.converters.ListOfReserveItemDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.ListOfStatusDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.ListOfWarningDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.PaymentDataDomainConverter
import com.evladex.tabletki.storage.roomDB.converters.QaDataConverter
import com.evladex.tabletki.storage.roomDB.entity.AppliedChangesReserves
import com.evladex.tabletki.storage.roomDB.entity.BasketData
import com.evladex.tabletki.storage.roomDB.entity.OrderStatusChanged

/**
 * Implements OrdersDao over a single database handle. Every method runs its SQL synchronously on
 * the calling thread and returns only after the statement or cursor work is done. Between calls
 * the instance keeps only three kinds of state, all created once in init: the converter instances,
 * the insertion adapters and the shared delete statements.
 */
@Suppress("unused", "removal", "DEPRECATION")
@SuppressLint("RestrictedApi")
class OrdersDao_Impl(
    __db: AppDataBase,
) : OrdersDao {
    /**
     * Turns the reserve line list to and from JSON through its gson and type. The insertion
     * adapter, the update adapter and all three BasketData readers use this one instance, so the
     * reads parse exactly the text format the writes produce. Changing the type on one side only
     * would break every stored row.
     */
    private val reserveItemsConverter: ListOfReserveItemDomainConverter = ListOfReserveItemDomainConverter()

    /**
     * Plays the same JSON role for the statusList column. On read, unlike reserveLines, a null
     * parse result is passed straight into BasketData and is never rejected.
     */
    private val statusListConverter: ListOfStatusDomainConverter = ListOfStatusDomainConverter()

    /**
     * Handles the coordinate field, with latLngToString on write and stringToLatLng on read.
     * Together those two methods define the text stored in the coordinate column, so they must
     * stay in step.
     */
    private val latLngConverter: LatLngConverter = LatLngConverter()

    /**
     * Serializes qaData with its gson and type. The read side accepts a null result, so a NULL
     * qaData column yields a BasketData whose qaData is null.
     */
    private val qaDataConverter: QaDataConverter = QaDataConverter()

    /**
     * Converts branch with branchInfoDomainToString when writing and stringToBranchInfoDomain when
     * reading. Both adapters and all three readers use this pair.
     */
    private val branchInfoConverter: BranchInfoConverter = BranchInfoConverter()

    /**
     * Serves the deliveryData column in the insertion adapter, the update adapter and all three
     * BasketData readers.
     */
    private val deliveryDataConverter: DeliveryDataConverter = DeliveryDataConverter()

    /**
     * Serializes paymentData as JSON with its gson and type. Readers accept a null result and pass
     * it into BasketData unchanged.
     */
    private val paymentDataConverter: PaymentDataDomainConverter = PaymentDataDomainConverter()

    /**
     * Serializes the warnings list as JSON. As with reserveLines, every reader throws
     * IllegalStateException when parsing yields null, so this column must hold a real JSON list
     * for any row that gets read back.
     */
    private val warningsConverter: ListOfWarningDomainConverter = ListOfWarningDomainConverter()

    /**
     * Every adapter, shared statement and query in this class is bound to this database, and each
     * write opens its transaction here. If a caller already holds a transaction on it, the begin
     * and end calls below nest inside that outer one, and the outer one decides whether anything
     * commits.
     */
    private val __db: RoomDatabase

    /**
     * Writes BasketData rows with INSERT OR REPLACE. Both insertBasket and insertAll go through
     * it.
     */
    private val __insertionAdapterOfBasketData: EntityInsertionAdapter<BasketData>

    /**
     * Writes single OrderStatusChanged rows with INSERT OR REPLACE. Only insertStatusChange uses
     * it.
     */
    private val __insertionAdapterOfOrderStatusChanged: EntityInsertionAdapter<OrderStatusChanged>

    /**
     * Writes single AppliedChangesReserves rows with INSERT OR IGNORE, so a conflicting insert
     * keeps the existing row. Only insertReserves uses it.
     */
    private val __insertionAdapterOfAppliedChangesReserves: EntityInsertionAdapter<AppliedChangesReserves>

    /**
     * Holds the parameterless statement that empties BasketData. deleteAll runs it.
     */
    private val __preparedStmtOfDeleteAllBasketData: SharedSQLiteStatement

    /**
     * Holds the statement that removes BasketData rows with one orderCode. deleteBasketById binds
     * the code at index 1.
     */
    private val __preparedStmtOfDeleteBasketDataByOrderCode: SharedSQLiteStatement

    /**
     * Holds the parameterless statement that empties OrderStatusChanged. deleteAllBaskets runs it,
     * and it leaves BasketData untouched.
     */
    private val __preparedStmtOfDeleteAllOrderStatusChanged: SharedSQLiteStatement

    /**
     * Holds the parameterless statement that empties AppliedChangesReserves. clearReserves runs
     * it.
     */
    private val __preparedStmtOfDeleteAllAppliedChanges: SharedSQLiteStatement

    /**
     * Holds the statement that removes AppliedChangesReserves rows with one orderCode.
     * deleteReservesById uses it.
     */
    private val __preparedStmtOfDeleteAppliedChangesByOrderCode: SharedSQLiteStatement

    /**
     * Holds the statement that removes OrderStatusChanged rows with one orderCode. deleteOrderById
     * uses it, and it does not touch BasketData.
     */
    private val __preparedStmtOfDeleteOrderStatusChangedByOrderCode: SharedSQLiteStatement

    /**
     * Builds every adapter and statement once per DAO instance. Each one only supplies SQL text
     * through createQuery, and Room compiles that text the first time the object is acquired.
     * Building the DAO therefore runs no SQL at all.
     */
    init {
        // Stores the handle as RoomDatabase, even though the constructor takes AppDataBase. Only
        // RoomDatabase members are called on it below.
        this.__db = __db
        // Each insert call acquires this adapter's shared statement, runs bind for one entity,
        // executes it, and repeats for the next entity. Because the same compiled statement is
        // reused from row to row, bind has to set all 39 placeholders every time, including
        // explicit NULLs.
        this.__insertionAdapterOfBasketData = object : EntityInsertionAdapter<BasketData>(__db) {
            // Names and placeholders match by position: the nth column here receives the value
            // bound at index n in bind below, so adding a column means renumbering every later
            // bind call. With OR REPLACE, a new row that collides with an existing row on a
            // uniqueness constraint makes SQLite delete the old row first. No field of the old row
            // survives, and nothing is merged.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `BasketData` (`orderCode`,`codeForUser`,`orderID`,`status`,`statusDetailed`,`statusTitle`,`statusDescription`,`statusColorIndex`,`pharmacyId`,`pharmacySearchId`,`pharmacyName`,`reserveExpired`,`address`,`reserveLines`,`price`,`priceWithDelivery`,`discount`,`expectedProcessingDateTime`,`expectedDeliveryDateTime`,`expectedProcessingDescription`,`needOrderDescription`,`statusList`,`dateTime`,`comment`,`active`,`repeatPossible`,`repeatDeliveryPossible`,`phoneNumber`,`coordinate`,`qaData`,`branch`,`isShownChangesAlert`,`cancelReason`,`withDelivery`,`deliveryData`,`paymentData`,`expiredDateTime`,`barcode`,`warnings`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

            // Maps one BasketData to placeholders 1 through 39. Non-null scalars are bound
            // directly, nullable scalars become SQL NULL when absent, and nested objects go
            // through the converter fields and are stored as text.
            protected override fun bind(statement: SupportSQLiteStatement, entity: BasketData) {
                // orderCode is a non-null Int widened to Long, so it needs no null branch. The
                // same value is bound at index 1 in both this adapter and the update adapter.
                statement.bindLong(1, entity.orderCode.toLong())
                // This null check recurs for every nullable text column: null is bound as SQL
                // NULL, and anything else is stored as text. Each reader tests isNull before
                // getString, so a null written here comes back as null.
                if (entity.codeForUser == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.codeForUser)
                }
                if (entity.orderID == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.orderID)
                }
                // status and statusDetailed are nullable Doubles stored as REAL. Readers call
                // getDouble only after an isNull check, so a stored NULL becomes null again
                // instead of a number.
                if (entity.status == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, entity.status)
                }
                if (entity.statusDetailed == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, entity.statusDetailed)
                }
                if (entity.statusTitle == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.statusTitle)
                }
                if (entity.statusDescription == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.statusDescription)
                }
                // statusColorIndex is a non-null Int, always bound as INTEGER. Readers take it
                // back with getInt and no null check.
                statement.bindLong(8, entity.statusColorIndex.toLong())
                if (entity.pharmacyId == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.pharmacyId)
                }
                if (entity.pharmacySearchId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.pharmacySearchId)
                }
                if (entity.pharmacyName == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.pharmacyName)
                }
                if (entity.reserveExpired == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.reserveExpired)
                }
                if (entity.address == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.address)
                }
                // reserveLines is stored as the JSON text its converter produces. Every reader
                // parses it with the same gson and type and throws if the result is null, so this
                // column must keep a real list for each row that will be read.
                val _tmpreserveLines: String? =
                    reserveItemsConverter.gson.toJson(entity.reserveLines, reserveItemsConverter.type)
                if (_tmpreserveLines == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmpreserveLines)
                }
                // price, priceWithDelivery and discount are non-null Doubles, bound every time
                // without a null branch. Readers take them back with getDouble and no isNull test,
                // so these BasketData fields are never null.
                statement.bindDouble(15, entity.price)
                statement.bindDouble(16, entity.priceWithDelivery)
                statement.bindDouble(17, entity.discount)
                if (entity.expectedProcessingDateTime == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, entity.expectedProcessingDateTime)
                }
                if (entity.expectedDeliveryDateTime == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, entity.expectedDeliveryDateTime)
                }
                if (entity.expectedProcessingDescription == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, entity.expectedProcessingDescription)
                }
                if (entity.needOrderDescription == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, entity.needOrderDescription)
                }
                // statusList is stored as JSON through its own converter. Readers parse it and
                // pass a null result on to BasketData, so a NULL column is accepted here, unlike
                // reserveLines.
                val _tmpstatusList: String? =
                    statusListConverter.gson.toJson(entity.statusList, statusListConverter.type)
                if (_tmpstatusList == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, _tmpstatusList)
                }
                // dateTime is stored as plain text. getAll sorts on this column, so the string
                // form written here decides the order in which getAll returns rows.
                if (entity.dateTime == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, entity.dateTime)
                }
                if (entity.comment == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, entity.comment!!)
                }
                // Booleans become 1 or 0; for example, active = true is stored as 1. Readers turn
                // them back with getInt(...) != 0, so any nonzero value, not only 1, reads as
                // true. The same encoding covers repeatPossible and repeatDeliveryPossible.
                statement.bindLong(25, (if (entity.active) 1 else 0).toLong())
                statement.bindLong(26, (if (entity.repeatPossible) 1 else 0).toLong())
                statement.bindLong(27, (if (entity.repeatDeliveryPossible) 1 else 0).toLong())
                if (entity.phoneNumber == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, entity.phoneNumber)
                }
                // The coordinate is written as the text latLngToString returns, and every reader
                // hands that text to stringToLatLng. Both calls must change together.
                val _tmpcoordinate: String? = latLngConverter.latLngToString(entity.coordinate)
                if (_tmpcoordinate == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindString(29, _tmpcoordinate)
                }
                // qaData is stored as JSON. Readers accept a null parse result.
                val _tmpqaData: String? =
                    qaDataConverter.gson.toJson(entity.qaData, qaDataConverter.type)
                if (_tmpqaData == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindString(30, _tmpqaData)
                }
                // branch is stored as the text branchInfoDomainToString returns, and each reader
                // restores it with stringToBranchInfoDomain.
                val _tmpbranch: String? = branchInfoConverter.branchInfoDomainToString(entity.branch)
                if (_tmpbranch == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindString(31, _tmpbranch)
                }
                // isShownChangesAlert uses the same 1 or 0 encoding as the other flags.
                statement.bindLong(32, (if (entity.isShownChangesAlert) 1 else 0).toLong())
                if (entity.cancelReason == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindString(33, entity.cancelReason)
                }
                // withDelivery is stored as 1 or 0. Readers treat any nonzero value as true.
                statement.bindLong(34, (if (entity.withDelivery) 1 else 0).toLong())
                // deliveryData is written with deliveryDataConverter.branchInfoDomainToString and
                // read with stringToBranchInfoDomain on the same converter. The two must stay
                // matched for values to round-trip.
                val _tmpdeliveryData: String? =
                    deliveryDataConverter.branchInfoDomainToString(entity.deliveryData)
                if (_tmpdeliveryData == null) {
                    statement.bindNull(35)
                } else {
                    statement.bindString(35, _tmpdeliveryData)
                }
                // paymentData is stored as JSON through its converter's gson and type. Readers
                // accept null.
                val _tmppaymentData: String? =
                    paymentDataConverter.gson.toJson(entity.paymentData, paymentDataConverter.type)
                if (_tmppaymentData == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindString(36, _tmppaymentData)
                }
                if (entity.expiredDateTime == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindString(37, entity.expiredDateTime)
                }
                if (entity.barcode == null) {
                    statement.bindNull(38)
                } else {
                    statement.bindString(38, entity.barcode)
                }
                // warnings is stored as JSON. Like reserveLines, a null parse result on read
                // throws IllegalStateException and aborts the whole read call.
                val _tmpwarnings: String? =
                    warningsConverter.gson.toJson(entity.warnings, warningsConverter.type)
                if (_tmpwarnings == null) {
                    statement.bindNull(39)
                } else {
                    statement.bindString(39, _tmpwarnings)
                }
            }
        }
        // The deletion and update adapters are built but never kept.
        object : EntityDeletionOrUpdateAdapter<BasketData>(__db) {
            /**
             * This adapter identifies the row by orderCode alone, so it ignores every other field
             * of the entity.
             */
            protected override fun createQuery(): String =
                "DELETE FROM `BasketData` WHERE `orderCode` = ?"

            /**
             * Binds only the key at index 1, the single placeholder in the DELETE.
             */
            protected override fun bind(statement: SupportSQLiteStatement, entity: BasketData) {
                statement.bindLong(1, entity.orderCode.toLong())
            }
        }
        object : EntityDeletionOrUpdateAdapter<BasketData>(__db) {
            /**
             * UPDATE OR ABORT rewrites all 39 columns of the row whose orderCode matches. If any
             * constraint conflicts, SQLite aborts this statement and undoes its changes. The 39
             * SET placeholders are followed by a 40th in the WHERE clause.
             */
            protected override fun createQuery(): String =
                "UPDATE OR ABORT `BasketData` SET `orderCode` = ?,`codeForUser` = ?,`orderID` = ?,`status` = ?,`statusDetailed` = ?,`statusTitle` = ?,`statusDescription` = ?,`statusColorIndex` = ?,`pharmacyId` = ?,`pharmacySearchId` = ?,`pharmacyName` = ?,`reserveExpired` = ?,`address` = ?,`reserveLines` = ?,`price` = ?,`priceWithDelivery` = ?,`discount` = ?,`expectedProcessingDateTime` = ?,`expectedDeliveryDateTime` = ?,`expectedProcessingDescription` = ?,`needOrderDescription` = ?,`statusList` = ?,`dateTime` = ?,`comment` = ?,`active` = ?,`repeatPossible` = ?,`repeatDeliveryPossible` = ?,`phoneNumber` = ?,`coordinate` = ?,`qaData` = ?,`branch` = ?,`isShownChangesAlert` = ?,`cancelReason` = ?,`withDelivery` = ?,`deliveryData` = ?,`paymentData` = ?,`expiredDateTime` = ?,`barcode` = ?,`warnings` = ? WHERE `orderCode` = ?"

            /**
             * Indices 1 to 39 are bound exactly as in the insertion adapter. A new column must be
             * added in the same position to both column lists, both bind bodies and all three
             * readers.
             */
            protected override fun bind(statement: SupportSQLiteStatement, entity: BasketData) {
                statement.bindLong(1, entity.orderCode.toLong())
                if (entity.codeForUser == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindString(2, entity.codeForUser)
                }
                if (entity.orderID == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindString(3, entity.orderID)
                }
                if (entity.status == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindDouble(4, entity.status)
                }
                if (entity.statusDetailed == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindDouble(5, entity.statusDetailed)
                }
                if (entity.statusTitle == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindString(6, entity.statusTitle)
                }
                if (entity.statusDescription == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindString(7, entity.statusDescription)
                }
                statement.bindLong(8, entity.statusColorIndex.toLong())
                if (entity.pharmacyId == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindString(9, entity.pharmacyId)
                }
                if (entity.pharmacySearchId == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindString(10, entity.pharmacySearchId)
                }
                if (entity.pharmacyName == null) {
                    statement.bindNull(11)
                } else {
                    statement.bindString(11, entity.pharmacyName)
                }
                if (entity.reserveExpired == null) {
                    statement.bindNull(12)
                } else {
                    statement.bindString(12, entity.reserveExpired)
                }
                if (entity.address == null) {
                    statement.bindNull(13)
                } else {
                    statement.bindString(13, entity.address)
                }
                val _tmpreserveLines: String? =
                    reserveItemsConverter.gson.toJson(entity.reserveLines, reserveItemsConverter.type)
                if (_tmpreserveLines == null) {
                    statement.bindNull(14)
                } else {
                    statement.bindString(14, _tmpreserveLines)
                }
                statement.bindDouble(15, entity.price)
                statement.bindDouble(16, entity.priceWithDelivery)
                statement.bindDouble(17, entity.discount)
                if (entity.expectedProcessingDateTime == null) {
                    statement.bindNull(18)
                } else {
                    statement.bindString(18, entity.expectedProcessingDateTime)
                }
                if (entity.expectedDeliveryDateTime == null) {
                    statement.bindNull(19)
                } else {
                    statement.bindString(19, entity.expectedDeliveryDateTime)
                }
                if (entity.expectedProcessingDescription == null) {
                    statement.bindNull(20)
                } else {
                    statement.bindString(20, entity.expectedProcessingDescription)
                }
                if (entity.needOrderDescription == null) {
                    statement.bindNull(21)
                } else {
                    statement.bindString(21, entity.needOrderDescription)
                }
                val _tmpstatusList: String? =
                    statusListConverter.gson.toJson(entity.statusList, statusListConverter.type)
                if (_tmpstatusList == null) {
                    statement.bindNull(22)
                } else {
                    statement.bindString(22, _tmpstatusList)
                }
                if (entity.dateTime == null) {
                    statement.bindNull(23)
                } else {
                    statement.bindString(23, entity.dateTime)
                }
                if (entity.comment == null) {
                    statement.bindNull(24)
                } else {
                    statement.bindString(24, entity.comment!!)
                }
                statement.bindLong(25, (if (entity.active) 1 else 0).toLong())
                statement.bindLong(26, (if (entity.repeatPossible) 1 else 0).toLong())
                statement.bindLong(27, (if (entity.repeatDeliveryPossible) 1 else 0).toLong())
                if (entity.phoneNumber == null) {
                    statement.bindNull(28)
                } else {
                    statement.bindString(28, entity.phoneNumber)
                }
                val _tmpcoordinate: String? = latLngConverter.latLngToString(entity.coordinate)
                if (_tmpcoordinate == null) {
                    statement.bindNull(29)
                } else {
                    statement.bindString(29, _tmpcoordinate)
                }
                val _tmpqaData: String? =
                    qaDataConverter.gson.toJson(entity.qaData, qaDataConverter.type)
                if (_tmpqaData == null) {
                    statement.bindNull(30)
                } else {
                    statement.bindString(30, _tmpqaData)
                }
                val _tmpbranch: String? = branchInfoConverter.branchInfoDomainToString(entity.branch)
                if (_tmpbranch == null) {
                    statement.bindNull(31)
                } else {
                    statement.bindString(31, _tmpbranch)
                }
                statement.bindLong(32, (if (entity.isShownChangesAlert) 1 else 0).toLong())
                if (entity.cancelReason == null) {
                    statement.bindNull(33)
                } else {
                    statement.bindString(33, entity.cancelReason)
                }
                statement.bindLong(34, (if (entity.withDelivery) 1 else 0).toLong())
                val _tmpdeliveryData: String? =
                    deliveryDataConverter.branchInfoDomainToString(entity.deliveryData)
                if (_tmpdeliveryData == null) {
                    statement.bindNull(35)
                } else {
                    statement.bindString(35, _tmpdeliveryData)
                }
                val _tmppaymentData: String? =
                    paymentDataConverter.gson.toJson(entity.paymentData, paymentDataConverter.type)
                if (_tmppaymentData == null) {
                    statement.bindNull(36)
                } else {
                    statement.bindString(36, _tmppaymentData)
                }
                if (entity.expiredDateTime == null) {
                    statement.bindNull(37)
                } else {
                    statement.bindString(37, entity.expiredDateTime)
                }
                if (entity.barcode == null) {
                    statement.bindNull(38)
                } else {
                    statement.bindString(38, entity.barcode)
                }
                val _tmpwarnings: String? =
                    warningsConverter.gson.toJson(entity.warnings, warningsConverter.type)
                if (_tmpwarnings == null) {
                    statement.bindNull(39)
                } else {
                    statement.bindString(39, _tmpwarnings)
                }
                // Binds the entity's own orderCode as the 40th, WHERE, parameter. Index 1 sets
                // orderCode to that same value, so the key of the updated row never changes.
                statement.bindLong(40, entity.orderCode.toLong())
            }
        }
        // With OR REPLACE, inserting an orderCode that collides with an existing row replaces it
        // without error. Repeated calls with the same code therefore leave one row, not an
        // exception.
        this.__insertionAdapterOfOrderStatusChanged =
            object : EntityInsertionAdapter<OrderStatusChanged>(__db) {
                // One column and one placeholder, so bind below only fills index 1.
                protected override fun createQuery(): String =
                    "INSERT OR REPLACE INTO `OrderStatusChanged` (`orderCode`) VALUES (?)"

                protected override fun bind(statement: SupportSQLiteStatement, entity: OrderStatusChanged) {
                    statement.bindLong(1, entity.orderCode.toLong())
                }
            }
        // With OR IGNORE, a conflicting insert is skipped silently. The first stored row for a
        // code wins, and insertReserves still completes normally.
        this.__insertionAdapterOfAppliedChangesReserves =
            object : EntityInsertionAdapter<AppliedChangesReserves>(__db) {
                protected override fun createQuery(): String =
                    "INSERT OR IGNORE INTO `AppliedChangesReserves` (`orderCode`) VALUES (?)"

                protected override fun bind(statement: SupportSQLiteStatement, entity: AppliedChangesReserves) {
                    statement.bindLong(1, entity.orderCode.toLong())
                }
            }
        // Acquiring a SharedSQLiteStatement returns the cached compiled statement when it is free,
        // or a fresh one when another caller holds it, and release hands it back. Each delete
        // method below pairs its acquire with release in an outer finally block.
        this.__preparedStmtOfDeleteAllBasketData = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM BasketData"
        }
        // Has one placeholder. deleteBasketById binds the order code at index 1 before executing.
        this.__preparedStmtOfDeleteBasketDataByOrderCode = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM BasketData WHERE orderCode = ?"
        }
        // Has no placeholder, so deleteAllBaskets binds nothing and the whole OrderStatusChanged
        // table is emptied.
        this.__preparedStmtOfDeleteAllOrderStatusChanged = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM OrderStatusChanged"
        }
        // Has no parameters. It removes every AppliedChangesReserves row.
        this.__preparedStmtOfDeleteAllAppliedChanges = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM AppliedChangesReserves"
        }
        // Binds a single orderCode at index 1. Only AppliedChangesReserves rows are affected.
        this.__preparedStmtOfDeleteAppliedChangesByOrderCode = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String =
                "DELETE FROM AppliedChangesReserves WHERE orderCode = ?"
        }
        // Binds a single orderCode at index 1. Only OrderStatusChanged rows are affected.
        this.__preparedStmtOfDeleteOrderStatusChangedByOrderCode = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String =
                "DELETE FROM OrderStatusChanged WHERE orderCode = ?"
        }
    }

    /**
     * Inserts or replaces one BasketData inside its own transaction. The caller sees either the
     * whole new row or, on an exception, no change at all.
     */
    override fun insertBasket(data: BasketData) {
        // Room throws here if this blocking call is made from within a suspending transaction.
        // Every method in this class begins with the same guard.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfBasketData.insert(data)
            // Marking success after the insert is what lets endTransaction commit. If insert
            // throws, this line is skipped, and the finally block rolls the row back before the
            // exception reaches the caller.
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Writes the whole list in one transaction. For example, with five rows where the third
     * throws, the first two are rolled back as well and none of the five is kept. An empty list
     * commits an empty transaction and changes nothing.
     */
    override fun insertAll(list: ArrayList<BasketData>) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The adapter loops over the list, reusing one compiled statement and rebinding all 39
            // placeholders per row. Rows are written in list order, so with duplicate keys the
            // last duplicate replaces the earlier ones.
            __insertionAdapterOfBasketData.insert(list)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Records an order code in AppliedChangesReserves inside a transaction. Because the adapter
     * uses OR IGNORE, an existing row for that code is kept and no error is raised.
     */
    override fun insertReserves(reserves: AppliedChangesReserves) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfAppliedChangesReserves.insert(reserves)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Records an order code in OrderStatusChanged inside a transaction. Because the adapter uses
     * OR REPLACE, repeating a code replaces the row and raises no error.
     */
    override fun insertStatusChange(changed: OrderStatusChanged) {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __insertionAdapterOfOrderStatusChanged.insert(changed)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Deletes the OrderStatusChanged rows whose orderCode equals the argument; no other table is
     * touched. When nothing matches, executeUpdateDelete returns 0, the count is discarded, and
     * the call still succeeds.
     */
    override fun deleteOrderById(orderCode: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement =
            __preparedStmtOfDeleteOrderStatusChangedByOrderCode.acquire()
        // Index 1 matches the single placeholder in the statement's WHERE clause.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, orderCode.toLong())
        // Binding happens before the transaction starts. The nested try puts endTransaction and
        // then release in separate finally blocks, so the transaction is always closed before the
        // statement goes back to its owner.
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            // Returning the statement here, even after a failed delete, lets the next call reuse
            // the cached compiled statement instead of having to build a new one.
            __preparedStmtOfDeleteOrderStatusChangedByOrderCode.release(_stmt)
        }
    }

    /**
     * Removes the BasketData row with this orderCode. Rows with the same code in
     * OrderStatusChanged or AppliedChangesReserves stay in place.
     */
    override fun deleteBasketById(orderCode: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement =
            __preparedStmtOfDeleteBasketDataByOrderCode.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, orderCode.toLong())
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteBasketDataByOrderCode.release(_stmt)
        }
    }

    /**
     * Removes AppliedChangesReserves rows with this orderCode, using the same acquire, transaction
     * and release order as the other keyed deletes.
     */
    override fun deleteReservesById(orderCode: Int) {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement =
            __preparedStmtOfDeleteAppliedChangesByOrderCode.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, orderCode.toLong())
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAppliedChangesByOrderCode.release(_stmt)
        }
    }

    /**
     * Empties OrderStatusChanged inside a transaction. BasketData rows are not deleted by this
     * method.
     */
    override fun deleteAllBaskets() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement =
            __preparedStmtOfDeleteAllOrderStatusChanged.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAllOrderStatusChanged.release(_stmt)
        }
    }

    /**
     * Empties BasketData inside a transaction. OrderStatusChanged and AppliedChangesReserves keep
     * their rows.
     */
    override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement =
            __preparedStmtOfDeleteAllBasketData.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAllBasketData.release(_stmt)
        }
    }

    /**
     * Empties AppliedChangesReserves inside a transaction. No other table changes.
     */
    override fun clearReserves() {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement =
            __preparedStmtOfDeleteAllAppliedChanges.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAllAppliedChanges.release(_stmt)
        }
    }

    /**
     * Reads every BasketData row into a new list. An empty table gives an empty list, but a single
     * undecodable row makes the whole call throw and return nothing.
     */
    override fun getAll(): ArrayList<BasketData> {
        // active DESC puts rows with active = 1 before rows with 0. Within each group, dateTime
        // DESC orders the stored text in descending character order, and since SQLite ranks NULL
        // below any text, rows without a dateTime come last in their group. Example: active rows
        // with dateTime B and A and an inactive row with C come back as B, A, C.
        val _sql: String = "SELECT * FROM BasketData ORDER BY active DESC, dateTime DESC"
        // Takes a pooled query object sized for zero arguments. The finally block releases it back
        // to the pool, and only after the cursor is closed.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // Runs the query outside any transaction this DAO opens. The finally block closes the
        // returned cursor on every path, including a throw while decoding.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Columns are found by name rather than position, so the order of SELECT * does not
            // matter. A missing column throws IllegalArgumentException here, before any row is
            // read.
            val _cursorIndexOfOrderCode: Int = getColumnIndexOrThrow(_cursor, "orderCode")
            val _cursorIndexOfCodeForUser: Int =
                getColumnIndexOrThrow(_cursor, "codeForUser")
            val _cursorIndexOfOrderID: Int = getColumnIndexOrThrow(_cursor, "orderID")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfStatusDetailed: Int =
                getColumnIndexOrThrow(_cursor, "statusDetailed")
            val _cursorIndexOfStatusTitle: Int =
                getColumnIndexOrThrow(_cursor, "statusTitle")
            val _cursorIndexOfStatusDescription: Int =
                getColumnIndexOrThrow(_cursor, "statusDescription")
            val _cursorIndexOfStatusColorIndex: Int =
                getColumnIndexOrThrow(_cursor, "statusColorIndex")
            val _cursorIndexOfPharmacyId: Int =
                getColumnIndexOrThrow(_cursor, "pharmacyId")
            val _cursorIndexOfPharmacySearchId: Int =
                getColumnIndexOrThrow(_cursor, "pharmacySearchId")
            val _cursorIndexOfPharmacyName: Int =
                getColumnIndexOrThrow(_cursor, "pharmacyName")
            val _cursorIndexOfReserveExpired: Int =
                getColumnIndexOrThrow(_cursor, "reserveExpired")
            val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
            val _cursorIndexOfReserveLines: Int =
                getColumnIndexOrThrow(_cursor, "reserveLines")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfPriceWithDelivery: Int =
                getColumnIndexOrThrow(_cursor, "priceWithDelivery")
            val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
            val _cursorIndexOfExpectedProcessingDateTime: Int =
                getColumnIndexOrThrow(_cursor, "expectedProcessingDateTime")
            val _cursorIndexOfExpectedDeliveryDateTime: Int =
                getColumnIndexOrThrow(_cursor, "expectedDeliveryDateTime")
            val _cursorIndexOfExpectedProcessingDescription: Int =
                getColumnIndexOrThrow(_cursor, "expectedProcessingDescription")
            val _cursorIndexOfNeedOrderDescription: Int =
                getColumnIndexOrThrow(_cursor, "needOrderDescription")
            val _cursorIndexOfStatusList: Int = getColumnIndexOrThrow(_cursor, "statusList")
            val _cursorIndexOfDateTime: Int = getColumnIndexOrThrow(_cursor, "dateTime")
            val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
            val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
            val _cursorIndexOfRepeatPossible: Int =
                getColumnIndexOrThrow(_cursor, "repeatPossible")
            val _cursorIndexOfRepeatDeliveryPossible: Int =
                getColumnIndexOrThrow(_cursor, "repeatDeliveryPossible")
            val _cursorIndexOfPhoneNumber: Int =
                getColumnIndexOrThrow(_cursor, "phoneNumber")
            val _cursorIndexOfCoordinate: Int = getColumnIndexOrThrow(_cursor, "coordinate")
            val _cursorIndexOfQaData: Int = getColumnIndexOrThrow(_cursor, "qaData")
            val _cursorIndexOfBranch: Int = getColumnIndexOrThrow(_cursor, "branch")
            val _cursorIndexOfIsShownChangesAlert: Int =
                getColumnIndexOrThrow(_cursor, "isShownChangesAlert")
            val _cursorIndexOfCancelReason: Int =
                getColumnIndexOrThrow(_cursor, "cancelReason")
            val _cursorIndexOfWithDelivery: Int =
                getColumnIndexOrThrow(_cursor, "withDelivery")
            val _cursorIndexOfDeliveryData: Int =
                getColumnIndexOrThrow(_cursor, "deliveryData")
            val _cursorIndexOfPaymentData: Int =
                getColumnIndexOrThrow(_cursor, "paymentData")
            val _cursorIndexOfExpiredDateTime: Int =
                getColumnIndexOrThrow(_cursor, "expiredDateTime")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfWarnings: Int = getColumnIndexOrThrow(_cursor, "warnings")
            // Sizes the list to the cursor's row count, so adding rows never has to grow it.
            val _result: java.util.ArrayList<BasketData> =
                java.util.ArrayList<BasketData>(_cursor.getCount())
            // Each row is decoded independently into a new BasketData. A throw on any row leaves
            // the loop, so rows already decoded are dropped with the rest.
            while (_cursor.moveToNext()) {
                val _item: BasketData
                val _tmpOrderCode: Int
                // Primary numeric columns are read with getInt and no null test, matching the
                // non-null Int on the write side.
                _tmpOrderCode = _cursor.getInt(_cursorIndexOfOrderCode)
                val _tmpCodeForUser: String?
                if (_cursor.isNull(_cursorIndexOfCodeForUser)) {
                    _tmpCodeForUser = null
                } else {
                    _tmpCodeForUser = _cursor.getString(_cursorIndexOfCodeForUser)
                }
                val _tmpOrderID: String?
                if (_cursor.isNull(_cursorIndexOfOrderID)) {
                    _tmpOrderID = null
                } else {
                    _tmpOrderID = _cursor.getString(_cursorIndexOfOrderID)
                }
                val _tmpStatus: Double?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _cursor.getDouble(_cursorIndexOfStatus)
                }
                val _tmpStatusDetailed: Double?
                if (_cursor.isNull(_cursorIndexOfStatusDetailed)) {
                    _tmpStatusDetailed = null
                } else {
                    _tmpStatusDetailed = _cursor.getDouble(_cursorIndexOfStatusDetailed)
                }
                val _tmpStatusTitle: String?
                if (_cursor.isNull(_cursorIndexOfStatusTitle)) {
                    _tmpStatusTitle = null
                } else {
                    _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle)
                }
                val _tmpStatusDescription: String?
                if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
                    _tmpStatusDescription = null
                } else {
                    _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription)
                }
                val _tmpStatusColorIndex: Int
                _tmpStatusColorIndex = _cursor.getInt(_cursorIndexOfStatusColorIndex)
                val _tmpPharmacyId: String?
                if (_cursor.isNull(_cursorIndexOfPharmacyId)) {
                    _tmpPharmacyId = null
                } else {
                    _tmpPharmacyId = _cursor.getString(_cursorIndexOfPharmacyId)
                }
                val _tmpPharmacySearchId: String?
                if (_cursor.isNull(_cursorIndexOfPharmacySearchId)) {
                    _tmpPharmacySearchId = null
                } else {
                    _tmpPharmacySearchId = _cursor.getString(_cursorIndexOfPharmacySearchId)
                }
                val _tmpPharmacyName: String?
                if (_cursor.isNull(_cursorIndexOfPharmacyName)) {
                    _tmpPharmacyName = null
                } else {
                    _tmpPharmacyName = _cursor.getString(_cursorIndexOfPharmacyName)
                }
                val _tmpReserveExpired: String?
                if (_cursor.isNull(_cursorIndexOfReserveExpired)) {
                    _tmpReserveExpired = null
                } else {
                    _tmpReserveExpired = _cursor.getString(_cursorIndexOfReserveExpired)
                }
                val _tmpAddress: String?
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                }
                val _tmpReserveLines: List<ReserveItemDomain>?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfReserveLines)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfReserveLines)
                }
                // Gson returns null for a null input string and for the JSON text null. A NULL
                // reserveLines column therefore reaches the check below as null.
                _tmpReserveLines = reserveItemsConverter.gson.fromJson(_tmp,
                    reserveItemsConverter.type)
                // Turns a missing reserve list into IllegalStateException, because BasketData
                // takes this list as non-null. The exception ends the whole getAll call.
                if (_tmpReserveLines == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.ReserveItemDomain>', but it was NULL.")
                }
                // The three money fields come back with getDouble, mirroring the unconditional
                // bindDouble calls on the write side.
                val _tmpPrice: Double
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                val _tmpPriceWithDelivery: Double
                _tmpPriceWithDelivery = _cursor.getDouble(_cursorIndexOfPriceWithDelivery)
                val _tmpDiscount: Double
                _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
                val _tmpExpectedProcessingDateTime: String?
                if (_cursor.isNull(_cursorIndexOfExpectedProcessingDateTime)) {
                    _tmpExpectedProcessingDateTime = null
                } else {
                    _tmpExpectedProcessingDateTime =
                        _cursor.getString(_cursorIndexOfExpectedProcessingDateTime)
                }
                val _tmpExpectedDeliveryDateTime: String?
                if (_cursor.isNull(_cursorIndexOfExpectedDeliveryDateTime)) {
                    _tmpExpectedDeliveryDateTime = null
                } else {
                    _tmpExpectedDeliveryDateTime =
                        _cursor.getString(_cursorIndexOfExpectedDeliveryDateTime)
                }
                val _tmpExpectedProcessingDescription: String?
                if (_cursor.isNull(_cursorIndexOfExpectedProcessingDescription)) {
                    _tmpExpectedProcessingDescription = null
                } else {
                    _tmpExpectedProcessingDescription =
                        _cursor.getString(_cursorIndexOfExpectedProcessingDescription)
                }
                val _tmpNeedOrderDescription: String?
                if (_cursor.isNull(_cursorIndexOfNeedOrderDescription)) {
                    _tmpNeedOrderDescription = null
                } else {
                    _tmpNeedOrderDescription = _cursor.getString(_cursorIndexOfNeedOrderDescription)
                }
                val _tmpStatusList: List<StatusDomain>?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfStatusList)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStatusList)
                }
                // Parses statusList with no null check, so a NULL column or the JSON text null
                // yields a BasketData whose statusList is null.
                _tmpStatusList = statusListConverter.gson.fromJson(_tmp_1, statusListConverter.type)
                val _tmpDateTime: String?
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmpDateTime = null
                } else {
                    _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime)
                }
                val _tmpComment: String?
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment)
                }
                // Reads the flag back as getInt(...) != 0, matching the 1 or 0 written by bind.
                // For example, a stored 1 gives true and a stored 0 gives false.
                val _tmpActive: Boolean
                _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0
                val _tmpRepeatPossible: Boolean
                _tmpRepeatPossible = _cursor.getInt(_cursorIndexOfRepeatPossible) != 0
                val _tmpRepeatDeliveryPossible: Boolean
                _tmpRepeatDeliveryPossible = _cursor.getInt(_cursorIndexOfRepeatDeliveryPossible) != 0
                val _tmpPhoneNumber: String?
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
                }
                val _tmpCoordinate: LatLngObj?
                val __tmpCoordinate: String?
                if (_cursor.isNull(_cursorIndexOfCoordinate)) {
                    __tmpCoordinate = null
                } else {
                    __tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate)
                }
                // The coordinate text, or null, goes to stringToLatLng, the counterpart of
                // latLngToString on the write side.
                _tmpCoordinate = latLngConverter.stringToLatLng(__tmpCoordinate)
                val _tmpQaData: BasketDomain.QaData?
                val __tmpQaData: String?
                if (_cursor.isNull(_cursorIndexOfQaData)) {
                    __tmpQaData = null
                } else {
                    __tmpQaData = _cursor.getString(_cursorIndexOfQaData)
                }
                // qaData is parsed with the same gson and type used for writing, and a null result
                // is kept.
                _tmpQaData = qaDataConverter.gson.fromJson(__tmpQaData, qaDataConverter.type)
                val _tmpBranch: BranchInfoDomain?
                val __tmpBranch: String?
                if (_cursor.isNull(_cursorIndexOfBranch)) {
                    __tmpBranch = null
                } else {
                    __tmpBranch = _cursor.getString(_cursorIndexOfBranch)
                }
                // branch text, or null, is handed to stringToBranchInfoDomain, the counterpart of
                // the write-side branchInfoDomainToString.
                _tmpBranch = branchInfoConverter.stringToBranchInfoDomain(__tmpBranch)
                val _tmpIsShownChangesAlert: Boolean
                _tmpIsShownChangesAlert = _cursor.getInt(_cursorIndexOfIsShownChangesAlert) != 0
                val _tmpCancelReason: String?
                if (_cursor.isNull(_cursorIndexOfCancelReason)) {
                    _tmpCancelReason = null
                } else {
                    _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason)
                }
                val _tmpWithDelivery: Boolean
                _tmpWithDelivery = _cursor.getInt(_cursorIndexOfWithDelivery) != 0
                val _tmpDeliveryData: DeliveryDataDomain?
                val __tmpDeliveryData: String?
                if (_cursor.isNull(_cursorIndexOfDeliveryData)) {
                    __tmpDeliveryData = null
                } else {
                    __tmpDeliveryData = _cursor.getString(_cursorIndexOfDeliveryData)
                }
                // deliveryData is restored with the reading half of the converter pair the
                // insertion adapter wrote with.
                _tmpDeliveryData = deliveryDataConverter.stringToBranchInfoDomain(__tmpDeliveryData)
                val _tmpPaymentData: BasketDomain.PaymentDataDomain?
                val __tmpPaymentData: String?
                if (_cursor.isNull(_cursorIndexOfPaymentData)) {
                    __tmpPaymentData = null
                } else {
                    __tmpPaymentData = _cursor.getString(_cursorIndexOfPaymentData)
                }
                // paymentData is parsed with its converter's gson and type, and a null result
                // passes through.
                _tmpPaymentData =
                    paymentDataConverter.gson.fromJson(__tmpPaymentData, paymentDataConverter.type)
                val _tmpExpiredDateTime: String?
                if (_cursor.isNull(_cursorIndexOfExpiredDateTime)) {
                    _tmpExpiredDateTime = null
                } else {
                    _tmpExpiredDateTime = _cursor.getString(_cursorIndexOfExpiredDateTime)
                }
                val _tmpBarcode: String?
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
                }
                val _tmpWarnings: List<WarningDomain>?
                val _tmp_2: String?
                if (_cursor.isNull(_cursorIndexOfWarnings)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfWarnings)
                }
                // warnings is parsed like reserveLines and is checked against null just below.
                _tmpWarnings = warningsConverter.gson.fromJson(_tmp_2, warningsConverter.type)
                // Throws IllegalStateException when warnings parses to null, which aborts the
                // whole read the same way a missing reserve list does.
                if (_tmpWarnings == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.WarningDomain>', but it was NULL.")
                }
                // The constructor arguments are positional, and their 39-value order must match
                // BasketData's constructor. Swapping two fields of the same type, such as two
                // Strings, would compile but store values in the wrong fields.
                _item = BasketData(_tmpOrderCode, _tmpCodeForUser, _tmpOrderID, _tmpStatus,
                    _tmpStatusDetailed, _tmpStatusTitle, _tmpStatusDescription,
                    _tmpStatusColorIndex, _tmpPharmacyId, _tmpPharmacySearchId, _tmpPharmacyName,
                    _tmpReserveExpired, _tmpAddress, _tmpReserveLines, _tmpPrice,
                    _tmpPriceWithDelivery, _tmpDiscount, _tmpExpectedProcessingDateTime,
                    _tmpExpectedDeliveryDateTime, _tmpExpectedProcessingDescription,
                    _tmpNeedOrderDescription, _tmpStatusList, _tmpDateTime, _tmpComment, _tmpActive,
                    _tmpRepeatPossible, _tmpRepeatDeliveryPossible, _tmpPhoneNumber, _tmpCoordinate,
                    _tmpQaData, _tmpBranch, _tmpIsShownChangesAlert, _tmpCancelReason,
                    _tmpWithDelivery, _tmpDeliveryData, _tmpPaymentData, _tmpExpiredDateTime,
                    _tmpBarcode, _tmpWarnings)
                _result.add(_item)
            }
            return _result
        } finally {
            // Closing the cursor before releasing the query means the pooled query object is never
            // reused while its cursor is still open.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Lists every OrderStatusChanged row, each rebuilt from its orderCode alone. An empty table
     * gives an empty list. There is no ORDER BY, so the row order is whatever SQLite returns.
     */
    override fun getAllOrders(): ArrayList<OrderStatusChanged> {
        val _sql: String = "SELECT * FROM OrderStatusChanged"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        __db.assertNotSuspendingTransaction()
        // The only column needed is looked up by name, so a missing orderCode column throws before
        // the loop starts.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfOrderCode: Int = getColumnIndexOrThrow(_cursor, "orderCode")
            val _result: java.util.ArrayList<OrderStatusChanged> =
                java.util.ArrayList<OrderStatusChanged>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item: OrderStatusChanged
                val _tmpOrderCode: Int
                _tmpOrderCode = _cursor.getInt(_cursorIndexOfOrderCode)
                // Each row becomes a new OrderStatusChanged wrapping its code.
                _item = OrderStatusChanged(_tmpOrderCode)
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Looks up the AppliedChangesReserves row for one code and returns null when there is none.
     * The parameter is nullable, but the binding below uses !!, so passing null throws
     * NullPointerException instead of matching NULL rows.
     */
    override fun getReservesById(orderCode: Int?): AppliedChangesReserves? {
        val _sql: String = "SELECT * FROM AppliedChangesReserves WHERE orderCode = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // Binds the code at index 1, the single placeholder in the WHERE clause.
        _statement.bindLong(_argIndex, orderCode!!.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfOrderCode: Int = getColumnIndexOrThrow(_cursor, "orderCode")
            val _result: AppliedChangesReserves?
            if (_cursor.moveToFirst()) {
                val _tmpOrderCode: Int
                _tmpOrderCode = _cursor.getInt(_cursorIndexOfOrderCode)
                _result = AppliedChangesReserves(_tmpOrderCode)
            } else {
                // An empty result is reported as null rather than thrown, so callers must handle
                // the null case.
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Fetches one BasketData by orderCode, decoding its columns exactly as getAll does. It returns
     * null when no row matches, and the same IllegalStateException applies when reserveLines or
     * warnings parses to null.
     */
    override fun getBasketById(orderCode: Int): BasketData? {
        val _sql: String = "SELECT * FROM BasketData WHERE orderCode = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // orderCode is a non-null Int here, so there is no null case at bind time, unlike
        // getReservesById.
        _statement.bindLong(_argIndex, orderCode.toLong())
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfOrderCode: Int = getColumnIndexOrThrow(_cursor, "orderCode")
            val _cursorIndexOfCodeForUser: Int =
                getColumnIndexOrThrow(_cursor, "codeForUser")
            val _cursorIndexOfOrderID: Int = getColumnIndexOrThrow(_cursor, "orderID")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfStatusDetailed: Int =
                getColumnIndexOrThrow(_cursor, "statusDetailed")
            val _cursorIndexOfStatusTitle: Int =
                getColumnIndexOrThrow(_cursor, "statusTitle")
            val _cursorIndexOfStatusDescription: Int =
                getColumnIndexOrThrow(_cursor, "statusDescription")
            val _cursorIndexOfStatusColorIndex: Int =
                getColumnIndexOrThrow(_cursor, "statusColorIndex")
            val _cursorIndexOfPharmacyId: Int =
                getColumnIndexOrThrow(_cursor, "pharmacyId")
            val _cursorIndexOfPharmacySearchId: Int =
                getColumnIndexOrThrow(_cursor, "pharmacySearchId")
            val _cursorIndexOfPharmacyName: Int =
                getColumnIndexOrThrow(_cursor, "pharmacyName")
            val _cursorIndexOfReserveExpired: Int =
                getColumnIndexOrThrow(_cursor, "reserveExpired")
            val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
            val _cursorIndexOfReserveLines: Int =
                getColumnIndexOrThrow(_cursor, "reserveLines")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfPriceWithDelivery: Int =
                getColumnIndexOrThrow(_cursor, "priceWithDelivery")
            val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
            val _cursorIndexOfExpectedProcessingDateTime: Int =
                getColumnIndexOrThrow(_cursor, "expectedProcessingDateTime")
            val _cursorIndexOfExpectedDeliveryDateTime: Int =
                getColumnIndexOrThrow(_cursor, "expectedDeliveryDateTime")
            val _cursorIndexOfExpectedProcessingDescription: Int =
                getColumnIndexOrThrow(_cursor, "expectedProcessingDescription")
            val _cursorIndexOfNeedOrderDescription: Int =
                getColumnIndexOrThrow(_cursor, "needOrderDescription")
            val _cursorIndexOfStatusList: Int = getColumnIndexOrThrow(_cursor, "statusList")
            val _cursorIndexOfDateTime: Int = getColumnIndexOrThrow(_cursor, "dateTime")
            val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
            val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
            val _cursorIndexOfRepeatPossible: Int =
                getColumnIndexOrThrow(_cursor, "repeatPossible")
            val _cursorIndexOfRepeatDeliveryPossible: Int =
                getColumnIndexOrThrow(_cursor, "repeatDeliveryPossible")
            val _cursorIndexOfPhoneNumber: Int =
                getColumnIndexOrThrow(_cursor, "phoneNumber")
            val _cursorIndexOfCoordinate: Int = getColumnIndexOrThrow(_cursor, "coordinate")
            val _cursorIndexOfQaData: Int = getColumnIndexOrThrow(_cursor, "qaData")
            val _cursorIndexOfBranch: Int = getColumnIndexOrThrow(_cursor, "branch")
            val _cursorIndexOfIsShownChangesAlert: Int =
                getColumnIndexOrThrow(_cursor, "isShownChangesAlert")
            val _cursorIndexOfCancelReason: Int =
                getColumnIndexOrThrow(_cursor, "cancelReason")
            val _cursorIndexOfWithDelivery: Int =
                getColumnIndexOrThrow(_cursor, "withDelivery")
            val _cursorIndexOfDeliveryData: Int =
                getColumnIndexOrThrow(_cursor, "deliveryData")
            val _cursorIndexOfPaymentData: Int =
                getColumnIndexOrThrow(_cursor, "paymentData")
            val _cursorIndexOfExpiredDateTime: Int =
                getColumnIndexOrThrow(_cursor, "expiredDateTime")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfWarnings: Int = getColumnIndexOrThrow(_cursor, "warnings")
            // The column indexes above are resolved even when no row exists, so a missing column
            // throws even if the table is empty.
            val _result: BasketData?
            if (_cursor.moveToFirst()) {
                val _tmpOrderCode: Int
                _tmpOrderCode = _cursor.getInt(_cursorIndexOfOrderCode)
                val _tmpCodeForUser: String?
                if (_cursor.isNull(_cursorIndexOfCodeForUser)) {
                    _tmpCodeForUser = null
                } else {
                    _tmpCodeForUser = _cursor.getString(_cursorIndexOfCodeForUser)
                }
                val _tmpOrderID: String?
                if (_cursor.isNull(_cursorIndexOfOrderID)) {
                    _tmpOrderID = null
                } else {
                    _tmpOrderID = _cursor.getString(_cursorIndexOfOrderID)
                }
                val _tmpStatus: Double?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _cursor.getDouble(_cursorIndexOfStatus)
                }
                val _tmpStatusDetailed: Double?
                if (_cursor.isNull(_cursorIndexOfStatusDetailed)) {
                    _tmpStatusDetailed = null
                } else {
                    _tmpStatusDetailed = _cursor.getDouble(_cursorIndexOfStatusDetailed)
                }
                val _tmpStatusTitle: String?
                if (_cursor.isNull(_cursorIndexOfStatusTitle)) {
                    _tmpStatusTitle = null
                } else {
                    _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle)
                }
                val _tmpStatusDescription: String?
                if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
                    _tmpStatusDescription = null
                } else {
                    _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription)
                }
                val _tmpStatusColorIndex: Int
                _tmpStatusColorIndex = _cursor.getInt(_cursorIndexOfStatusColorIndex)
                val _tmpPharmacyId: String?
                if (_cursor.isNull(_cursorIndexOfPharmacyId)) {
                    _tmpPharmacyId = null
                } else {
                    _tmpPharmacyId = _cursor.getString(_cursorIndexOfPharmacyId)
                }
                val _tmpPharmacySearchId: String?
                if (_cursor.isNull(_cursorIndexOfPharmacySearchId)) {
                    _tmpPharmacySearchId = null
                } else {
                    _tmpPharmacySearchId = _cursor.getString(_cursorIndexOfPharmacySearchId)
                }
                val _tmpPharmacyName: String?
                if (_cursor.isNull(_cursorIndexOfPharmacyName)) {
                    _tmpPharmacyName = null
                } else {
                    _tmpPharmacyName = _cursor.getString(_cursorIndexOfPharmacyName)
                }
                val _tmpReserveExpired: String?
                if (_cursor.isNull(_cursorIndexOfReserveExpired)) {
                    _tmpReserveExpired = null
                } else {
                    _tmpReserveExpired = _cursor.getString(_cursorIndexOfReserveExpired)
                }
                val _tmpAddress: String?
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                }
                val _tmpReserveLines: List<ReserveItemDomain>?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfReserveLines)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfReserveLines)
                }
                _tmpReserveLines = reserveItemsConverter.gson.fromJson(_tmp,
                    reserveItemsConverter.type)
                // A stored row without a reserve list makes this lookup throw rather than return
                // null. Null is returned only when no row matches.
                if (_tmpReserveLines == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.ReserveItemDomain>', but it was NULL.")
                }
                val _tmpPrice: Double
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                val _tmpPriceWithDelivery: Double
                _tmpPriceWithDelivery = _cursor.getDouble(_cursorIndexOfPriceWithDelivery)
                val _tmpDiscount: Double
                _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
                val _tmpExpectedProcessingDateTime: String?
                if (_cursor.isNull(_cursorIndexOfExpectedProcessingDateTime)) {
                    _tmpExpectedProcessingDateTime = null
                } else {
                    _tmpExpectedProcessingDateTime =
                        _cursor.getString(_cursorIndexOfExpectedProcessingDateTime)
                }
                val _tmpExpectedDeliveryDateTime: String?
                if (_cursor.isNull(_cursorIndexOfExpectedDeliveryDateTime)) {
                    _tmpExpectedDeliveryDateTime = null
                } else {
                    _tmpExpectedDeliveryDateTime =
                        _cursor.getString(_cursorIndexOfExpectedDeliveryDateTime)
                }
                val _tmpExpectedProcessingDescription: String?
                if (_cursor.isNull(_cursorIndexOfExpectedProcessingDescription)) {
                    _tmpExpectedProcessingDescription = null
                } else {
                    _tmpExpectedProcessingDescription =
                        _cursor.getString(_cursorIndexOfExpectedProcessingDescription)
                }
                val _tmpNeedOrderDescription: String?
                if (_cursor.isNull(_cursorIndexOfNeedOrderDescription)) {
                    _tmpNeedOrderDescription = null
                } else {
                    _tmpNeedOrderDescription = _cursor.getString(_cursorIndexOfNeedOrderDescription)
                }
                val _tmpStatusList: List<StatusDomain>?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfStatusList)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStatusList)
                }
                // statusList may come back as null here, as it can in getAll.
                _tmpStatusList = statusListConverter.gson.fromJson(_tmp_1, statusListConverter.type)
                val _tmpDateTime: String?
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmpDateTime = null
                } else {
                    _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime)
                }
                val _tmpComment: String?
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment)
                }
                val _tmpActive: Boolean
                _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0
                val _tmpRepeatPossible: Boolean
                _tmpRepeatPossible = _cursor.getInt(_cursorIndexOfRepeatPossible) != 0
                val _tmpRepeatDeliveryPossible: Boolean
                _tmpRepeatDeliveryPossible = _cursor.getInt(_cursorIndexOfRepeatDeliveryPossible) != 0
                val _tmpPhoneNumber: String?
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
                }
                val _tmpCoordinate: LatLngObj?
                val __tmpCoordinate: String?
                if (_cursor.isNull(_cursorIndexOfCoordinate)) {
                    __tmpCoordinate = null
                } else {
                    __tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate)
                }
                _tmpCoordinate = latLngConverter.stringToLatLng(__tmpCoordinate)
                val _tmpQaData: BasketDomain.QaData?
                val __tmpQaData: String?
                if (_cursor.isNull(_cursorIndexOfQaData)) {
                    __tmpQaData = null
                } else {
                    __tmpQaData = _cursor.getString(_cursorIndexOfQaData)
                }
                _tmpQaData = qaDataConverter.gson.fromJson(__tmpQaData, qaDataConverter.type)
                val _tmpBranch: BranchInfoDomain?
                val __tmpBranch: String?
                if (_cursor.isNull(_cursorIndexOfBranch)) {
                    __tmpBranch = null
                } else {
                    __tmpBranch = _cursor.getString(_cursorIndexOfBranch)
                }
                _tmpBranch = branchInfoConverter.stringToBranchInfoDomain(__tmpBranch)
                val _tmpIsShownChangesAlert: Boolean
                _tmpIsShownChangesAlert = _cursor.getInt(_cursorIndexOfIsShownChangesAlert) != 0
                val _tmpCancelReason: String?
                if (_cursor.isNull(_cursorIndexOfCancelReason)) {
                    _tmpCancelReason = null
                } else {
                    _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason)
                }
                val _tmpWithDelivery: Boolean
                _tmpWithDelivery = _cursor.getInt(_cursorIndexOfWithDelivery) != 0
                val _tmpDeliveryData: DeliveryDataDomain?
                val __tmpDeliveryData: String?
                if (_cursor.isNull(_cursorIndexOfDeliveryData)) {
                    __tmpDeliveryData = null
                } else {
                    __tmpDeliveryData = _cursor.getString(_cursorIndexOfDeliveryData)
                }
                _tmpDeliveryData = deliveryDataConverter.stringToBranchInfoDomain(__tmpDeliveryData)
                val _tmpPaymentData: BasketDomain.PaymentDataDomain?
                val __tmpPaymentData: String?
                if (_cursor.isNull(_cursorIndexOfPaymentData)) {
                    __tmpPaymentData = null
                } else {
                    __tmpPaymentData = _cursor.getString(_cursorIndexOfPaymentData)
                }
                _tmpPaymentData =
                    paymentDataConverter.gson.fromJson(__tmpPaymentData, paymentDataConverter.type)
                val _tmpExpiredDateTime: String?
                if (_cursor.isNull(_cursorIndexOfExpiredDateTime)) {
                    _tmpExpiredDateTime = null
                } else {
                    _tmpExpiredDateTime = _cursor.getString(_cursorIndexOfExpiredDateTime)
                }
                val _tmpBarcode: String?
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
                }
                val _tmpWarnings: List<WarningDomain>?
                val _tmp_2: String?
                if (_cursor.isNull(_cursorIndexOfWarnings)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfWarnings)
                }
                // warnings gets the same non-null check as in getAll, just below.
                _tmpWarnings = warningsConverter.gson.fromJson(_tmp_2, warningsConverter.type)
                if (_tmpWarnings == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.WarningDomain>', but it was NULL.")
                }
                // Positional construction in the same 39-value order as getAll. The two call sites
                // must stay in step with the BasketData constructor.
                _result = BasketData(_tmpOrderCode, _tmpCodeForUser, _tmpOrderID, _tmpStatus,
                    _tmpStatusDetailed, _tmpStatusTitle, _tmpStatusDescription,
                    _tmpStatusColorIndex, _tmpPharmacyId, _tmpPharmacySearchId, _tmpPharmacyName,
                    _tmpReserveExpired, _tmpAddress, _tmpReserveLines, _tmpPrice,
                    _tmpPriceWithDelivery, _tmpDiscount, _tmpExpectedProcessingDateTime,
                    _tmpExpectedDeliveryDateTime, _tmpExpectedProcessingDescription,
                    _tmpNeedOrderDescription, _tmpStatusList, _tmpDateTime, _tmpComment, _tmpActive,
                    _tmpRepeatPossible, _tmpRepeatDeliveryPossible, _tmpPhoneNumber, _tmpCoordinate,
                    _tmpQaData, _tmpBranch, _tmpIsShownChangesAlert, _tmpCancelReason,
                    _tmpWithDelivery, _tmpDeliveryData, _tmpPaymentData, _tmpExpiredDateTime,
                    _tmpBarcode, _tmpWarnings)
            } else {
                // No matching row, so the method returns null instead of throwing.
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Fetches the active BasketData rows whose orderCode appears in the list, decoding each row as
     * getAll does. Codes that match no row, or only an inactive one, are simply absent from the
     * result, which is never null.
     */
    override fun getBasketsByIds(list: ArrayList<Int>): ArrayList<BasketData> {
        val _stringBuilder: StringBuilder = newStringBuilder()
        // The SQL text is built on every call, because the number of placeholders follows the size
        // of the list.
        _stringBuilder.append("SELECT * FROM BasketData WHERE orderCode IN (")
        val _inputSize: Int = list.size
        // appendPlaceholders writes one comma-separated ? per element. For a list of 3 the SQL
        // becomes SELECT * FROM BasketData WHERE orderCode IN (?,?,?) AND active.
        appendPlaceholders(_stringBuilder, _inputSize)
        // AND active keeps only rows whose active column is nonzero. A requested order stored with
        // active = 0 drops out of the result without any error.
        _stringBuilder.append(") AND active")
        val _sql: String = _stringBuilder.toString()
        // The argument count equals the list size because the IN list holds the only placeholders;
        // for example, 3 codes give 3 arguments. acquire sizes the pooled query's bindings from
        // this count.
        val _argCount: Int = 0 + _inputSize
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Placeholders are filled in list order, starting at 1. For [7, 9, 7], indices 1, 2 and 3
        // receive 7, 9 and 7. IN only tests membership, so a repeated code still matches its row
        // once and no row is returned twice.
        for (_item in list) {
            if (_item == null) {
                _statement.bindNull(_argIndex)
            } else {
                _statement.bindLong(_argIndex, _item.toLong())
            }
            _argIndex++
        }
        // The query has no ORDER BY, so the result order comes from SQLite and need not follow the
        // order of the input list.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            val _cursorIndexOfOrderCode: Int = getColumnIndexOrThrow(_cursor, "orderCode")
            val _cursorIndexOfCodeForUser: Int =
                getColumnIndexOrThrow(_cursor, "codeForUser")
            val _cursorIndexOfOrderID: Int = getColumnIndexOrThrow(_cursor, "orderID")
            val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
            val _cursorIndexOfStatusDetailed: Int =
                getColumnIndexOrThrow(_cursor, "statusDetailed")
            val _cursorIndexOfStatusTitle: Int =
                getColumnIndexOrThrow(_cursor, "statusTitle")
            val _cursorIndexOfStatusDescription: Int =
                getColumnIndexOrThrow(_cursor, "statusDescription")
            val _cursorIndexOfStatusColorIndex: Int =
                getColumnIndexOrThrow(_cursor, "statusColorIndex")
            val _cursorIndexOfPharmacyId: Int =
                getColumnIndexOrThrow(_cursor, "pharmacyId")
            val _cursorIndexOfPharmacySearchId: Int =
                getColumnIndexOrThrow(_cursor, "pharmacySearchId")
            val _cursorIndexOfPharmacyName: Int =
                getColumnIndexOrThrow(_cursor, "pharmacyName")
            val _cursorIndexOfReserveExpired: Int =
                getColumnIndexOrThrow(_cursor, "reserveExpired")
            val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
            val _cursorIndexOfReserveLines: Int =
                getColumnIndexOrThrow(_cursor, "reserveLines")
            val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
            val _cursorIndexOfPriceWithDelivery: Int =
                getColumnIndexOrThrow(_cursor, "priceWithDelivery")
            val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
            val _cursorIndexOfExpectedProcessingDateTime: Int =
                getColumnIndexOrThrow(_cursor, "expectedProcessingDateTime")
            val _cursorIndexOfExpectedDeliveryDateTime: Int =
                getColumnIndexOrThrow(_cursor, "expectedDeliveryDateTime")
            val _cursorIndexOfExpectedProcessingDescription: Int =
                getColumnIndexOrThrow(_cursor, "expectedProcessingDescription")
            val _cursorIndexOfNeedOrderDescription: Int =
                getColumnIndexOrThrow(_cursor, "needOrderDescription")
            val _cursorIndexOfStatusList: Int = getColumnIndexOrThrow(_cursor, "statusList")
            val _cursorIndexOfDateTime: Int = getColumnIndexOrThrow(_cursor, "dateTime")
            val _cursorIndexOfComment: Int = getColumnIndexOrThrow(_cursor, "comment")
            val _cursorIndexOfActive: Int = getColumnIndexOrThrow(_cursor, "active")
            val _cursorIndexOfRepeatPossible: Int =
                getColumnIndexOrThrow(_cursor, "repeatPossible")
            val _cursorIndexOfRepeatDeliveryPossible: Int =
                getColumnIndexOrThrow(_cursor, "repeatDeliveryPossible")
            val _cursorIndexOfPhoneNumber: Int =
                getColumnIndexOrThrow(_cursor, "phoneNumber")
            val _cursorIndexOfCoordinate: Int = getColumnIndexOrThrow(_cursor, "coordinate")
            val _cursorIndexOfQaData: Int = getColumnIndexOrThrow(_cursor, "qaData")
            val _cursorIndexOfBranch: Int = getColumnIndexOrThrow(_cursor, "branch")
            val _cursorIndexOfIsShownChangesAlert: Int =
                getColumnIndexOrThrow(_cursor, "isShownChangesAlert")
            val _cursorIndexOfCancelReason: Int =
                getColumnIndexOrThrow(_cursor, "cancelReason")
            val _cursorIndexOfWithDelivery: Int =
                getColumnIndexOrThrow(_cursor, "withDelivery")
            val _cursorIndexOfDeliveryData: Int =
                getColumnIndexOrThrow(_cursor, "deliveryData")
            val _cursorIndexOfPaymentData: Int =
                getColumnIndexOrThrow(_cursor, "paymentData")
            val _cursorIndexOfExpiredDateTime: Int =
                getColumnIndexOrThrow(_cursor, "expiredDateTime")
            val _cursorIndexOfBarcode: Int = getColumnIndexOrThrow(_cursor, "barcode")
            val _cursorIndexOfWarnings: Int = getColumnIndexOrThrow(_cursor, "warnings")
            // From here the decoding repeats getAll field for field. The per-row variable is named
            // _item_1 only because _item is already the loop variable of the binding loop above.
            val _result: java.util.ArrayList<BasketData> =
                java.util.ArrayList<BasketData>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                val _item_1: BasketData
                val _tmpOrderCode: Int
                _tmpOrderCode = _cursor.getInt(_cursorIndexOfOrderCode)
                val _tmpCodeForUser: String?
                if (_cursor.isNull(_cursorIndexOfCodeForUser)) {
                    _tmpCodeForUser = null
                } else {
                    _tmpCodeForUser = _cursor.getString(_cursorIndexOfCodeForUser)
                }
                val _tmpOrderID: String?
                if (_cursor.isNull(_cursorIndexOfOrderID)) {
                    _tmpOrderID = null
                } else {
                    _tmpOrderID = _cursor.getString(_cursorIndexOfOrderID)
                }
                val _tmpStatus: Double?
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null
                } else {
                    _tmpStatus = _cursor.getDouble(_cursorIndexOfStatus)
                }
                val _tmpStatusDetailed: Double?
                if (_cursor.isNull(_cursorIndexOfStatusDetailed)) {
                    _tmpStatusDetailed = null
                } else {
                    _tmpStatusDetailed = _cursor.getDouble(_cursorIndexOfStatusDetailed)
                }
                val _tmpStatusTitle: String?
                if (_cursor.isNull(_cursorIndexOfStatusTitle)) {
                    _tmpStatusTitle = null
                } else {
                    _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle)
                }
                val _tmpStatusDescription: String?
                if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
                    _tmpStatusDescription = null
                } else {
                    _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription)
                }
                val _tmpStatusColorIndex: Int
                _tmpStatusColorIndex = _cursor.getInt(_cursorIndexOfStatusColorIndex)
                val _tmpPharmacyId: String?
                if (_cursor.isNull(_cursorIndexOfPharmacyId)) {
                    _tmpPharmacyId = null
                } else {
                    _tmpPharmacyId = _cursor.getString(_cursorIndexOfPharmacyId)
                }
                val _tmpPharmacySearchId: String?
                if (_cursor.isNull(_cursorIndexOfPharmacySearchId)) {
                    _tmpPharmacySearchId = null
                } else {
                    _tmpPharmacySearchId = _cursor.getString(_cursorIndexOfPharmacySearchId)
                }
                val _tmpPharmacyName: String?
                if (_cursor.isNull(_cursorIndexOfPharmacyName)) {
                    _tmpPharmacyName = null
                } else {
                    _tmpPharmacyName = _cursor.getString(_cursorIndexOfPharmacyName)
                }
                val _tmpReserveExpired: String?
                if (_cursor.isNull(_cursorIndexOfReserveExpired)) {
                    _tmpReserveExpired = null
                } else {
                    _tmpReserveExpired = _cursor.getString(_cursorIndexOfReserveExpired)
                }
                val _tmpAddress: String?
                if (_cursor.isNull(_cursorIndexOfAddress)) {
                    _tmpAddress = null
                } else {
                    _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
                }
                val _tmpReserveLines: List<ReserveItemDomain>?
                val _tmp: String?
                if (_cursor.isNull(_cursorIndexOfReserveLines)) {
                    _tmp = null
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfReserveLines)
                }
                // reserveLines gets the same null rejection as the other readers. One bad row
                // makes the whole batch lookup throw.
                _tmpReserveLines = reserveItemsConverter.gson.fromJson(_tmp,
                    reserveItemsConverter.type)
                if (_tmpReserveLines == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.ReserveItemDomain>', but it was NULL.")
                }
                val _tmpPrice: Double
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                val _tmpPriceWithDelivery: Double
                _tmpPriceWithDelivery = _cursor.getDouble(_cursorIndexOfPriceWithDelivery)
                val _tmpDiscount: Double
                _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
                val _tmpExpectedProcessingDateTime: String?
                if (_cursor.isNull(_cursorIndexOfExpectedProcessingDateTime)) {
                    _tmpExpectedProcessingDateTime = null
                } else {
                    _tmpExpectedProcessingDateTime =
                        _cursor.getString(_cursorIndexOfExpectedProcessingDateTime)
                }
                val _tmpExpectedDeliveryDateTime: String?
                if (_cursor.isNull(_cursorIndexOfExpectedDeliveryDateTime)) {
                    _tmpExpectedDeliveryDateTime = null
                } else {
                    _tmpExpectedDeliveryDateTime =
                        _cursor.getString(_cursorIndexOfExpectedDeliveryDateTime)
                }
                val _tmpExpectedProcessingDescription: String?
                if (_cursor.isNull(_cursorIndexOfExpectedProcessingDescription)) {
                    _tmpExpectedProcessingDescription = null
                } else {
                    _tmpExpectedProcessingDescription =
                        _cursor.getString(_cursorIndexOfExpectedProcessingDescription)
                }
                val _tmpNeedOrderDescription: String?
                if (_cursor.isNull(_cursorIndexOfNeedOrderDescription)) {
                    _tmpNeedOrderDescription = null
                } else {
                    _tmpNeedOrderDescription = _cursor.getString(_cursorIndexOfNeedOrderDescription)
                }
                val _tmpStatusList: List<StatusDomain>?
                val _tmp_1: String?
                if (_cursor.isNull(_cursorIndexOfStatusList)) {
                    _tmp_1 = null
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfStatusList)
                }
                _tmpStatusList = statusListConverter.gson.fromJson(_tmp_1, statusListConverter.type)
                val _tmpDateTime: String?
                if (_cursor.isNull(_cursorIndexOfDateTime)) {
                    _tmpDateTime = null
                } else {
                    _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime)
                }
                val _tmpComment: String?
                if (_cursor.isNull(_cursorIndexOfComment)) {
                    _tmpComment = null
                } else {
                    _tmpComment = _cursor.getString(_cursorIndexOfComment)
                }
                val _tmpActive: Boolean
                _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0
                val _tmpRepeatPossible: Boolean
                _tmpRepeatPossible = _cursor.getInt(_cursorIndexOfRepeatPossible) != 0
                val _tmpRepeatDeliveryPossible: Boolean
                _tmpRepeatDeliveryPossible = _cursor.getInt(_cursorIndexOfRepeatDeliveryPossible) != 0
                val _tmpPhoneNumber: String?
                if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                    _tmpPhoneNumber = null
                } else {
                    _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
                }
                val _tmpCoordinate: LatLngObj?
                val __tmpCoordinate: String?
                if (_cursor.isNull(_cursorIndexOfCoordinate)) {
                    __tmpCoordinate = null
                } else {
                    __tmpCoordinate = _cursor.getString(_cursorIndexOfCoordinate)
                }
                _tmpCoordinate = latLngConverter.stringToLatLng(__tmpCoordinate)
                val _tmpQaData: BasketDomain.QaData?
                val __tmpQaData: String?
                if (_cursor.isNull(_cursorIndexOfQaData)) {
                    __tmpQaData = null
                } else {
                    __tmpQaData = _cursor.getString(_cursorIndexOfQaData)
                }
                _tmpQaData = qaDataConverter.gson.fromJson(__tmpQaData, qaDataConverter.type)
                val _tmpBranch: BranchInfoDomain?
                val __tmpBranch: String?
                if (_cursor.isNull(_cursorIndexOfBranch)) {
                    __tmpBranch = null
                } else {
                    __tmpBranch = _cursor.getString(_cursorIndexOfBranch)
                }
                _tmpBranch = branchInfoConverter.stringToBranchInfoDomain(__tmpBranch)
                val _tmpIsShownChangesAlert: Boolean
                _tmpIsShownChangesAlert = _cursor.getInt(_cursorIndexOfIsShownChangesAlert) != 0
                val _tmpCancelReason: String?
                if (_cursor.isNull(_cursorIndexOfCancelReason)) {
                    _tmpCancelReason = null
                } else {
                    _tmpCancelReason = _cursor.getString(_cursorIndexOfCancelReason)
                }
                val _tmpWithDelivery: Boolean
                _tmpWithDelivery = _cursor.getInt(_cursorIndexOfWithDelivery) != 0
                val _tmpDeliveryData: DeliveryDataDomain?
                val __tmpDeliveryData: String?
                if (_cursor.isNull(_cursorIndexOfDeliveryData)) {
                    __tmpDeliveryData = null
                } else {
                    __tmpDeliveryData = _cursor.getString(_cursorIndexOfDeliveryData)
                }
                _tmpDeliveryData = deliveryDataConverter.stringToBranchInfoDomain(__tmpDeliveryData)
                val _tmpPaymentData: BasketDomain.PaymentDataDomain?
                val __tmpPaymentData: String?
                if (_cursor.isNull(_cursorIndexOfPaymentData)) {
                    __tmpPaymentData = null
                } else {
                    __tmpPaymentData = _cursor.getString(_cursorIndexOfPaymentData)
                }
                _tmpPaymentData =
                    paymentDataConverter.gson.fromJson(__tmpPaymentData, paymentDataConverter.type)
                val _tmpExpiredDateTime: String?
                if (_cursor.isNull(_cursorIndexOfExpiredDateTime)) {
                    _tmpExpiredDateTime = null
                } else {
                    _tmpExpiredDateTime = _cursor.getString(_cursorIndexOfExpiredDateTime)
                }
                val _tmpBarcode: String?
                if (_cursor.isNull(_cursorIndexOfBarcode)) {
                    _tmpBarcode = null
                } else {
                    _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
                }
                val _tmpWarnings: List<WarningDomain>?
                val _tmp_2: String?
                if (_cursor.isNull(_cursorIndexOfWarnings)) {
                    _tmp_2 = null
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfWarnings)
                }
                // A null warnings list is rejected here as in getAll and getBasketById, just
                // below.
                _tmpWarnings = warningsConverter.gson.fromJson(_tmp_2, warningsConverter.type)
                if (_tmpWarnings == null) {
                    throw IllegalStateException("Expected NON-NULL 'java.util.List<com.evladex.tabletki.core.domain.WarningDomain>', but it was NULL.")
                }
                _item_1 = BasketData(_tmpOrderCode, _tmpCodeForUser, _tmpOrderID, _tmpStatus,
                    _tmpStatusDetailed, _tmpStatusTitle, _tmpStatusDescription,
                    _tmpStatusColorIndex, _tmpPharmacyId, _tmpPharmacySearchId, _tmpPharmacyName,
                    _tmpReserveExpired, _tmpAddress, _tmpReserveLines, _tmpPrice,
                    _tmpPriceWithDelivery, _tmpDiscount, _tmpExpectedProcessingDateTime,
                    _tmpExpectedDeliveryDateTime, _tmpExpectedProcessingDescription,
                    _tmpNeedOrderDescription, _tmpStatusList, _tmpDateTime, _tmpComment, _tmpActive,
                    _tmpRepeatPossible, _tmpRepeatDeliveryPossible, _tmpPhoneNumber, _tmpCoordinate,
                    _tmpQaData, _tmpBranch, _tmpIsShownChangesAlert, _tmpCancelReason,
                    _tmpWithDelivery, _tmpDeliveryData, _tmpPaymentData, _tmpExpiredDateTime,
                    _tmpBarcode, _tmpWarnings)
                // Rows are appended in cursor order, so the list follows the query's row order,
                // not the order of the input codes.
                _result.add(_item_1)
            }
            return _result
        } finally {
            // The cursor is closed and the pooled query released even when a row failed to decode.
            _cursor.close()
            _statement.release()
        }
    }
}
