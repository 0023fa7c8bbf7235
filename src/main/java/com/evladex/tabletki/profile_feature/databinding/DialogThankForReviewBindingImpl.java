/*
 * Builds the thank-you dialog binding through create, which maps the root and the id-mapped button
 * into two slots, clears the root's binding tag and sets the root tag. The public constructor maps
 * nothing, so a binding made with it directly has no root tag set and starts with its dirty flags
 * at zero. The binding has no variables: invalidateAll only sets bit 0x1, and executeBindings only
 * clears it.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

public class DialogThankForReviewBindingImpl extends DialogThankForReviewBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362064, 1);
    }

    /**
     * Starts at zero, unlike the other bindings; create sets it to all ones before invalidateAll
     * narrows it to 0x1.
     */
    public long mDirtyFlags;

    public DialogThankForReviewBindingImpl(Object bindingComponent, View root, Button confirmButton) {
        super(bindingComponent, root, confirmButton);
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

    /**
     * Maps and binds a view inflated from dialog_thank_for_review (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static DialogThankForReviewBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, null,
        DialogThankForReviewBindingImpl.sViewsWithIds);
        DialogThankForReviewBindingImpl binding = new DialogThankForReviewBindingImpl(component, view,
        (Button) bindings[1]);
        // invalidateAll replaces this value on the next line, so the flags hold 0x1 when create
        // returns.
        binding.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
