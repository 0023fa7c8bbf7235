/*
 * Concrete binding for the offline-features item, which has nothing to bind. It maps the root and
 * three views by id (message, offline image, union image) into a four-slot array and schedules one
 * pass on construction. executeBindings only clears the pending flag, so hasPendingBindings turns
 * false once that pass has run.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

public class ItemOfflineFeaturesBindingImpl extends ItemOfflineFeaturesBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.messageView, 1);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.offlineImage, 2);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.unionImage, 3);
    }

    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it.
     */
    public long mDirtyFlags;

    public ItemOfflineFeaturesBindingImpl(Object bindingComponent, View root) {
        // Four slots: slot 0 for the root and slots 1 to 3 for the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemOfflineFeaturesBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the count of observable local fields, since nothing in this layout is
        // observed.
        this(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }


    public ItemOfflineFeaturesBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no view writes to make; resetting the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
