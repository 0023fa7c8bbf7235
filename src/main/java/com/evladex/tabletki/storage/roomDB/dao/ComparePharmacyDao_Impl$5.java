/*
 * Callable that inserts one ComparePharmacyData through the DAO's insertion adapter inside a
 * transaction and returns Unit so it can back a suspend call.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import com.evladex.tabletki.storage.roomDB.entity.ComparePharmacyData;

import java.util.concurrent.Callable;

import kotlin.Unit;

class ComparePharmacyDao_Impl$5 implements Callable<Unit> {
  public final ComparePharmacyDao_Impl daoImpl;
  public final ComparePharmacyData data;

  public ComparePharmacyDao_Impl$5(ComparePharmacyDao_Impl dao, ComparePharmacyData comparePharmacyData) {
    this.daoImpl = dao;
    this.data = comparePharmacyData;
  }

  @Override
  public final Unit call() {
    this.daoImpl.__db.beginTransaction();
    try {
      // setTransactionSuccessful runs only if insert does not throw. This lets endTransaction in
      // finally commit on success and roll back on failure.
      this.daoImpl.__insertionAdapterOfComparePharmacyData.insert(this.data);
      this.daoImpl.__db.setTransactionSuccessful();
      return Unit.INSTANCE;
    } finally {
      this.daoImpl.__db.endTransaction();
    }
  }
}
