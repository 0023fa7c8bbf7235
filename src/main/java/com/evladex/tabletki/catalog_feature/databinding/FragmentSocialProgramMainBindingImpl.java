/*
 * Binds the social program main layout, whose only bound content is the included item_header
 * layout. Invalidation, pending checks, the lifecycle owner and each binding pass are passed on to
 * the header binding. A change reported by the header sets bit 0x1 and invalidateAll sets 0x2, but
 * executeBindings only clears the flags and runs the header's pending bindings. create maps the
 * inflated view, builds the binding, registers the header as a contained binding and starts the
 * first pass.
 */
package com.evladex.tabletki.catalog_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class FragmentSocialProgramMainBindingImpl extends FragmentSocialProgramMainBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all; inside the view at slot 0, the item_header include becomes slot 1 and
        // uses the layout resource listed with it.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {1},
            new int[] {2131558672});
        // The tab layout and the pager are found by id into slots 2 and 3, matching the casts in
        // create.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363155, 2);
        sViewsWithIds.put(2131363520, 3);
    }
    public long mDirtyFlags;

    public FragmentSocialProgramMainBindingImpl(Object bindingComponent, View root, ItemHeaderBinding header, TabLayout tabLayout, ViewPager2 pager) {
        super(bindingComponent, root, header, tabLayout, pager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes the next pass redraw it fully, not just reset this
        // binding's flags.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending for this binding, so callers waiting on it
        // also wait on the header.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so lifecycle-aware values it binds follow the same
        // lifecycle as this screen.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 is the header, registered by setContainedBinding in create; a whole-value change
     * (fieldId 0) sets bit 0x1.
     */
    private boolean onChangeHeader(ItemHeaderBinding Header, int fieldId) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // Flags are cleared without being read because no view of this layout depends on them; the
        // header then runs its own pending pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl, where ViewDataBinding's protected members are out of reach).
     */
    public static FragmentSocialProgramMainBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds);
        FragmentSocialProgramMainBindingImpl binding = new FragmentSocialProgramMainBindingImpl(component, view, (ItemHeaderBinding) bindings[1], (TabLayout) bindings[2], (ViewPager2) bindings[3]);
        // Registering the header routes its change notifications to onFieldChange and ties its
        // rebinds to this binding.
        binding.setContainedBinding(binding.header);
        ((View) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
