/*
 * Concrete binding for ItemFilterClearBinding. The two-argument constructor maps the root's views
 * into a two-slot array, takes slot 1 as clearText, tags the root and marks the binding dirty.
 * With no variables or observed fields, binding passes only set and clear one dirty bit and change
 * no view.
 */
package com.evladex.tabletki.resources.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

@SuppressWarnings({"unchecked", "deprecation"})
public class ItemFilterClearBindingImpl extends ItemFilterClearBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts a layout view id in slot 1, which the private constructor reads as clearText.
        sViewsWithIds.put(2131363233, 1);
    }

    public ItemFilterClearBindingImpl(Object bindingComponent, View root) {
        // Two slots: index 0 and index 1 from sViewsWithIds.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemFilterClearBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // The cast assumes slot 1 holds a TextView; any other view type there throws
        // ClassCastException during construction.
        this(bindingComponent, root, (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }


    public ItemFilterClearBindingImpl(Object bindingComponent, View root, TextView clearText) {
        super(bindingComponent, root, clearText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the sole flag so hasPendingBindings reports true until the next pass.
                mDirtyFlags = 1;
        }
        // Schedules executeBindings through the base class instead of running it now.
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
        // Accepts any variable id as handled without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so field changes never request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag under the lock shared with invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
