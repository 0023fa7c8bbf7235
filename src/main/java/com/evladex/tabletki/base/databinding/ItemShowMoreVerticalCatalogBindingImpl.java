/*
 * Concrete binding for the catalog "show more" item. The title view is registered in sViewsWithIds
 * and mapBindings fills a two-slot array, but the private constructor ignores that array and keeps
 * no view reference. With no variables and no observed fields, the only state is mDirtyFlags,
 * which invalidateAll sets to 0x1 and executeBindings clears.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;

import com.evladex.tabletki.base.R;

public class ItemShowMoreVerticalCatalogBindingImpl extends ItemShowMoreVerticalCatalogBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_title_tv, 1);
    }

    public ItemShowMoreVerticalCatalogBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemShowMoreVerticalCatalogBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, which fits onFieldChange always returning false.
        this(bindingComponent, root, 0);
        setRootTag(root);
        // Runs after setRootTag so that the pending bind is scheduled for a fully tagged root.
        invalidateAll();
    }


    public ItemShowMoreVerticalCatalogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Any variable id is reported as accepted, while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // A rebind only zeroes the flags, after which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
