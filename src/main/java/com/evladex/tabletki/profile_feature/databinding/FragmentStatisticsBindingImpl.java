/*
 * Binds fragment_statistics, whose only bound content is an included header binding; the pager,
 * tabs and share container are plain view references. create maps six slots using an include table
 * and a view-id table, registers the header as a contained binding and schedules a first pass.
 * invalidateAll and executeBindings both forward to the header, so rebinding this screen rebinds
 * the header with it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

public class FragmentStatisticsBindingImpl extends FragmentStatisticsBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the included item_header at 1, and the id-mapped views at 2 to
        // 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_header"},
            new int[] {1},
            new int[] {2131558672});
        sViewsWithIds = new SparseIntArray();
        // In create, slots 3, 4 and 5 become the tab layout, the view pager and the share
        // container.
        sViewsWithIds.put(2131362285, 2);
        sViewsWithIds.put(2131363522, 3);
        sViewsWithIds.put(2131363520, 4);
        sViewsWithIds.put(2131362131, 5);
    }

    public FragmentStatisticsBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            ItemHeaderBinding headerBinding, ViewPager viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, constraintLayout, headerBinding, viewPager, tabLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind; bit 0x1 is set by onFieldChange.
                mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending header work counts as pending work for this screen.
        if (headerBinding.hasPendingBindings()) {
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
        // Keeps the header observing with the same lifecycle owner as this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only a whole-object change (fieldId 0) sets bit 0x1 and returns true, which
                // makes the base class schedule a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // There are no expressions of its own, so a pass just runs the header's pending bindings.
        executeBindingsOn(headerBinding);
    }
    public  long mDirtyFlags;

    /**
     * Maps and binds a view inflated from fragment_statistics (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static FragmentStatisticsBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6,
        FragmentStatisticsBindingImpl.sIncludes, FragmentStatisticsBindingImpl.sViewsWithIds);
        FragmentStatisticsBindingImpl binding = new FragmentStatisticsBindingImpl(component, view,
        (ConstraintLayout) bindings[5], (ItemHeaderBinding) bindings[1], (ViewPager) bindings[4],
        (TabLayout) bindings[3]);
        binding.mDirtyFlags = -1L;
        // Routes the header's rebind requests through this binding.
        binding.setContainedBinding(binding.headerBinding);
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
