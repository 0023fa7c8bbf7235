/*
 * Binds a layout whose only mapped view is the title TextView and which has no variables, so a
 * rebind just clears the dirty flag. The public two-argument constructor maps the root's views
 * into a two-slot array. The private constructor then takes slot 1 as the title, passes it to the
 * full constructor, tags the root and marks everything dirty.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evladex.tabletki.base.R;

public class ItemShowMoreVerticalBindingImpl extends ItemShowMoreVerticalBinding  {

    /**
     * Places the title view, found by its id, into slot 1 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_title_tv, 1);
    }

    public ItemShowMoreVerticalBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemShowMoreVerticalBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings clears
        // it.
        invalidateAll();
    }


    public ItemShowMoreVerticalBindingImpl(Object bindingComponent, View root, TextView itemTitleTv) {
        super(bindingComponent, root, itemTitleTv);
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
        // Every variable id is reported as set, although nothing is stored.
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
            // There are no views to update, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
