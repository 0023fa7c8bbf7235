/*
 * Concrete binding for item_instruction_section. It collects the container, icon and title view
 * from the inflated tree and passes them to the superclass in that class's argument order. No
 * variable is bound, so executeBindings only clears the flag set by invalidateAll.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemInstructionSectionBindingImpl extends ItemInstructionSectionBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The icon goes to slot 1 and the title view to slot 2, found by these view ids; the root
        // container is slot 0.
        sViewsWithIds.put(2131362606, 1);
        sViewsWithIds.put(2131363471, 2);
    }

    public long mDirtyFlags;

    public ItemInstructionSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemInstructionSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 2, 0 to fit the superclass's icon, titleView, container
        // parameter order.
        super(root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , bindingComponent
            );
        mDirtyFlags = -1L;
        // Only the container, which is the root, has its layout tag cleared.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the views only; mDirtyFlags stays 0 and no rebind is requested.
     */
    public ItemInstructionSectionBindingImpl(View root, ImageView icon, TextView titleView, ConstraintLayout container,
            Object bindingComponent) {
        super(root, icon, titleView, container, bindingComponent);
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
