/*
 * Enables or disables the text view tv from the bound filter item's disabled flag. setData and
 * invalidateAll set bits in mDirtyFlags under this object's lock and ask for a rebind.
 * executeBindings then takes and clears the bits, reads data, and applies the result. Bit 0x1
 * marks new data and bit 0x2 a full invalidate, and both fall in the 0x3 mask that starts the
 * update. Null data leaves tv enabled.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.product_filter_feature.BR;

public class ItemFilterTextBindingImpl extends ItemFilterTextBinding  {

    /**
     * Both null because the layout has no includes and no id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFilterTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds two views: index 0 the root ConstraintLayout and index 1 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the mapped views' tags.
        this.mboundView0.setTag(null);
        this.tv.setTag(null);
        setRootTag(root);
        // Forces a first full rebind, so the view reflects the current state even without a
        // setData call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; 0x2 alone already passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only BR.data; other ids return false, and a mistyped value fails the cast.
        if (BR.data == variableId) {
            setData((com.evladex.tabletki.core.domain.GetFilterItemDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evladex.tabletki.core.domain.GetFilterItemDomain Data) {
        // Stored before marking dirty, so the scheduled pass sees this value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears under the lock, so bits set during the pass schedule another one
            // instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evladex.tabletki.core.domain.GetFilterItemDomain data = mData;
        Boolean dataDisabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataDisabled = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, dataDisabled stays null.
                if (data != null) {
                    // read data.disabled
                    dataDisabled = data.getDisabled();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(data.disabled))
                androidxDatabindingViewDataBindingSafeUnboxDataDisabled = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(dataDisabled));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only enabled is bound here; selection is never touched.
            this.tv.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDataDisabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
