/*
 * Binding that binds no data, built on a four-slot map of the view tree. The private constructor
 * keeps none of the mapped views. It only clears the root's tag, attaches the binding to the root
 * and calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings share the single
 * addressGeoDirtyFlags bit, which executeBindings clears without updating any view.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemSetAddressGeoBindingImpl extends ItemSetAddressGeoBinding {

    /**
     * Ids found by id into slots 1 to 3; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363512, 1);
        sViewsWithIds.put(2131363323, 2);
        sViewsWithIds.put(2131363501, 3);
    }

    public ItemSetAddressGeoBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public ItemSetAddressGeoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSetAddressGeoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields; of the mapped slots only the root (slot 0) is used, for its
        // tag.
        this(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; it stays set until the next executeBindings.
                addressGeoDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (addressGeoDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id returns true and nothing is stored.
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
            addressGeoDirtyFlags = 0;
        }
    }

    public long addressGeoDirtyFlags;
}
