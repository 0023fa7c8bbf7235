/*
 * Binds the delete-profile screen and styles its included header with resource colours and a
 * highlighted flag whenever a full rebind runs. create maps the view tree into six slots, builds
 * the binding from them and calls invalidateAll, which sets the full-rebind bit and schedules the
 * first pass. The header reports its own changes through onFieldChange, which sets bit 0x1.
 * executeBindings restyles the header only for bit 0x2 and then always lets the header run its
 * pending bindings.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class FragmentDeleteProfileBindingImpl extends FragmentDeleteProfileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has six slots: slot 0 is the root layout holding the item_header include at
        // slot 1, and slots 2 to 5 come from the view-id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {1},
            new int[] {2131558672});
        sViewsWithIds = new SparseIntArray();
        // create reads slot 2 as the message view, slot 4 as the delete button and slot 5 as the
        // cancel button; slot 3 is mapped but stored in no field.
        sViewsWithIds.put(2131363471, 2);
        sViewsWithIds.put(2131363295, 3);
        sViewsWithIds.put(2131362056, 4);
        sViewsWithIds.put(2131362044, 5);
    }

    public FragmentDeleteProfileBindingImpl(Object bindingComponent, View root, Button cancelButton,
            Button deleteButton, ItemHeaderBinding itemHeader, TextView messageView) {
        super(bindingComponent, root, cancelButton, deleteButton, itemHeader, messageView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits, so after this call only the full-rebind bit is set
                // and the next pass restyles the header.
                mDirtyFlags = 0x2L;
        }
        itemHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending bindings inside the header keep this binding pending, so a caller checking here
        // also sees header work.
        if (itemHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the header observing under the same lifecycle as this
        // binding.
        itemHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemHeader(ItemHeaderBinding ItemHeader, int fieldId) {
        // Field id 0 means the whole header changed; other ids return false, so no rebind is
        // requested for them.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a change reported during this pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The styling runs only when bit 0x2 is set; flags of 0x1 alone leave the colours
        // untouched and only refresh the header.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemHeader.setBackgroundColor(getColorFromResource(getRoot(), 2131099727));
            this.itemHeader.setHighlighted(Boolean.TRUE);
            this.itemHeader.setTextColor(getColorFromResource(getRoot(), 2131099686));
        }
        // This comes after the setters so the header applies the new colours and highlight in this
        // same pass.
        executeBindingsOn(itemHeader);
    }

    // bit 0x1: header binding changed; bit 0x2: full rebind requested
    public long mDirtyFlags;

    /**
     * Maps and binds a view inflated from fragment_delete_profile (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static FragmentDeleteProfileBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6,
        FragmentDeleteProfileBindingImpl.sIncludes, FragmentDeleteProfileBindingImpl.sViewsWithIds);
        FragmentDeleteProfileBindingImpl binding = new FragmentDeleteProfileBindingImpl(component, view,
        (Button) bindings[5], (Button) bindings[4], (ItemHeaderBinding) bindings[1], (TextView) bindings[2]);
        // Every bit is set first, and invalidateAll below narrows the flags to the full-rebind bit
        // before the first pass.
        binding.mDirtyFlags = -1L;
        // The header becomes a child binding and is executed together with this one.
        binding.setContainedBinding(binding.itemHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
