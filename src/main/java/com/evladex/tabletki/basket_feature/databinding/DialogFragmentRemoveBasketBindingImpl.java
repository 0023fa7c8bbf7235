/*
 * Binds a dialog layout that has no binding variables. create maps the inflated view tree into an
 * array and passes the frame layout, the button and two text views to the base class. It then
 * clears the root's tag, sets the root tag and requests the first pass. The only state is one
 * dirty flag: invalidateAll sets it, hasPendingBindings reports it, and executeBindings only
 * clears it because no view is written.
 */
package com.evladex.tabletki.basket_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class DialogFragmentRemoveBasketBindingImpl extends DialogFragmentRemoveBasketBinding  {

    /**
     * Maps view ids to their slots in the array that mapBindings fills. Slot 0 is the root. The
     * slot numbers here decide which view each cast in create reads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131362538, 1);
        sViewsWithIds.put(2131363471, 2);
        sViewsWithIds.put(2131362072, 3);
        sViewsWithIds.put(2131362049, 4);
        sViewsWithIds.put(2131363241, 5);
    }

    public DialogFragmentRemoveBasketBindingImpl(Object bindingComponent, View root, FrameLayout frameLayout,
            Button button, TextView firstText, TextView secondText) {
        super(bindingComponent, root, frameLayout, button, firstText, secondText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is checked, so every call reports success and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag: 0x1L means everything must be rebound
    public long mDirtyFlags;

    /**
     * Builds the binding of a view inflated from this layout (called by the module's
     * DataBinderMapperImpl).
     */
    public static DialogFragmentRemoveBasketBindingImpl create(DataBindingComponent component, View view) {
        // The array has six slots: the root plus the five views looked up by id. bindings[1] is
        // filled but is not passed to the constructor.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds);
        DialogFragmentRemoveBasketBindingImpl binding = new DialogFragmentRemoveBasketBindingImpl(component, view,
                (FrameLayout) bindings[4], (Button) bindings[3], (TextView) bindings[2], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        binding.setRootTag(view);
        // Setting the flag makes hasPendingBindings return true until the first executeBindings
        // clears it.
        binding.invalidateAll();
        return binding;
    }
}
