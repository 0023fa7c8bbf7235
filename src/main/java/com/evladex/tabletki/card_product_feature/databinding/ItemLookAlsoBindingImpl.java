/*
 * Binds the look-also item layout to its root layout and title. mapBindings collects three slots,
 * and the private constructor takes slot 0 as the layout and slot 1 as the title. It then clears
 * slot 0's tag and marks the binding dirty. The dirty flag, under the binding's lock, is the only
 * state the overridden methods share.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemLookAlsoBindingImpl extends ItemLookAlsoBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two ids fill slots 1 and 2, and slot 0 is outside the map.
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131362606, 2);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 2).
     */
    public ItemLookAlsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 3 is index 0 plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemLookAlsoBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // Here b[0] itself is kept as rootLayout, so that slot's view must be a ConstraintLayout.
        // b[2] is collected but not stored.
        this(c, root, (androidx.constraintlayout.widget.ConstraintLayout) b[0], (TextView) b[1]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Leaves one pass pending.
        invalidateAll();
    }

    public ItemLookAlsoBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout, TextView titleView) {
        super(bindingComponent, root, rootLayout, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used, and it means fully stale.
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to run executeBindings later.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while the flag is non-zero.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True for any id, and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables, so no rebind is ever requested from here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching the title.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
