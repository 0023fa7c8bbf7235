/*
 * Room DAO for the ComparePharmacyData table that ties the helper classes in this package to one
 * database. It offers a suspend insert, blocking deletes and three LiveData views. Writes run in
 * explicit transactions. Reads are wrapped in callables that the invalidation tracker runs again
 * whenever the table is reported changed, so observers get fresh lists and counts after each
 * insert or delete.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.evladex.tabletki.storage.roomDB.AppDataBase;
import com.evladex.tabletki.storage.roomDB.converters.LatLngConverter;
import com.evladex.tabletki.storage.roomDB.entity.ComparePharmacyData;

import java.util.List;

import kotlin.coroutines.Continuation;

public final class ComparePharmacyDao_Impl implements ComparePharmacyDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter<ComparePharmacyData> __insertionAdapterOfComparePharmacyData;
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;
  public final SharedSQLiteStatement __preparedStmtOfDeleteById;
  /**
   * Shared by the insert adapter and the observeAll reader, which reach it through their DAO
   * reference, so locations are written and read with the same conversion.
   */
  public final LatLngConverter __latLngConverter = new LatLngConverter();

  public ComparePharmacyDao_Impl(AppDataBase __db) {
    this.__db = __db;
    this.__insertionAdapterOfComparePharmacyData = new ComparePharmacyDao_Impl$1(this, __db);
    // The update adapter is created but never kept or used
    new ComparePharmacyDao_Impl$2(this, __db);
    this.__preparedStmtOfDeleteById = new ComparePharmacyDao_Impl$3(__db);
    this.__preparedStmtOfDeleteAll = new ComparePharmacyDao_Impl$4(__db);
  }

  @Override
  public final Object insert(ComparePharmacyData pharmacy, Continuation continuation) {
    ComparePharmacyDao_Impl$5 callable = new ComparePharmacyDao_Impl$5(this, pharmacy);
    // Passing true tells Room the callable needs a transaction. The continuation suspends the
    // caller until the insert finishes.
    return CoroutinesRoom.execute(this.__db, true, callable, continuation);
  }

  @Override
  public final void deleteById(String branchId) {
    // Blocking write, which throws if called from inside a suspending transaction's coroutine
    // context.
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteById.acquire();
    acquire.bindString(1, branchId);
    try {
      this.__db.beginTransaction();
      try {
        acquire.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      // The shared statement is released in the outer finally, so it goes back for reuse even if
      // the delete or the transaction throws.
      this.__preparedStmtOfDeleteById.release(acquire);
    }
  }

  @Override
  public final void deleteAll() {
    this.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteAll.acquire();
    try {
      this.__db.beginTransaction();
      try {
        acquire.executeUpdateDelete();
        this.__db.setTransactionSuccessful();
      } finally {
        this.__db.endTransaction();
      }
    } finally {
      this.__preparedStmtOfDeleteAll.release(acquire);
    }
  }

  @Override
  public final LiveData<List<ComparePharmacyData>> observeAll() {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM ComparePharmacyData", 0);
    // The query is acquired once and tied to the callable. false means the callable is not wrapped
    // in a transaction, and the table-name array tells the tracker which changes trigger a rerun.
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"ComparePharmacyData"}, false, new ComparePharmacyDao_Impl$6(this, query));
  }

  @Override
  public final LiveData<List<String>> observeSelected() {
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT branchId FROM ComparePharmacyData", 0);
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"ComparePharmacyData"}, false, new ComparePharmacyDao_Impl$7(this, query));
  }

  @Override
  public final LiveData<Integer> observeCount() {
    // The LiveData carries the count as an Integer.
    final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM ComparePharmacyData", 0);
    return this.__db.getInvalidationTracker().createLiveData(new String[]{"ComparePharmacyData"}, false, new ComparePharmacyDao_Impl$8(this, query));
  }
}
