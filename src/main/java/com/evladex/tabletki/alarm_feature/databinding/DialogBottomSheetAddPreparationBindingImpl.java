/*
 * Maps the add-preparation sheet's inflated views into the two text view fields and binds nothing
 * else. With no variables, each pass only clears the single dirty bit set by invalidateAll, so
 * hasPendingBindings is true only until the first pass runs.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class DialogBottomSheetAddPreparationBindingImpl extends DialogBottomSheetAddPreparationBinding {
    /**
     * Maps view ids to slots 1 to 3; slot 1 is located but not kept in a field.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363471, 1);
        sViewsWithIds.put(2131363259, 2);
        sViewsWithIds.put(2131363262, 3);
    }

    public DialogBottomSheetAddPreparationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root at 0 plus three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogBottomSheetAddPreparationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes tvBySearch and slot 2 becomes tvByOrderedGoods.
        this(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding in the root's tag so bind() can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    public DialogBottomSheetAddPreparationBindingImpl(Object bindingComponent, View root, TextView tvBySearch, TextView tvByOrderedGoods) {
        super(bindingComponent, root, tvBySearch, tvByOrderedGoods);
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
        // Returns true for every id without storing anything.
        return true;
    }
}
