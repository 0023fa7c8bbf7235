/*
 * Binds the authorization screen, which holds an included header binding, a tab layout and a
 * wrapping view pager, and keeps track of whether the header has pending changes. create maps the
 * inflated view tree into an array using the static include and view-id tables, builds the binding
 * from fixed slots, tags the root view, and then calls invalidateAll to mark a full rebind and
 * schedule it. Header changes arrive through onFieldChange and set a dirty bit. executeBindings
 * clears the bits and hands off to the header, because this layout binds no expressions of its
 * own.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.core.widget.NestedScrollView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.base.databinding.ItemHeaderBinding;

import xyz.santeri.wvp.WrappingViewPager;

public class FragmentAuthorizationMainBindingImpl extends FragmentAuthorizationMainBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The table has 8 slots, one for each view the mapper can produce: slot 2 receives the
        // item_header include nested inside the view at slot 1, and the int array holds that
        // included layout's resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"item_header"},
            new int[] {2},
            new int[] {2131558672});
        // Each entry pairs a view id with its slot in the mapped array; create keeps slots 6 and 7
        // as the tab layout and pager, while slots 3, 4 and 5 are mapped but stored in no field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362735, 3);
        sViewsWithIds.put(2131363471, 4);
        sViewsWithIds.put(2131363528, 5);
        sViewsWithIds.put(2131363155, 6);
        sViewsWithIds.put(2131363504, 7);
    }

    public FragmentAuthorizationMainBindingImpl(Object bindingComponent, View root, ItemHeaderBinding pactBarBinding
            , TabLayout tabLayout, WrappingViewPager pager
            ) {
        super(bindingComponent, root, pactBarBinding
            , tabLayout, pager
            );
    }

    @Override
    public final void executeBindings() {
        // There are no own expressions to evaluate, so the flags are cleared before the header
        // runs its own pending bindings.
        synchronized(this) {
            dirtyFlags = 0;
        }
        executeBindingsOn(headerBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending work here, so a caller asking this binding
        // also learns about header changes.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so an earlier 0x1 bit from a header change is
                // replaced by the full-rebind bit.
                dirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePactBar((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePactBar(ItemHeaderBinding PactBar, int fieldId) {
        // Field id 0 means the header changed as a whole; any other id is ignored and returns
        // false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the header's observations follow the same lifecycle as
        // this binding.
        headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    // bit 0x1: header binding changed; bit 0x2: full rebind requested
    public long dirtyFlags;

    /**
     * Maps and binds a view inflated from fragment_authorization_main (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static FragmentAuthorizationMainBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8,
        FragmentAuthorizationMainBindingImpl.sIncludes, FragmentAuthorizationMainBindingImpl.sViewsWithIds);
        FragmentAuthorizationMainBindingImpl binding = new FragmentAuthorizationMainBindingImpl(component,
        view, (ItemHeaderBinding) bindings[2], (TabLayout) bindings[6], (WrappingViewPager) bindings[7]);
        // Every bit is set first, but invalidateAll below narrows the flags to 0x2 and requests
        // the first rebind.
        binding.dirtyFlags = -1L;
        // Registers the header as a child binding so its bindings are executed together with this
        // one.
        binding.setContainedBinding(binding.headerBinding);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that view
        // finds this object.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
