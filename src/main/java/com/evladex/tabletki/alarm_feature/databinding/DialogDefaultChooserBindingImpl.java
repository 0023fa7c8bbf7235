/*
 * Maps the chooser dialog's views into btnSave, llItems and tvTitle. Nothing is bound, so
 * executeBindings just clears the one dirty bit set by invalidateAll, and onFieldChange and
 * setVariable do no work.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class DialogDefaultChooserBindingImpl extends DialogDefaultChooserBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 1 becomes tvTitle, slot 2 llItems and slot 3 btnSave, matching the cast order in
        // the private constructor.
        sparseIntArray.put(2131363471, 1);
        sViewsWithIds.put(2131362715, 2);
        sViewsWithIds.put(2131362118, 3);
    }

    public DialogDefaultChooserBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogDefaultChooserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to a concrete view type, so a mismatched index throws
        // ClassCastException during construction.
        this(bindingComponent, root, (Button) bindings[3], (LinearLayout) bindings[2], (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogDefaultChooserBindingImpl(Object bindingComponent, View root, Button btnSave, LinearLayout llItems, TextView tvTitle) {
        super(bindingComponent, root, btnSave, llItems, tvTitle);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only bit; it marks that one pass is pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
