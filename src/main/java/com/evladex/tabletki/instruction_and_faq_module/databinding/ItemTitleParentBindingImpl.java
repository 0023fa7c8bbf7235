/*
 * Concrete binding for item_title_parent. It finds the title TextView by id, clears the root
 * LinearLayout's layout tag and records itself on the root. No variable reaches the view, so
 * executeBindings only resets the flag set by invalidateAll.
 */
package com.evladex.tabletki.instruction_and_faq_module.databinding;

import android.view.View;
import android.widget.TextView;

public class ItemTitleParentBindingImpl extends ItemTitleParentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title view goes to slot 1; slot 0 is the root LinearLayout.
        sViewsWithIds.put(2131363471, 1);
    }

    public long mDirtyFlags;

    public ItemTitleParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemTitleParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        // All bits are set at first; invalidateAll below narrows this to 0x1 and requests a
        // rebind.
        mDirtyFlags = -1L;
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the view only; mDirtyFlags stays 0 and no rebind is queued.
     */
    public ItemTitleParentBindingImpl(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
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
