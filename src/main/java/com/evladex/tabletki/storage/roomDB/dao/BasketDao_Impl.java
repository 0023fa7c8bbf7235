/*
 * Stores and loads basket orders through Room: BasketData rows keyed by orderCode in one table,
 * and bare orderCode markers in AppliedChangesReserves in another. Writes go through adapters and
 * shared statements built once in the constructor against the single RoomDatabase, and each write
 * runs in its own transaction that commits only if the statement finishes without throwing. Reads
 * run a query and turn each cursor row, column by column, into a BasketData constructor call; the
 * cursor and the pooled query are released in finally. Reserve lines, status lists, coordinate,
 * qaData and branch pass through the five converter fields, which write them as text and parse
 * them back, so both directions must agree.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.core.domain.BasketDomain;
import com.evladex.tabletki.core.domain.BranchInfoDomain;
import com.evladex.tabletki.core.domain.LatLngObj;
import com.evladex.tabletki.core.domain.ReserveItemDomain;
import com.evladex.tabletki.core.domain.StatusDomain;
import com.evladex.tabletki.storage.roomDB.converters.BranchInfoConverter;
import com.evladex.tabletki.storage.roomDB.converters.LatLngConverter;
import com.evladex.tabletki.storage.roomDB.converters.ListOfReserveItemDomainConverter;
import com.evladex.tabletki.storage.roomDB.converters.ListOfStatusDomainConverter;
import com.evladex.tabletki.storage.roomDB.converters.QaDataConverter;
import com.evladex.tabletki.storage.roomDB.entity.AppliedChangesReserves;
import com.evladex.tabletki.storage.roomDB.entity.BasketData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements BasketDao on top of one RoomDatabase passed in at construction. Each DAO method first
 * asserts that it is not inside a suspending transaction, then runs synchronously on the calling
 * thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BasketDao_Impl implements BasketDao {
  // The database that every adapter, shared statement and query here runs against. It also
  // supplies the beginTransaction, setTransactionSuccessful and endTransaction calls that wrap
  // each write.
  private final RoomDatabase __db;

  // Writes a whole BasketData row with INSERT OR REPLACE. It binds all 30 columns, so a stored row
  // is fully overwritten and never merged with the old one.
  private final EntityInsertionAdapter<BasketData> __insertionAdapterOfBasketData;

  // Writes a single orderCode into AppliedChangesReserves. Because it uses INSERT OR IGNORE, a
  // conflicting insert is skipped without an error.
  private final EntityInsertionAdapter<AppliedChangesReserves> __insertionAdapterOfAppliedChangesReserves;

  // Deletes a BasketData row by matching only its orderCode. The other fields of the passed entity
  // play no part in finding the row.
  private final EntityDeletionOrUpdateAdapter<BasketData> __deletionAdapterOfBasketData;

  // Rewrites all 30 columns of the BasketData row whose orderCode matches the entity's orderCode.
  private final EntityDeletionOrUpdateAdapter<BasketData> __updateAdapterOfBasketData;

  // Reused statement that removes one orderCode marker from AppliedChangesReserves. It is acquired
  // and released around each deleteChanges call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChanges;

  // Reused statement that empties AppliedChangesReserves. It does not touch BasketData.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllChanges;

  // Reused statement that empties BasketData. It leaves the AppliedChangesReserves markers in
  // place.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Reused statement that deletes one BasketData row by a bare int code, so the caller does not
  // need to build an entity.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByCode;

  // Converter for reserveLines. The same instance is used when binding and when reading, so the
  // text written by latLngToString has to be readable by stringToLAtLng.
  private final ListOfReserveItemDomainConverter __listOfReserveItemDomainConverter = new ListOfReserveItemDomainConverter();

  // Converter for statusList. Like the others, it is called with a possibly null value on write
  // and a possibly null string on read.
  private final ListOfStatusDomainConverter __listOfStatusDomainConverter = new ListOfStatusDomainConverter();

  // Converter for the coordinate column, which holds a LatLngObj flattened to text.
  private final LatLngConverter __latLngConverter = new LatLngConverter();

  // Converter for the qaData column, which holds a BasketDomain.QaData flattened to text.
  private final QaDataConverter __qaDataConverter = new QaDataConverter();

  // Converter for the column named branch. It maps to and from BranchInfoDomain through methods
  // with names that differ from those of the other four converters.
  private final BranchInfoConverter __branchInfoConverter = new BranchInfoConverter();

  // Creates every adapter and shared statement once and binds them to __db. Each createQuery
  // returns fixed SQL, and each bind fills that SQL's placeholders from an entity. The converters
  // are already set by their field initializers.
  public BasketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Adapter behind insert and insertList. For a list it binds and runs the same compiled
    // statement once per entity.
    this.__insertionAdapterOfBasketData = new EntityInsertionAdapter<BasketData>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter order used by bind. Position 1 is orderCode, 13 is
        // reserveLines, 20 is statusList, and 30 is isShownChangesAlert. Adding a column means
        // changing this list, both bind methods, the update SQL, every read method and the
        // BasketData constructor call.
        return "INSERT OR REPLACE INTO `BasketData` (`orderCode`,`codeForUser`,`orderID`,`status`,`statusTitle`,`statusDescription`,`statusColorIndex`,`pharmacyId`,`pharmacySearchId`,`pharmacyName`,`reserveExpired`,`address`,`reserveLines`,`price`,`discount`,`expectedProcessingDateTime`,`expectedDeliveryDateTime`,`expectedProcessingDescription`,`needOrderDescription`,`statusList`,`dateTime`,`comment`,`confirmed`,`active`,`repeatPossible`,`phoneNumber`,`coordinate`,`qaData`,`branch`,`isShownChangesAlert`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 30 one-based parameters in column-list order. Every index is bound on every
      // call, including explicit NULLs. SQLite keeps earlier bindings on a reused statement, so
      // skipping an index during a list insert would let the previous row's value carry over.
      @Override
      public void bind(SupportSQLiteStatement stmt, BasketData value) {
        // orderCode is a primitive, so it has no null branch and is always bound as a long.
        stmt.bindLong(1, value.getOrderCode());
        // Nullable fields follow one pattern: a null getter result stores SQL NULL, and any other
        // value is bound with its typed call.
        if (value.getCodeForUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodeForUser());
        }
        if (value.getOrderID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderID());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          // status is bound with bindDouble, so it is stored as a REAL. The read methods load it
          // back with getDouble into a Double.
          stmt.bindDouble(4, value.getStatus());
        }
        if (value.getStatusTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusTitle());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusDescription());
        }
        if (value.getStatusColorIndex() == null) {
          stmt.bindNull(7);
        } else {
          // statusColorIndex is stored as an integer and read back with getInt into an Integer.
          stmt.bindLong(7, value.getStatusColorIndex());
        }
        if (value.getPharmacyId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPharmacyId());
        }
        if (value.getPharmacySearchId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPharmacySearchId());
        }
        if (value.getPharmacyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPharmacyName());
        }
        if (value.getReserveExpired() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReserveExpired());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        // reserveLines is stored as the converter's text. If the converter returns null, for
        // example for a list it cannot render, the column becomes NULL.
        final String _tmp = __listOfReserveItemDomainConverter.latLngToString(value.getReserveLines());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          // price and discount are both stored as REAL through bindDouble, which keeps fractional
          // values.
          stmt.bindDouble(14, value.getPrice());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getDiscount());
        }
        if (value.getExpectedProcessingDateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExpectedProcessingDateTime());
        }
        if (value.getExpectedDeliveryDateTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpectedDeliveryDateTime());
        }
        if (value.getExpectedProcessingDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExpectedProcessingDescription());
        }
        if (value.getNeedOrderDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNeedOrderDescription());
        }
        // statusList goes through its own converter. A null result becomes NULL in column 20.
        final String _tmp_1 = __listOfStatusDomainConverter.latLngToString(value.getStatusList());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateTime());
        }
        if (value.getComment() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getComment());
        }
        // Nullable Booleans are stored three ways: true becomes 1, false becomes 0, and null
        // becomes SQL NULL. The read side turns NULL back into null, so "not set" and false stay
        // distinct.
        final Integer _tmp_2;
        if (value.getConfirmed() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getConfirmed() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        // active uses the same three-state encoding. findAll sorts on it and findAllByIds filters
        // on it, so whether it is stored as 1, 0 or NULL decides where an order shows up.
        final Integer _tmp_3;
        if (value.getActive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getActive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getRepeatPossible() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getRepeatPossible() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPhoneNumber());
        }
        // coordinate is converted to text before binding. A null LatLngObj may still become a
        // string, depending on what the converter returns.
        final String _tmp_5 = __latLngConverter.latLngToString(value.getCoordinate());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        // qaData is converted through QaDataConverter into column 28.
        final String _tmp_6 = __qaDataConverter.latLngToString(value.getQaData());
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_6);
        }
        // branch uses branchInfoDomainToString, unlike the latLngToString name used by the other
        // converters.
        final String _tmp_7 = __branchInfoConverter.branchInfoDomainToString(value.getBranch());
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_7);
        }
        final Integer _tmp_8;
        // isShownChangesAlert, the last column, uses the same 1, 0 or NULL encoding as confirmed,
        // active and repeatPossible.
        if (value.isShownChangesAlert() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isShownChangesAlert() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_8);
        }
      }
    };
    // Adapter behind applyReserveChanges. It only ever writes the orderCode column.
    this.__insertionAdapterOfAppliedChangesReserves = new EntityInsertionAdapter<AppliedChangesReserves>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE means a row that breaks a table constraint, such as an orderCode that is
        // already present, is skipped silently instead of throwing.
        return "INSERT OR IGNORE INTO `AppliedChangesReserves` (`orderCode`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppliedChangesReserves value) {
        // orderCode is a primitive here as well, so there is no null branch.
        stmt.bindLong(1, value.getOrderCode());
      }
    };
    // Adapter behind delete(BasketData). Its SQL names only the key column.
    this.__deletionAdapterOfBasketData = new EntityDeletionOrUpdateAdapter<BasketData>(__db) {
      @Override
      public String createQuery() {
        // A code with no matching row deletes nothing and raises no error.
        return "DELETE FROM `BasketData` WHERE `orderCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketData value) {
        // Only the key is bound, so an entity built with nothing but the right orderCode is enough
        // to delete the stored row.
        stmt.bindLong(1, value.getOrderCode());
      }
    };
    // Adapter behind update(BasketData). It shares the 30 SET bindings with the insert adapter and
    // adds one more for the WHERE clause.
    this.__updateAdapterOfBasketData = new EntityDeletionOrUpdateAdapter<BasketData>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure throw. The surrounding transaction then ends without
        // being marked successful, so nothing is kept. A WHERE clause that matches no row changes
        // nothing and does not throw.
        return "UPDATE OR ABORT `BasketData` SET `orderCode` = ?,`codeForUser` = ?,`orderID` = ?,`status` = ?,`statusTitle` = ?,`statusDescription` = ?,`statusColorIndex` = ?,`pharmacyId` = ?,`pharmacySearchId` = ?,`pharmacyName` = ?,`reserveExpired` = ?,`address` = ?,`reserveLines` = ?,`price` = ?,`discount` = ?,`expectedProcessingDateTime` = ?,`expectedDeliveryDateTime` = ?,`expectedProcessingDescription` = ?,`needOrderDescription` = ?,`statusList` = ?,`dateTime` = ?,`comment` = ?,`confirmed` = ?,`active` = ?,`repeatPossible` = ?,`phoneNumber` = ?,`coordinate` = ?,`qaData` = ?,`branch` = ?,`isShownChangesAlert` = ? WHERE `orderCode` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketData value) {
        // Positions 1 to 30 mirror the insert bind exactly, so the two methods must be changed
        // together.
        stmt.bindLong(1, value.getOrderCode());
        if (value.getCodeForUser() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCodeForUser());
        }
        if (value.getOrderID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOrderID());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getStatus());
        }
        if (value.getStatusTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStatusTitle());
        }
        if (value.getStatusDescription() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatusDescription());
        }
        if (value.getStatusColorIndex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getStatusColorIndex());
        }
        if (value.getPharmacyId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPharmacyId());
        }
        if (value.getPharmacySearchId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPharmacySearchId());
        }
        if (value.getPharmacyName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPharmacyName());
        }
        if (value.getReserveExpired() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getReserveExpired());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAddress());
        }
        final String _tmp = __listOfReserveItemDomainConverter.latLngToString(value.getReserveLines());
        if (_tmp == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, _tmp);
        }
        if (value.getPrice() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getPrice());
        }
        if (value.getDiscount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindDouble(15, value.getDiscount());
        }
        if (value.getExpectedProcessingDateTime() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getExpectedProcessingDateTime());
        }
        if (value.getExpectedDeliveryDateTime() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getExpectedDeliveryDateTime());
        }
        if (value.getExpectedProcessingDescription() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getExpectedProcessingDescription());
        }
        if (value.getNeedOrderDescription() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getNeedOrderDescription());
        }
        final String _tmp_1 = __listOfStatusDomainConverter.latLngToString(value.getStatusList());
        if (_tmp_1 == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, _tmp_1);
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getDateTime());
        }
        if (value.getComment() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getComment());
        }
        final Integer _tmp_2;
        if (value.getConfirmed() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getConfirmed() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, _tmp_2);
        }
        final Integer _tmp_3;
        if (value.getActive() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.getActive() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindLong(24, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getRepeatPossible() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getRepeatPossible() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, _tmp_4);
        }
        if (value.getPhoneNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getPhoneNumber());
        }
        final String _tmp_5 = __latLngConverter.latLngToString(value.getCoordinate());
        if (_tmp_5 == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, _tmp_5);
        }
        final String _tmp_6 = __qaDataConverter.latLngToString(value.getQaData());
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_6);
        }
        final String _tmp_7 = __branchInfoConverter.branchInfoDomainToString(value.getBranch());
        if (_tmp_7 == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, _tmp_7);
        }
        final Integer _tmp_8;
        if (value.isShownChangesAlert() == null) {
          _tmp_8 = null;
        } else {
          _tmp_8 = value.isShownChangesAlert() ? 1 : 0;
        }
        if (_tmp_8 == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindLong(30, _tmp_8);
        }
        // Parameter 31 feeds the WHERE clause with the same orderCode bound at position 1. For an
        // entity with orderCode 42, both are 42. This method can therefore rewrite a row's fields
        // but never move the row to a different code.
        stmt.bindLong(31, value.getOrderCode());
      }
    };
    // The four SharedSQLiteStatement objects below compile their SQL when first acquired. They are
    // then handed out and taken back through acquire and release.
    this.__preparedStmtOfDeleteChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the marker for one code. The code is bound by deleteChanges before the statement
        // runs.
        final String _query = "DELETE FROM AppliedChangesReserves WHERE orderCode = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllChanges = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters and clears every marker at once.
        final String _query = "DELETE FROM AppliedChangesReserves";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no parameters and removes every stored basket row.
        final String _query = "DELETE FROM BasketData";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the deletion adapter, but it takes a plain int instead of an
        // entity.
        final String _query = "DELETE FROM BasketData WHERE orderCode = ?";
        return _query;
      }
    };
  }

  // Stores or replaces one basket row. An exception from the insert skips
  // setTransactionSuccessful, so endTransaction rolls the transaction back.
  @Override
  public void insert(final BasketData basketData) {
    // Throws if the caller is inside a suspending transaction. These methods are blocking and must
    // not be called from one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBasketData.insert(basketData);
      // Marking success has to come after the write and before endTransaction. Only then does
      // endTransaction commit instead of rolling back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, whether the insert succeeded or
      // threw.
      __db.endTransaction();
    }
  }

  // Inserts every element inside one transaction, so a failure on any row leaves none of them
  // stored. With an empty list it commits an empty transaction. Duplicate orderCodes within the
  // list end with the last element winning, because of REPLACE.
  @Override
  public void insertList(final List<BasketData> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfBasketData.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Records that changes were applied for one order. A second call for the same orderCode is
  // ignored rather than failing.
  @Override
  public void applyReserveChanges(final AppliedChangesReserves data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppliedChangesReserves.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row whose orderCode matches data. A missing row is not treated as an error.
  @Override
  public void delete(final BasketData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, but the value is discarded, so callers cannot
      // tell whether anything was deleted.
      __deletionAdapterOfBasketData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites the stored row with every field of data, including nulls. Fields left null on the
  // entity therefore clear the stored values.
  @Override
  public void update(final BasketData data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // As with delete, the count of updated rows is discarded, so updating a code that is not
      // stored passes silently.
      __updateAdapterOfBasketData.handle(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the AppliedChangesReserves marker for code. After this, checkIfChangesApplied returns
  // null for that code.
  @Override
  public void deleteChanges(final int code) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It must be released in finally or it stays
    // checked out.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChanges.acquire();
    int _argIndex = 1;
    // The parameter is bound before the transaction starts. Binding needs no transaction, only
    // execution does.
    _stmt.bindLong(_argIndex, code);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release happens after endTransaction, so the statement is returned only once it is no
      // longer in use, whether the delete succeeded or threw.
      __preparedStmtOfDeleteChanges.release(_stmt);
    }
  }

  // Empties AppliedChangesReserves in one transaction without affecting any basket rows.
  @Override
  public void deleteAllChanges() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllChanges.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllChanges.release(_stmt);
    }
  }

  // Empties BasketData. Markers in AppliedChangesReserves remain until deleteAllChanges or
  // deleteChanges removes them.
  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  // Deletes a basket row by code, using the same transaction and release steps as deleteChanges.
  @Override
  public void deleteByCode(final int code) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByCode.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, code);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByCode.release(_stmt);
    }
  }

  // Loads every basket row into a new list, with active orders first and the newest dateTime first
  // within each group.
  @Override
  public List<BasketData> findAll() {
    // SQLite treats NULL as lower than any value, so active DESC puts 1 before 0 and both before
    // NULL. dateTime is compared as text. For example, "2" sorts after "10", so the order only
    // follows time when the stored strings sort that way.
    final String _sql = "SELECT * FROM BasketData ORDER BY active DESC, dateTime DESC";
    // Takes a pooled query object sized for zero arguments. The release in finally returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false flag leaves the cursor uncopied, and null supplies no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once before the loop, and each row is then read by index. A
      // missing column throws here instead of inside the loop.
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfCodeForUser = CursorUtil.getColumnIndexOrThrow(_cursor, "codeForUser");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTitle");
      final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
      final int _cursorIndexOfStatusColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColorIndex");
      final int _cursorIndexOfPharmacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyId");
      final int _cursorIndexOfPharmacySearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacySearchId");
      final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyName");
      final int _cursorIndexOfReserveExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveExpired");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfReserveLines = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveLines");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfExpectedProcessingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedProcessingDateTime");
      final int _cursorIndexOfExpectedDeliveryDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedDeliveryDateTime");
      final int _cursorIndexOfExpectedProcessingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedProcessingDescription");
      final int _cursorIndexOfNeedOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "needOrderDescription");
      final int _cursorIndexOfStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "statusList");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfRepeatPossible = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatPossible");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfQaData = CursorUtil.getColumnIndexOrThrow(_cursor, "qaData");
      final int _cursorIndexOfBranchInfoDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfIsShownChangesAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isShownChangesAlert");
      // getCount sizes the list up front. An empty table yields an empty list, never null.
      final List<BasketData> _result = new ArrayList<BasketData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasketData _item;
        final int _tmpOrderCode;
        // orderCode is read without an isNull check because it feeds the primitive int constructor
        // parameter.
        _tmpOrderCode = _cursor.getInt(_cursorIndexOfOrderCode);
        final String _tmpCodeForUser;
        // Each nullable column is checked with isNull first. Without that check, getString or
        // getDouble would not reliably give null for a SQL NULL.
        if (_cursor.isNull(_cursorIndexOfCodeForUser)) {
          _tmpCodeForUser = null;
        } else {
          _tmpCodeForUser = _cursor.getString(_cursorIndexOfCodeForUser);
        }
        final String _tmpOrderID;
        if (_cursor.isNull(_cursorIndexOfOrderID)) {
          _tmpOrderID = null;
        } else {
          _tmpOrderID = _cursor.getString(_cursorIndexOfOrderID);
        }
        // status comes back as a Double to match the bindDouble used on write.
        final Double _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getDouble(_cursorIndexOfStatus);
        }
        final String _tmpStatusTitle;
        if (_cursor.isNull(_cursorIndexOfStatusTitle)) {
          _tmpStatusTitle = null;
        } else {
          _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle);
        }
        final String _tmpStatusDescription;
        if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
          _tmpStatusDescription = null;
        } else {
          _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
        }
        final Integer _tmpStatusColorIndex;
        if (_cursor.isNull(_cursorIndexOfStatusColorIndex)) {
          _tmpStatusColorIndex = null;
        } else {
          _tmpStatusColorIndex = _cursor.getInt(_cursorIndexOfStatusColorIndex);
        }
        final String _tmpPharmacyId;
        if (_cursor.isNull(_cursorIndexOfPharmacyId)) {
          _tmpPharmacyId = null;
        } else {
          _tmpPharmacyId = _cursor.getString(_cursorIndexOfPharmacyId);
        }
        final String _tmpPharmacySearchId;
        if (_cursor.isNull(_cursorIndexOfPharmacySearchId)) {
          _tmpPharmacySearchId = null;
        } else {
          _tmpPharmacySearchId = _cursor.getString(_cursorIndexOfPharmacySearchId);
        }
        final String _tmpPharmacyName;
        if (_cursor.isNull(_cursorIndexOfPharmacyName)) {
          _tmpPharmacyName = null;
        } else {
          _tmpPharmacyName = _cursor.getString(_cursorIndexOfPharmacyName);
        }
        final String _tmpReserveExpired;
        if (_cursor.isNull(_cursorIndexOfReserveExpired)) {
          _tmpReserveExpired = null;
        } else {
          _tmpReserveExpired = _cursor.getString(_cursorIndexOfReserveExpired);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        // The raw text for reserveLines is read first and then passed to the converter. A NULL
        // column reaches the converter as null, and the converter decides what list, if any, that
        // becomes.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReserveLines)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReserveLines);
        }
        final List<ReserveItemDomain> _tmpReserveLines;
        _tmpReserveLines = __listOfReserveItemDomainConverter.stringToLAtLng(_tmp);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Double _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        }
        final String _tmpExpectedProcessingDateTime;
        if (_cursor.isNull(_cursorIndexOfExpectedProcessingDateTime)) {
          _tmpExpectedProcessingDateTime = null;
        } else {
          _tmpExpectedProcessingDateTime = _cursor.getString(_cursorIndexOfExpectedProcessingDateTime);
        }
        final String _tmpExpectedDeliveryDateTime;
        if (_cursor.isNull(_cursorIndexOfExpectedDeliveryDateTime)) {
          _tmpExpectedDeliveryDateTime = null;
        } else {
          _tmpExpectedDeliveryDateTime = _cursor.getString(_cursorIndexOfExpectedDeliveryDateTime);
        }
        final String _tmpExpectedProcessingDescription;
        if (_cursor.isNull(_cursorIndexOfExpectedProcessingDescription)) {
          _tmpExpectedProcessingDescription = null;
        } else {
          _tmpExpectedProcessingDescription = _cursor.getString(_cursorIndexOfExpectedProcessingDescription);
        }
        final String _tmpNeedOrderDescription;
        if (_cursor.isNull(_cursorIndexOfNeedOrderDescription)) {
          _tmpNeedOrderDescription = null;
        } else {
          _tmpNeedOrderDescription = _cursor.getString(_cursorIndexOfNeedOrderDescription);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusList);
        }
        // statusList is rebuilt by its converter from column 20's text in the same way.
        final List<StatusDomain> _tmpStatusList;
        _tmpStatusList = __listOfStatusDomainConverter.stringToLAtLng(_tmp_1);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        // Booleans are decoded in two steps: NULL becomes null, and any other integer becomes true
        // when it is not zero. A stored 2 would therefore read as true, and only 0 reads as false.
        final Boolean _tmpConfirmed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConfirmed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfConfirmed);
        }
        if (_tmp_2 == null) {
          _tmpConfirmed = null;
        } else {
          _tmpConfirmed = _tmp_2 != 0;
        }
        final Boolean _tmpActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        }
        if (_tmp_3 == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp_3 != 0;
        }
        final Boolean _tmpRepeatPossible;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRepeatPossible)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRepeatPossible);
        }
        if (_tmp_4 == null) {
          _tmpRepeatPossible = null;
        } else {
          _tmpRepeatPossible = _tmp_4 != 0;
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCoordinate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCoordinate);
        }
        // The coordinate text is parsed back into a LatLngObj by the same converter instance that
        // wrote it.
        final LatLngObj _tmpCoordinate;
        _tmpCoordinate = __latLngConverter.stringToLAtLng(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQaData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQaData);
        }
        final BasketDomain.QaData _tmpQaData;
        _tmpQaData = __qaDataConverter.stringToLAtLng(_tmp_6);
        // The index variable is named after BranchInfoDomain, but the column it reads is branch.
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBranchInfoDomain)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBranchInfoDomain);
        }
        final BranchInfoDomain _tmpBranchInfoDomain;
        _tmpBranchInfoDomain = __branchInfoConverter.stringToBranchInfoDomain(_tmp_7);
        final Boolean _tmpIsShownChangesAlert;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsShownChangesAlert)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsShownChangesAlert);
        }
        if (_tmp_8 == null) {
          _tmpIsShownChangesAlert = null;
        } else {
          _tmpIsShownChangesAlert = _tmp_8 != 0;
        }
        // Arguments are passed by position, so their order must match the BasketData constructor
        // exactly. Swapping two of the same type, such as two Strings, would compile but put each
        // value into the other's field.
        _item = new BasketData(_tmpOrderCode,_tmpCodeForUser,_tmpOrderID,_tmpStatus,_tmpStatusTitle,_tmpStatusDescription,_tmpStatusColorIndex,_tmpPharmacyId,_tmpPharmacySearchId,_tmpPharmacyName,_tmpReserveExpired,_tmpAddress,_tmpReserveLines,_tmpPrice,_tmpDiscount,_tmpExpectedProcessingDateTime,_tmpExpectedDeliveryDateTime,_tmpExpectedProcessingDescription,_tmpNeedOrderDescription,_tmpStatusList,_tmpDateTime,_tmpComment,_tmpConfirmed,_tmpActive,_tmpRepeatPossible,_tmpPhoneNumber,_tmpCoordinate,_tmpQaData,_tmpBranchInfoDomain,_tmpIsShownChangesAlert);
        _result.add(_item);
      }
      // The list is returned while the cursor is still open. The finally block then closes it,
      // which is safe because every value has already been copied into the entities.
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query must both happen on success and on
      // error. Otherwise the cursor and the pooled slot would be leaked.
      _cursor.close();
      _statement.release();
    }
  }

  // Loads the active rows whose orderCode is in ids. The SQL is built per call because the number
  // of placeholders depends on the list size. ids must be non-null, since its size is read
  // immediately.
  @Override
  public List<BasketData> findAllByIds(final List<Integer> ids) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM BasketData WHERE orderCode IN (");
    final int _inputSize = ids.size();
    // Appends one placeholder per id, separated by commas. For three ids the SQL becomes "... IN
    // (?,?,?) AND active". An empty list gives "IN ()", which SQLite accepts and which matches no
    // row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // A bare active in the WHERE clause keeps only rows whose active value is nonzero. Rows with 0
    // or NULL are dropped even if their code is listed. No ORDER BY follows, so the result order
    // is not defined.
    _stringBuilder.append(") AND active");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. SQLite limits how many parameters one statement may
    // hold, so a very large ids list can fail at this point.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binding starts at index 1 and follows the list order, matching the placeholders appended
    // above.
    for (Integer _item : ids) {
      // A null id is bound as NULL. orderCode = NULL is never true in SQL, so that entry matches
      // nothing. Duplicate ids do not duplicate rows in the result.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    __db.assertNotSuspendingTransaction();
    // Runs the filtered query with the same cursor options and per-row mapping as findAll.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfCodeForUser = CursorUtil.getColumnIndexOrThrow(_cursor, "codeForUser");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTitle");
      final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
      final int _cursorIndexOfStatusColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColorIndex");
      final int _cursorIndexOfPharmacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyId");
      final int _cursorIndexOfPharmacySearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacySearchId");
      final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyName");
      final int _cursorIndexOfReserveExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveExpired");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfReserveLines = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveLines");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfExpectedProcessingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedProcessingDateTime");
      final int _cursorIndexOfExpectedDeliveryDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedDeliveryDateTime");
      final int _cursorIndexOfExpectedProcessingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedProcessingDescription");
      final int _cursorIndexOfNeedOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "needOrderDescription");
      final int _cursorIndexOfStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "statusList");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfRepeatPossible = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatPossible");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfQaData = CursorUtil.getColumnIndexOrThrow(_cursor, "qaData");
      final int _cursorIndexOfBranchInfoDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfIsShownChangesAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isShownChangesAlert");
      // Only matching active rows produce entities. If none match, the method returns an empty
      // list.
      final List<BasketData> _result = new ArrayList<BasketData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final BasketData _item_1;
        final int _tmpOrderCode;
        _tmpOrderCode = _cursor.getInt(_cursorIndexOfOrderCode);
        final String _tmpCodeForUser;
        if (_cursor.isNull(_cursorIndexOfCodeForUser)) {
          _tmpCodeForUser = null;
        } else {
          _tmpCodeForUser = _cursor.getString(_cursorIndexOfCodeForUser);
        }
        final String _tmpOrderID;
        if (_cursor.isNull(_cursorIndexOfOrderID)) {
          _tmpOrderID = null;
        } else {
          _tmpOrderID = _cursor.getString(_cursorIndexOfOrderID);
        }
        final Double _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getDouble(_cursorIndexOfStatus);
        }
        final String _tmpStatusTitle;
        if (_cursor.isNull(_cursorIndexOfStatusTitle)) {
          _tmpStatusTitle = null;
        } else {
          _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle);
        }
        final String _tmpStatusDescription;
        if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
          _tmpStatusDescription = null;
        } else {
          _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
        }
        final Integer _tmpStatusColorIndex;
        if (_cursor.isNull(_cursorIndexOfStatusColorIndex)) {
          _tmpStatusColorIndex = null;
        } else {
          _tmpStatusColorIndex = _cursor.getInt(_cursorIndexOfStatusColorIndex);
        }
        final String _tmpPharmacyId;
        if (_cursor.isNull(_cursorIndexOfPharmacyId)) {
          _tmpPharmacyId = null;
        } else {
          _tmpPharmacyId = _cursor.getString(_cursorIndexOfPharmacyId);
        }
        final String _tmpPharmacySearchId;
        if (_cursor.isNull(_cursorIndexOfPharmacySearchId)) {
          _tmpPharmacySearchId = null;
        } else {
          _tmpPharmacySearchId = _cursor.getString(_cursorIndexOfPharmacySearchId);
        }
        final String _tmpPharmacyName;
        if (_cursor.isNull(_cursorIndexOfPharmacyName)) {
          _tmpPharmacyName = null;
        } else {
          _tmpPharmacyName = _cursor.getString(_cursorIndexOfPharmacyName);
        }
        final String _tmpReserveExpired;
        if (_cursor.isNull(_cursorIndexOfReserveExpired)) {
          _tmpReserveExpired = null;
        } else {
          _tmpReserveExpired = _cursor.getString(_cursorIndexOfReserveExpired);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReserveLines)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReserveLines);
        }
        final List<ReserveItemDomain> _tmpReserveLines;
        _tmpReserveLines = __listOfReserveItemDomainConverter.stringToLAtLng(_tmp);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Double _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        }
        final String _tmpExpectedProcessingDateTime;
        if (_cursor.isNull(_cursorIndexOfExpectedProcessingDateTime)) {
          _tmpExpectedProcessingDateTime = null;
        } else {
          _tmpExpectedProcessingDateTime = _cursor.getString(_cursorIndexOfExpectedProcessingDateTime);
        }
        final String _tmpExpectedDeliveryDateTime;
        if (_cursor.isNull(_cursorIndexOfExpectedDeliveryDateTime)) {
          _tmpExpectedDeliveryDateTime = null;
        } else {
          _tmpExpectedDeliveryDateTime = _cursor.getString(_cursorIndexOfExpectedDeliveryDateTime);
        }
        final String _tmpExpectedProcessingDescription;
        if (_cursor.isNull(_cursorIndexOfExpectedProcessingDescription)) {
          _tmpExpectedProcessingDescription = null;
        } else {
          _tmpExpectedProcessingDescription = _cursor.getString(_cursorIndexOfExpectedProcessingDescription);
        }
        final String _tmpNeedOrderDescription;
        if (_cursor.isNull(_cursorIndexOfNeedOrderDescription)) {
          _tmpNeedOrderDescription = null;
        } else {
          _tmpNeedOrderDescription = _cursor.getString(_cursorIndexOfNeedOrderDescription);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusList);
        }
        final List<StatusDomain> _tmpStatusList;
        _tmpStatusList = __listOfStatusDomainConverter.stringToLAtLng(_tmp_1);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Boolean _tmpConfirmed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConfirmed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfConfirmed);
        }
        if (_tmp_2 == null) {
          _tmpConfirmed = null;
        } else {
          _tmpConfirmed = _tmp_2 != 0;
        }
        final Boolean _tmpActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        }
        if (_tmp_3 == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp_3 != 0;
        }
        final Boolean _tmpRepeatPossible;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRepeatPossible)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRepeatPossible);
        }
        if (_tmp_4 == null) {
          _tmpRepeatPossible = null;
        } else {
          _tmpRepeatPossible = _tmp_4 != 0;
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCoordinate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCoordinate);
        }
        final LatLngObj _tmpCoordinate;
        _tmpCoordinate = __latLngConverter.stringToLAtLng(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQaData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQaData);
        }
        final BasketDomain.QaData _tmpQaData;
        _tmpQaData = __qaDataConverter.stringToLAtLng(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBranchInfoDomain)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBranchInfoDomain);
        }
        final BranchInfoDomain _tmpBranchInfoDomain;
        _tmpBranchInfoDomain = __branchInfoConverter.stringToBranchInfoDomain(_tmp_7);
        final Boolean _tmpIsShownChangesAlert;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsShownChangesAlert)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsShownChangesAlert);
        }
        // This ternary has the same effect as the if/else form used in findAll: NULL becomes null,
        // and any nonzero value becomes true.
        _tmpIsShownChangesAlert = _tmp_8 == null ? null : _tmp_8 != 0;
        _item_1 = new BasketData(_tmpOrderCode,_tmpCodeForUser,_tmpOrderID,_tmpStatus,_tmpStatusTitle,_tmpStatusDescription,_tmpStatusColorIndex,_tmpPharmacyId,_tmpPharmacySearchId,_tmpPharmacyName,_tmpReserveExpired,_tmpAddress,_tmpReserveLines,_tmpPrice,_tmpDiscount,_tmpExpectedProcessingDateTime,_tmpExpectedDeliveryDateTime,_tmpExpectedProcessingDescription,_tmpNeedOrderDescription,_tmpStatusList,_tmpDateTime,_tmpComment,_tmpConfirmed,_tmpActive,_tmpRepeatPossible,_tmpPhoneNumber,_tmpCoordinate,_tmpQaData,_tmpBranchInfoDomain,_tmpIsShownChangesAlert);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with the given orderCode, or null if there is none. Unlike findAllByIds, it
  // does not filter on active, so inactive orders are returned too.
  @Override
  public BasketData findOrderCode(final int code) {
    final String _sql = "SELECT * FROM BasketData WHERE orderCode = ?";
    // The query is acquired with exactly one argument slot, which matches the single placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, code);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final int _cursorIndexOfCodeForUser = CursorUtil.getColumnIndexOrThrow(_cursor, "codeForUser");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfStatusTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "statusTitle");
      final int _cursorIndexOfStatusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "statusDescription");
      final int _cursorIndexOfStatusColorIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "statusColorIndex");
      final int _cursorIndexOfPharmacyId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyId");
      final int _cursorIndexOfPharmacySearchId = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacySearchId");
      final int _cursorIndexOfPharmacyName = CursorUtil.getColumnIndexOrThrow(_cursor, "pharmacyName");
      final int _cursorIndexOfReserveExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveExpired");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfReserveLines = CursorUtil.getColumnIndexOrThrow(_cursor, "reserveLines");
      final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
      final int _cursorIndexOfDiscount = CursorUtil.getColumnIndexOrThrow(_cursor, "discount");
      final int _cursorIndexOfExpectedProcessingDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedProcessingDateTime");
      final int _cursorIndexOfExpectedDeliveryDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedDeliveryDateTime");
      final int _cursorIndexOfExpectedProcessingDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "expectedProcessingDescription");
      final int _cursorIndexOfNeedOrderDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "needOrderDescription");
      final int _cursorIndexOfStatusList = CursorUtil.getColumnIndexOrThrow(_cursor, "statusList");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final int _cursorIndexOfConfirmed = CursorUtil.getColumnIndexOrThrow(_cursor, "confirmed");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfRepeatPossible = CursorUtil.getColumnIndexOrThrow(_cursor, "repeatPossible");
      final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "phoneNumber");
      final int _cursorIndexOfCoordinate = CursorUtil.getColumnIndexOrThrow(_cursor, "coordinate");
      final int _cursorIndexOfQaData = CursorUtil.getColumnIndexOrThrow(_cursor, "qaData");
      final int _cursorIndexOfBranchInfoDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "branch");
      final int _cursorIndexOfIsShownChangesAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "isShownChangesAlert");
      final BasketData _result;
      // moveToFirst reads at most one row. If several rows ever shared a code, only the first one
      // returned would be mapped.
      if(_cursor.moveToFirst()) {
        final int _tmpOrderCode;
        _tmpOrderCode = _cursor.getInt(_cursorIndexOfOrderCode);
        final String _tmpCodeForUser;
        if (_cursor.isNull(_cursorIndexOfCodeForUser)) {
          _tmpCodeForUser = null;
        } else {
          _tmpCodeForUser = _cursor.getString(_cursorIndexOfCodeForUser);
        }
        final String _tmpOrderID;
        if (_cursor.isNull(_cursorIndexOfOrderID)) {
          _tmpOrderID = null;
        } else {
          _tmpOrderID = _cursor.getString(_cursorIndexOfOrderID);
        }
        final Double _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getDouble(_cursorIndexOfStatus);
        }
        final String _tmpStatusTitle;
        if (_cursor.isNull(_cursorIndexOfStatusTitle)) {
          _tmpStatusTitle = null;
        } else {
          _tmpStatusTitle = _cursor.getString(_cursorIndexOfStatusTitle);
        }
        final String _tmpStatusDescription;
        if (_cursor.isNull(_cursorIndexOfStatusDescription)) {
          _tmpStatusDescription = null;
        } else {
          _tmpStatusDescription = _cursor.getString(_cursorIndexOfStatusDescription);
        }
        final Integer _tmpStatusColorIndex;
        if (_cursor.isNull(_cursorIndexOfStatusColorIndex)) {
          _tmpStatusColorIndex = null;
        } else {
          _tmpStatusColorIndex = _cursor.getInt(_cursorIndexOfStatusColorIndex);
        }
        final String _tmpPharmacyId;
        if (_cursor.isNull(_cursorIndexOfPharmacyId)) {
          _tmpPharmacyId = null;
        } else {
          _tmpPharmacyId = _cursor.getString(_cursorIndexOfPharmacyId);
        }
        final String _tmpPharmacySearchId;
        if (_cursor.isNull(_cursorIndexOfPharmacySearchId)) {
          _tmpPharmacySearchId = null;
        } else {
          _tmpPharmacySearchId = _cursor.getString(_cursorIndexOfPharmacySearchId);
        }
        final String _tmpPharmacyName;
        if (_cursor.isNull(_cursorIndexOfPharmacyName)) {
          _tmpPharmacyName = null;
        } else {
          _tmpPharmacyName = _cursor.getString(_cursorIndexOfPharmacyName);
        }
        final String _tmpReserveExpired;
        if (_cursor.isNull(_cursorIndexOfReserveExpired)) {
          _tmpReserveExpired = null;
        } else {
          _tmpReserveExpired = _cursor.getString(_cursorIndexOfReserveExpired);
        }
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfReserveLines)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfReserveLines);
        }
        final List<ReserveItemDomain> _tmpReserveLines;
        _tmpReserveLines = __listOfReserveItemDomainConverter.stringToLAtLng(_tmp);
        final Double _tmpPrice;
        if (_cursor.isNull(_cursorIndexOfPrice)) {
          _tmpPrice = null;
        } else {
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice);
        }
        final Double _tmpDiscount;
        if (_cursor.isNull(_cursorIndexOfDiscount)) {
          _tmpDiscount = null;
        } else {
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount);
        }
        final String _tmpExpectedProcessingDateTime;
        if (_cursor.isNull(_cursorIndexOfExpectedProcessingDateTime)) {
          _tmpExpectedProcessingDateTime = null;
        } else {
          _tmpExpectedProcessingDateTime = _cursor.getString(_cursorIndexOfExpectedProcessingDateTime);
        }
        final String _tmpExpectedDeliveryDateTime;
        if (_cursor.isNull(_cursorIndexOfExpectedDeliveryDateTime)) {
          _tmpExpectedDeliveryDateTime = null;
        } else {
          _tmpExpectedDeliveryDateTime = _cursor.getString(_cursorIndexOfExpectedDeliveryDateTime);
        }
        final String _tmpExpectedProcessingDescription;
        if (_cursor.isNull(_cursorIndexOfExpectedProcessingDescription)) {
          _tmpExpectedProcessingDescription = null;
        } else {
          _tmpExpectedProcessingDescription = _cursor.getString(_cursorIndexOfExpectedProcessingDescription);
        }
        final String _tmpNeedOrderDescription;
        if (_cursor.isNull(_cursorIndexOfNeedOrderDescription)) {
          _tmpNeedOrderDescription = null;
        } else {
          _tmpNeedOrderDescription = _cursor.getString(_cursorIndexOfNeedOrderDescription);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfStatusList)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfStatusList);
        }
        final List<StatusDomain> _tmpStatusList;
        _tmpStatusList = __listOfStatusDomainConverter.stringToLAtLng(_tmp_1);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        final Boolean _tmpConfirmed;
        final Integer _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConfirmed)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getInt(_cursorIndexOfConfirmed);
        }
        if (_tmp_2 == null) {
          _tmpConfirmed = null;
        } else {
          _tmpConfirmed = _tmp_2 != 0;
        }
        final Boolean _tmpActive;
        final Integer _tmp_3;
        if (_cursor.isNull(_cursorIndexOfActive)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getInt(_cursorIndexOfActive);
        }
        if (_tmp_3 == null) {
          _tmpActive = null;
        } else {
          _tmpActive = _tmp_3 != 0;
        }
        final Boolean _tmpRepeatPossible;
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfRepeatPossible)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfRepeatPossible);
        }
        if (_tmp_4 == null) {
          _tmpRepeatPossible = null;
        } else {
          _tmpRepeatPossible = _tmp_4 != 0;
        }
        final String _tmpPhoneNumber;
        if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
          _tmpPhoneNumber = null;
        } else {
          _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
        }
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfCoordinate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfCoordinate);
        }
        final LatLngObj _tmpCoordinate;
        _tmpCoordinate = __latLngConverter.stringToLAtLng(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfQaData)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfQaData);
        }
        final BasketDomain.QaData _tmpQaData;
        _tmpQaData = __qaDataConverter.stringToLAtLng(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfBranchInfoDomain)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfBranchInfoDomain);
        }
        final BranchInfoDomain _tmpBranchInfoDomain;
        _tmpBranchInfoDomain = __branchInfoConverter.stringToBranchInfoDomain(_tmp_7);
        final Boolean _tmpIsShownChangesAlert;
        final Integer _tmp_8;
        if (_cursor.isNull(_cursorIndexOfIsShownChangesAlert)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getInt(_cursorIndexOfIsShownChangesAlert);
        }
        _tmpIsShownChangesAlert = _tmp_8 == null ? null : _tmp_8 != 0;
        _result = new BasketData(_tmpOrderCode,_tmpCodeForUser,_tmpOrderID,_tmpStatus,_tmpStatusTitle,_tmpStatusDescription,_tmpStatusColorIndex,_tmpPharmacyId,_tmpPharmacySearchId,_tmpPharmacyName,_tmpReserveExpired,_tmpAddress,_tmpReserveLines,_tmpPrice,_tmpDiscount,_tmpExpectedProcessingDateTime,_tmpExpectedDeliveryDateTime,_tmpExpectedProcessingDescription,_tmpNeedOrderDescription,_tmpStatusList,_tmpDateTime,_tmpComment,_tmpConfirmed,_tmpActive,_tmpRepeatPossible,_tmpPhoneNumber,_tmpCoordinate,_tmpQaData,_tmpBranchInfoDomain,_tmpIsShownChangesAlert);
      } else {
        // An empty cursor gives null instead of throwing. Callers must check for null before using
        // the result.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The release runs even when null is returned, so the pooled query is always given back.
      _statement.release();
    }
  }

  // Returns the marker for code if changes were recorded for that order, and null otherwise. The
  // result therefore works as an existence check.
  @Override
  public AppliedChangesReserves checkIfChangesApplied(final Integer code) {
    final String _sql = "SELECT * FROM AppliedChangesReserves WHERE orderCode = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code is bound as NULL. orderCode = NULL never matches, so a null argument always
    // yields null.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, code);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Only orderCode is looked up, since that is the only column this method maps into the
      // marker object.
      final int _cursorIndexOfOrderCode = CursorUtil.getColumnIndexOrThrow(_cursor, "orderCode");
      final AppliedChangesReserves _result;
      // Only the first matching row is read. With INSERT OR IGNORE on write, a code is stored once
      // whenever that insert conflicts on orderCode.
      if(_cursor.moveToFirst()) {
        final int _tmpOrderCode;
        _tmpOrderCode = _cursor.getInt(_cursorIndexOfOrderCode);
        // The marker is rebuilt from orderCode alone. The method's answer depends only on whether
        // a row was found.
        _result = new AppliedChangesReserves(_tmpOrderCode);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, which tells Room that no converter has to be supplied through the
  // database builder. All five converters are created directly in their fields here.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
