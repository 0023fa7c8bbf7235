/*
 * Binds the view_label_prescription layout without variables. Construction maps the label view,
 * tags the root and marks the binding dirty, and the rebind that follows only clears mDirtyFlags.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ViewLabelPrescriptionBindingImpl extends ViewLabelPrescriptionBinding  {

    public ViewLabelPrescriptionBindingImpl(Object bindingComponent, View root) {
        // Without an id map, the 2 slots come from the layout's binding marks; the label is taken
        // from slot 1.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 2, null, null));
    }

    private ViewLabelPrescriptionBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (TextView) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }


    public ViewLabelPrescriptionBindingImpl(Object bindingComponent, View root, TextView label) {
        super(bindingComponent, root, label);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 set under the lock keeps hasPendingBindings true until executeBindings
                // runs.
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
        // Returning false means no field change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
