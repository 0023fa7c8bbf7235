/*
 * Finds the calendar view in the inflated sheet and stores it in the calendar field. There is no
 * data to bind, so executeBindings only resets the dirty flag that invalidateAll raised. The
 * constructor maps the views, clears the root's tag, tags the root with this binding, then
 * requests one empty pass.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;

import com.evladex.tabletki.base.custom_views.calendar.CustomCalendar;

public class DialogCalendarBottomSheetBindingImpl extends DialogCalendarBottomSheetBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The calendar's id goes to slot 1; slot 0 is the root.
        sparseIntArray.put(2131362154, 1);
    }

    public DialogCalendarBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 slots: the root and the calendar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DialogCalendarBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (CustomCalendar) bindings[1]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public DialogCalendarBottomSheetBindingImpl(Object bindingComponent, View root, CustomCalendar calendar) {
        super(bindingComponent, root, calendar);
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
        // No observable fields are registered, so no change is ever reported.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
