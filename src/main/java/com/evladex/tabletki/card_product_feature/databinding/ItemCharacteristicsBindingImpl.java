/*
 * Binds the characteristics row layout to a divider and two text views. mapBindings gathers five
 * slots from the root. The private constructor passes slots 1 to 3 to the superclass in divider,
 * name, value order, then sets the dirty flag. That flag, guarded by the binding's lock, is the
 * only state the other methods share.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemCharacteristicsBindingImpl extends ItemCharacteristicsBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four ids fill slots 1 to 4, and slot 0 stays outside this map.
        sViewsWithIds.put(2131363516, 1);
        sViewsWithIds.put(2131363471, 2);
        sViewsWithIds.put(2131363295, 3);
        sViewsWithIds.put(2131363514, 4);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 4).
     */
    public ItemCharacteristicsBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Count 5 covers index 0 and the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemCharacteristicsBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // Positions matter: b[1] becomes dividerView, b[2] nameView and b[3] valueView. b[4] is
        // collected but not kept.
        this(root, (View) b[1], (TextView) b[2], (TextView) b[3], c);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Leaves a full pass pending.
        invalidateAll();
    }

    public ItemCharacteristicsBindingImpl(View root, View dividerView, TextView nameView, TextView valueView,
            Object bindingComponent) {
        super(root, dividerView, nameView, valueView, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only dirty bit used, and it means everything is stale.
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id, storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag only. The row's text is set elsewhere.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
