/*
 * Wraps one DAO helper call as a Kotlin one-argument function, so a relation-loading method can be
 * passed where a Function1 is expected. The int kind picks which method runs at invoke time, and
 * target is the object it runs on. Kinds 0 to 4 cast target to RemindersDao_Impl and the argument
 * to LongSparseArray, while any other kind uses FavoriteItemsDao_Impl with an ArrayMap.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DaoDispatchFunction implements Function1 {
    public final int kind;
    public final Object target;

    public DaoDispatchFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The constructor does not check that kind matches the type of target, so a mismatched
        // pair fails here with ClassCastException when invoke is called.
        switch (this.kind) {
            case 0:
                ((RemindersDao_Impl) this.target).fetchTextsForReminders((LongSparseArray) obj);
                return Unit.INSTANCE;
            case 1:
                ((RemindersDao_Impl) this.target).fetchRemindersForRealm((LongSparseArray) obj);
                return Unit.INSTANCE;
            case 2:
                ((RemindersDao_Impl) this.target).fetchRemindersForTreatments((LongSparseArray) obj);
                return Unit.INSTANCE;
            case 3:
                ((RemindersDao_Impl) this.target).getRealmsForTreatments((LongSparseArray) obj);
                return Unit.INSTANCE;
            case 4:
                ((RemindersDao_Impl) this.target).fetchRealmsForTreatments((LongSparseArray) obj);
                return Unit.INSTANCE;
            // Any kind outside 0 to 4, negatives included, lands here.
            default:
                ((FavoriteItemsDao_Impl) this.target).fetchItemsForLists((ArrayMap) obj);
                return Unit.INSTANCE;
        }
    }
}
