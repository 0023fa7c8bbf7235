/*
 * Builds an ItemTnTitleBinding from an inflated layout. mapBindings fills three slots, the root
 * and two text views found by id, and the private constructor passes them to the base class with
 * the root as rootLayout. There are no variables, so invalidateAll only sets one dirty bit, which
 * executeBindings clears without writing to any view.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evladex.tabletki.marketing_data_module.R;

public class ItemTnTitleBindingImpl extends ItemTnTitleBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
    }

    public long mDirtyFlags;

    public ItemTnTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 and the two ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTnTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);
        // rootLayout is the root view, so this clears the root's tag before setRootTag attaches
        // the binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTnTitleBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, rootLayout, titleText, subtitleText);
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
            // Every id is accepted and then ignored.
            return true;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags makes hasPendingBindings return false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
