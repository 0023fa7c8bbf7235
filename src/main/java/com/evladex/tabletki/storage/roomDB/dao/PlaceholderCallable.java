/*
 * A Callable whose call and finalize both throw NullPointerException, as throw null does in Java,
 * so it never returns a value.
 */
package com.evladex.tabletki.storage.roomDB.dao;

import java.util.concurrent.Callable;

class PlaceholderCallable implements Callable {
    @Override // java.util.concurrent.Callable
    public final Object call() {
        throw null;
    }

    @Override // java.lang.Object
    public final void finalize() {
        throw null;
    }
}
