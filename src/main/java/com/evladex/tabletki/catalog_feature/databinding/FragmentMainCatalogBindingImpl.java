/*
 * Implements the main catalog binding without observable state. invalidateAll sets a dirty mark
 * and requests a rebind, and executeBindings only clears that mark because no view takes a value
 * from a variable. create maps the inflated view, builds an instance with zero observable slots
 * and invalidates it.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;

public class FragmentMainCatalogBindingImpl extends FragmentMainCatalogBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362478, 1);
    }

    public long mDirtyFlags;

    public FragmentMainCatalogBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // hasPendingBindings reports true from here until executeBindings clears 0x2.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            // the variable is accepted but not bound to any view
            variableSet = true;
        } else {
            // Any id other than 41 is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables nothing can report a change, so every call returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static FragmentMainCatalogBindingImpl create(DataBindingComponent component, View view) {
        // Two slots, with slot 1 for the view with the listed id; there are no includes, so null
        // is passed.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null, sViewsWithIds);
        // Zero matches onFieldChange never handling a field.
        FragmentMainCatalogBindingImpl binding = new FragmentMainCatalogBindingImpl(component, view, 0);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
