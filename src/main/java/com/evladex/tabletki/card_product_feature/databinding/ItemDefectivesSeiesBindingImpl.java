/*
 * Binds the series row layout to five text views. mapBindings fills nine slots from the root, and
 * the private constructor hands slots 1 to 5 to the superclass in order, then sets the dirty flag.
 * invalidateAll sets that flag and requests a pass, hasPendingBindings reads it and
 * executeBindings clears it, all under the binding's lock.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemDefectivesSeiesBindingImpl extends ItemDefectivesSeiesBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Eight ids fill slots 1 to 8, and slot 0 is left outside the map.
        sViewsWithIds.put(2131362672, 1);
        sViewsWithIds.put(2131363059, 2);
        sViewsWithIds.put(2131362665, 3);
        sViewsWithIds.put(2131362903, 4);
        sViewsWithIds.put(2131362675, 5);
        // Entries 6 to 8 are collected into the array but not passed on to any field.
        sViewsWithIds.put(2131362301, 6);
        sViewsWithIds.put(2131362968, 7);
        sViewsWithIds.put(2131362270, 8);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 8).
     */
    public ItemDefectivesSeiesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 9 is index 0 plus the eight mapped ids, so every value in the map must stay below
        // 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemDefectivesSeiesBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // By slot: b[1] title, b[2] code, b[3] count, b[4] price, b[5] date. Each must be a
        // TextView or the cast throws.
        this(c, root, (TextView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // One pass is scheduled right after construction.
        invalidateAll();
    }

    public ItemDefectivesSeiesBindingImpl(Object bindingComponent, View root, TextView titleView, TextView codeView,
            TextView countView, TextView priceView, TextView dateView) {
        super(bindingComponent, root, titleView, codeView, countView, priceView, dateView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks everything stale with the single bit in use.
                mDirtyFlags = 0x1L;
        }
        // Scheduling is done outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Pending stays true until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Always true, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass. No text is written here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
