/*
 * Concrete tab layout binding with no variables and no bound expressions, so its dirty flag only
 * tracks whether a pass is pending.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

public class TabLayoutBindingImpl extends TabLayoutBinding  {

    /**
     * Two view ids, mapped to slots 1 and 2.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363153, 1);
        sViewsWithIds.put(2131363152, 2);
    }

    /**
     * Unlike ItemTextBindingImpl.create, this neither calls setRootTag nor invalidateAll.
     * mDirtyFlags therefore starts at 0, and hasPendingBindings stays false until invalidateAll
     * runs.
     */
    public TabLayoutBindingImpl(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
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
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag; there are no views to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
