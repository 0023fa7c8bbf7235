/*
 * Concrete binding for the horizontal "show more" row with no variables. It finds three views by
 * id in a four-slot array, hands the root layout and the text view to the base class, schedules
 * one pass on construction, and in executeBindings only clears the pending bit.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemShowMoreHorizontalBindingImpl extends ItemShowMoreHorizontalBinding {

    /**
     * Places these ids in slots 1 to 3. The private constructor takes slot 1 as rootLayout and
     * slot 3 as showMoreText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.rootLayout, 1);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.descriptionView, 2);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.showMoreText, 3);
    }

    public long mDirtyFlags;

    public ItemShowMoreHorizontalBindingImpl(Object bindingComponent, View root) {
        // Four slots: slot 0 for the root and slots 1 to 3 from the id table above.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemShowMoreHorizontalBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // A view missing from the layout leaves its slot null, and that null is stored in the
        // final field as is.
        this(bindingComponent, root, (ConstraintLayout) bindings[1], (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }


    public ItemShowMoreHorizontalBindingImpl(Object bindingComponent, View root, ConstraintLayout layout, TextView showMoreText) {
        super(bindingComponent, root, layout, showMoreText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single pending bit; processing it writes nothing to the views.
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
        synchronized(this) {
            // Clearing the bit is all the pass does, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
