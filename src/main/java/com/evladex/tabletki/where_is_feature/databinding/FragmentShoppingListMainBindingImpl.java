/*
 * Binding for the tabbed shopping list screen with no expressions to evaluate: the views are
 * located once in create and kept in the base class's fields. The dirty bit only tracks whether
 * invalidateAll has run since the last executeBindings.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public class FragmentShoppingListMainBindingImpl extends FragmentShoppingListMainBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll sets bit 1.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131363520, 1);
        sViewsWithIds.put(2131361975, 2);
        sViewsWithIds.put(2131363155, 3);
    }

    @Override
    public final void executeBindings() {
        // Nothing in the layout depends on data, so a pass only clears the bit.
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so no observable change is handled here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is reported as set, and the value is dropped.
        return true;
    }

    /**
     * Takes views that are already found; it does not map, untag or invalidate, which create does
     * after calling it.
     */
    public FragmentShoppingListMainBindingImpl(Object bindingComponent, View root, CoordinatorLayout rootLayout,
            TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, rootLayout, tabLayout, viewPager);
    }

    /**
     * Builds the binding of a view inflated from fragment_shopping_list_main (for the module mapper, which can't reach
     * ViewDataBinding's protected members). Slot 0 is the root (the coordinator), 1 the pager, 2 the app bar, 3 the tabs.
     */
    public static FragmentShoppingListMainBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null, sViewsWithIds);
        // The casts depend on the slot order in sViewsWithIds, so moving an id to another slot
        // there means changing the index here too.
        FragmentShoppingListMainBindingImpl binding = new FragmentShoppingListMainBindingImpl(component, view,
                (CoordinatorLayout) bindings[0], (TabLayout) bindings[3], (ViewPager2) bindings[1]);
        // the bound views' tags go once the views are found
        for (Object bound : bindings) {
            // Only String tags are removed, so a tag of another type is left alone; null slots
            // fail the instanceof test and are skipped.
            if (bound instanceof View && ((View) bound).getTag() instanceof String) {
                ((View) bound).setTag(null);
            }
        }
        // Links the binding to the root view so that it can be found from that view later.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
