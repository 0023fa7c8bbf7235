/*
 * Connects a title row to its binding. mapBindings collects the root plus titleView and viewBottom
 * by id, and the private constructor passes them to the base class in its root-first,
 * component-last order. There are no variables; the single dirty bit set by invalidateAll only
 * affects hasPendingBindings until executeBindings clears it.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.evladex.tabletki.marketing_data_module.R;

public class ItemTitleGroupBindingImpl extends ItemTitleGroupBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // titleView is slot 1 and viewBottom is slot 2 in this table.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.viewBottom, 2);
    }

    public long mDirtyFlags;

    public ItemTitleGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two ids at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTitleGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: slot 2 becomes
        // viewBottom and slot 1 becomes titleView. The TextView cast on slot 1 fails at runtime if
        // the two slots are swapped.
        super(root, (View) bindings[2], (TextView) bindings[1], bindingComponent);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemTitleGroupBindingImpl(View root, View viewBottom, TextView titleView, Object bindingComponent) {
        super(root, viewBottom, titleView, bindingComponent);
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
}
