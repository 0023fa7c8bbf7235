/*
 * Concrete binding for the order-description sheet: it locates the description text and the two
 * buttons and has nothing to bind. mDirtyFlags only records that a pass is pending; invalidateAll
 * sets it to 0x1 and executeBindings clears it without updating any view.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class BottomSheetOrderDescriptionBindingImpl extends BottomSheetOrderDescriptionBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363295, 1);
        sViewsWithIds.put(2131362056, 2);
        sViewsWithIds.put(2131362044, 3);
    }
    // dirty flag
    public long mDirtyFlags;

    /**
     * Stores the views without scheduling a bind.
     */
    public BottomSheetOrderDescriptionBindingImpl(Object object, View view, Button buttonLeft, Button buttonRight, TextView textDescription) {
        super(object, view, buttonLeft, buttonRight, textDescription);
    }

    // The constructor the module's mapper calls: slots 1 to 3 are the ids above, the root is 0.
    public BottomSheetOrderDescriptionBindingImpl(androidx.databinding.DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 4, null, sViewsWithIds));
    }

    private BottomSheetOrderDescriptionBindingImpl(androidx.databinding.DataBindingComponent component, View view, Object[] bindings) {
        // Slot 2 becomes buttonLeft, slot 3 buttonRight and slot 1 the description text.
        this(component, view, (Button) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        setRootTag(view);
        invalidateAll();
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
        // No variable is stored, and every id is reported as taken.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never trigger a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the pending bit, so hasPendingBindings turns false after the first pass.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
