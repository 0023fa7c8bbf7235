package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.tabs.TabLayout;

import xyz.santeri.wvp.WrappingViewPager;

/**
 * The constructor takes the views directly and calls neither mapBindings nor invalidateAll.
 * dirtyFlags starts at 0, so hasPendingBindings stays false until invalidateAll runs.
 */
public class DialogFragmentAuthorizationBindingImpl extends DialogFragmentAuthorizationBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIds.put(2131362209, 1);
        viewIds.put(2131363155, 2);
        viewIds.put(2131363504, 3);
    }

    public DialogFragmentAuthorizationBindingImpl(Object bindingComponent, View root,
            NestedScrollView scrollView, TabLayout tabLayout, WrappingViewPager viewPager) {
        super(bindingComponent, root, scrollView, tabLayout, viewPager);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x1 only keeps hasPendingBindings true until executeBindings clears it.
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Maps and binds a view inflated from dialog_fragment_authorization (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static DialogFragmentAuthorizationBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 4, null,
        DialogFragmentAuthorizationBindingImpl.sViewsWithIds);
        DialogFragmentAuthorizationBindingImpl binding = new DialogFragmentAuthorizationBindingImpl(component,
        view, (NestedScrollView) bindings[0], (TabLayout) bindings[2], (WrappingViewPager) bindings[3]);
        binding.mDirtyFlags = -1L;
        binding.scrollView.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
