/*
 * Binds the clear-history screen and styles its included header. On a full rebind, executeBindings
 * gives the header a background colour, a highlighted flag and a text colour, reading both colours
 * from resources through the root view. create maps the view tree, builds the binding and then
 * calls invalidateAll, so the first executeBindings takes the styling branch. A later header
 * change sets only bit 0x1, which reruns the header's own bindings but skips the styling.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class FragmentClearHistoryBindingImpl extends FragmentClearHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has five slots: slot 0 is the root layout, which contains the item_header
        // include at slot 1, and slots 2 to 4 come from the view-id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {1},
            new int[] {2131558672});
        sViewsWithIds = new SparseIntArray();
        // create stores slot 4 as the clear button and slot 3 as the content layout; slot 2 is
        // mapped but kept in no field.
        sViewsWithIds.put(2131363471, 2);
        sViewsWithIds.put(2131362692, 3);
        sViewsWithIds.put(2131362044, 4);
    }

    public FragmentClearHistoryBindingImpl(Object bindingComponent, View root, Button clearButton,
            ItemHeaderBinding itemHeader, LinearLayout contentLayout) {
        super(bindingComponent, root, clearButton, itemHeader, contentLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This replaces all flags with the full-rebind bit, which is the only bit that
                // makes executeBindings restyle the header.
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
        // A header with unfinished bindings keeps this binding pending as well, even when its own
        // flags are zero.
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
        // The header gets the same lifecycle owner as this binding, so both observe under one
        // lifecycle.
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
        // Only field id 0, a change to the header as a whole, marks this binding dirty; any other
        // id returns false and requests no rebind.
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
        // The flags are copied and cleared under the lock, so a change reported while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 restyles the header; for example, flags 0x1 from a header change skip these
        // three calls and go straight to executeBindingsOn.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemHeader.setBackgroundColor(getColorFromResource(getRoot(), 2131099727));
            this.itemHeader.setHighlighted(Boolean.TRUE);
            this.itemHeader.setTextColor(getColorFromResource(getRoot(), 2131099686));
        }
        // This runs after the styling so the header applies the values just set within the same
        // pass.
        executeBindingsOn(itemHeader);
    }

    // bit 0x1: header binding changed; bit 0x2: full rebind requested
    public long mDirtyFlags;

    /**
     * Maps and binds a view inflated from fragment_clear_history (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static FragmentClearHistoryBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 5,
        FragmentClearHistoryBindingImpl.sIncludes, FragmentClearHistoryBindingImpl.sViewsWithIds);
        FragmentClearHistoryBindingImpl binding = new FragmentClearHistoryBindingImpl(component, view,
        (Button) bindings[4], (ItemHeaderBinding) bindings[1], (LinearLayout) bindings[3]);
        // Every bit is set first, and invalidateAll below narrows the flags to 0x2 so that the
        // first pass styles the header.
        binding.mDirtyFlags = -1L;
        // Registers the header as a child binding so it is executed together with this one.
        binding.setContainedBinding(binding.itemHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the root view to this binding so the binding can later be found from that view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
