/*
 * Concrete binding for the search title item. Both views are located by id through sViewsWithIds
 * in a three-slot array, with the title in slot 1 and the separator in slot 2. The private
 * constructor hands them on in the base's root, separator, title, component order. With no
 * variables and no observed fields, a rebind only clears mDirtyFlags.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evladex.tabletki.base.R;

public class ItemTitleSearchBindingImpl extends ItemTitleSearchBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.separator, 2);
    }

    public ItemTitleSearchBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTitleSearchBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the separator) comes before slot 1 (the title) to match the called constructor's
        // parameter order.
        this(root, (View) bindings[2], (TextView) bindings[1], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }


    public ItemTitleSearchBindingImpl(View root, View separator, TextView titleView, Object bindingComponent) {
        super(root, separator, titleView, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1, so hasPendingBindings returns true until executeBindings clears
                // it.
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
    public final boolean setVariable(int variableId, Object variable) {
            // Any id is reported as set, and nothing is stored.
            return true;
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
    // dirty flag
    public long mDirtyFlags;
}
