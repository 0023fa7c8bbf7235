/*
 * Binds the show-all item layout to one constraint layout. mapBindings collects two slots from the
 * root, and the private constructor takes slot 1 as that layout, then clears slot 0's tag and
 * marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings share only the
 * dirty flag.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemShowAllBindingImpl extends ItemShowAllBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The single id fills slot 1, and slot 0 is outside the map.
        sViewsWithIds.put(2131363514, 1);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 1).
     */
    public ItemShowAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 2 is index 0 plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemShowAllBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // b[1] must be a ConstraintLayout, or the cast throws.
        this(c, root, (androidx.constraintlayout.widget.ConstraintLayout) b[1]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Leaves a full pass pending after construction.
        invalidateAll();
    }

    public ItemShowAllBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout) {
        super(bindingComponent, root, rootLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the only dirty bit under the lock.
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule a pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True until executeBindings clears the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True for any id, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
