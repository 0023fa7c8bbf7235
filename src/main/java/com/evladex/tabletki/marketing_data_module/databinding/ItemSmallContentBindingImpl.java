/*
 * Connects a horizontally scrolling row to its binding. mapBindings returns the scroll view as the
 * root in slot 0 and the inner linear layout by id in slot 1, and the private constructor passes
 * both to the base class. The layout has no variables, so setVariable and onFieldChange change
 * nothing, and executeBindings only clears the dirty bit that invalidateAll sets.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.evladex.tabletki.marketing_data_module.R;

public class ItemSmallContentBindingImpl extends ItemSmallContentBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentContainer, 1);
    }

    public long mDirtyFlags;

    public ItemSmallContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root scroll view at 0 and contentContainer at 1. The count is one more
        // than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemSmallContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (LinearLayout) bindings[1]
                , (HorizontalScrollView) bindings[0]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemSmallContentBindingImpl(Object bindingComponent, View root, LinearLayout container,
            HorizontalScrollView scrollView) {
        super(bindingComponent, root, container, scrollView);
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
            // Returns true for every id even though no variable is stored, so callers cannot tell
            // a known id from an unknown one.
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
