/*
 * Binds the view_smart_tooltip layout without variables. Construction maps the five child views by
 * id and takes the container from slot 0, tags the root and marks the binding dirty. The rebind
 * that follows only clears mDirtyFlags.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class ViewSmartTooltipBindingImpl extends ViewSmartTooltipBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids map to slots 1 to 5 of the 6-slot array; slot 0 has no id entry here and is read
        // as the container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.background, 1);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.text, 2);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.message, 3);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.closeIcon, 4);
        sViewsWithIds.put(com.evladex.tabletki.base.R.id.icon, 5);
    }

    public ViewSmartTooltipBindingImpl(Object bindingComponent, View root) {
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ViewSmartTooltipBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the constructor: background 1, text 2, icon 5,
        // container 0, closeIcon 4, message 3.
        this(bindingComponent, root, (View) bindings[1], (TextView) bindings[2], (ImageView) bindings[5], (ConstraintLayout) bindings[0], (ImageView) bindings[4], (TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }


    public ViewSmartTooltipBindingImpl(Object bindingComponent, View root, View background, TextView text,
        ImageView icon, ConstraintLayout container, ImageView closeIcon, TextView message) {
        super(bindingComponent, root, background, text, icon, container, closeIcon, message);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 set under the lock makes hasPendingBindings true until executeBindings
                // clears it, and requestRebind schedules that pass.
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
        // Nothing is bound, so the pass only resets the flag to 0.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
