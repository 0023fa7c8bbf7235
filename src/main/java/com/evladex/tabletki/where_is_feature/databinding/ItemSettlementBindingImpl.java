/*
 * Binding with no variables that the caller builds through the pass-through constructor, supplying
 * the root and field count. invalidateAll sets dirty bit 0x1 and requests a rebind, and
 * hasPendingBindings reports whether that bit is still set. executeBindings only clears it, so a
 * rebind changes no view.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class ItemSettlementBindingImpl extends ItemSettlementBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // One id found by id into slot 1; slot 0 is the root.
        sViewsWithIds.put(2131363276, 1);
    }

    public ItemSettlementBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                settlementDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (settlementDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing anything, since no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            settlementDirtyFlags = 0;
        }
    }

    public long settlementDirtyFlags;
}
