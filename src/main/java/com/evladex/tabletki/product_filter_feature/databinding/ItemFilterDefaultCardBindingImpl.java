/*
 * Applies the bound filter item's selected and disabled flags to tvFilterName. setData and
 * invalidateAll mark bits in mDirtyFlags while holding this object's lock and then request a
 * rebind. executeBindings later takes and clears those bits, reads data, and updates the view. Bit
 * 0x1 marks new data and bit 0x2 a full invalidate, and either one starts the update. Null data or
 * null flags unbox to false, so the text view ends up enabled and not selected.
 */
package com.evladex.tabletki.product_filter_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.product_filter_feature.BR;

public class ItemFilterDefaultCardBindingImpl extends ItemFilterDefaultCardBinding  {

    /**
     * Both stay null because this layout has no included layouts and no id-only views outside its
     * binding expressions.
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
    private final android.widget.RelativeLayout mboundView0;

    public ItemFilterDefaultCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects two views from root: index 0 is the root RelativeLayout and index 1
        // the TextView passed to the parent.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemFilterDefaultCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the views' tags once they are mapped.
        this.mboundView0.setTag(null);
        this.tvFilterName.setTag(null);
        // Ties this binding to its root view.
        setRootTag(root);
        // Ends construction with a full invalidate, so the first rebind applies the current state
        // even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, replacing any pending bits with 0x2; the 0x3 mask in
                // executeBindings still recomputes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (BR.data == variableId) {
            setData((com.evladex.tabletki.core.domain.GetFilterItemDomain) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evladex.tabletki.core.domain.GetFilterItemDomain Data) {
        // The field is written before the dirty bit is set, so the rebind reads the new value.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of BR.data and then schedules the rebind.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count is 0 and there are no observable fields to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a setData during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evladex.tabletki.core.domain.GetFilterItemDomain data = mData;
        Boolean dataSelected = null;
        Boolean dataDisabled = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataDisabled = false;

        // The 0x3 mask covers both bits; after setData alone, dirtyFlags is 0x1 and 0x1 & 0x3 = 1,
        // so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both boxed flags stay null.
                if (data != null) {
                    // read data.selected
                    dataSelected = data.getSelected();
                    // read data.disabled
                    dataDisabled = data.getDisabled();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.selected)
                androidxDatabindingViewDataBindingSafeUnboxDataSelected = androidx.databinding.ViewDataBinding.safeUnbox(dataSelected);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(data.disabled))
                androidxDatabindingViewDataBindingSafeUnboxDataDisabled = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(dataDisabled));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Enabled and selected are updated together under the same mask, so they always come
            // from the same data read.
            this.tvFilterName.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDataDisabled);
            this.tvFilterName.setSelected(androidxDatabindingViewDataBindingSafeUnboxDataSelected);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
        flag mapping end*/
}
