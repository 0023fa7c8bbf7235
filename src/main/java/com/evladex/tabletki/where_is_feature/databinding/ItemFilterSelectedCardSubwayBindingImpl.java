/*
 * Implements the subway-station card binding, which has no variables. The two-argument constructor
 * maps the inflated view into two slots, takes the text from slot 1, clears the root's tag and
 * schedules a first pass. executeBindings only clears the dirty flags.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemFilterSelectedCardSubwayBindingImpl extends ItemFilterSelectedCardSubwayBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Only bit 0x1 is used, set by invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Maps one layout id to slot 1 for mapBindings.
        sViewsWithIds.put(2131363316, 1);
    }

    public ItemFilterSelectedCardSubwayBindingImpl(Object bindingComponent, View root, TextView inStationText) {
        super(bindingComponent, root, inStationText);
    }

    public ItemFilterSelectedCardSubwayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemFilterSelectedCardSubwayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set until the first executeBindings, so hasPendingBindings reports true
        // until then.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, as there are no variables.
        return true;
    }
}
