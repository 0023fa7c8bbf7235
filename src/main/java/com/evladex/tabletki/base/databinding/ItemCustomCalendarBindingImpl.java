/*
 * Binding for the calendar item layout, which has no binding expressions: executeBindings only
 * clears dirtyFlags, and setVariable accepts any id without storing it. The constructor collects
 * views by id into a 12-slot array, passes nine of them to the base class, tags the root and calls
 * invalidateAll. invalidateAll sets bit 1 and requests a rebind, which then clears that bit.
 */
package com.evladex.tabletki.base.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemCustomCalendarBindingImpl extends ItemCustomCalendarBinding
{

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to write to the views, so a pass only clears the pending bit.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        // Returns true for every id while storing nothing.
        return true;
    }

    public static final SparseIntArray VIEW_ID_INDICES = new SparseIntArray();
    public long dirtyFlags;

    public ItemCustomCalendarBindingImpl(Object bindingComponent, View root) {
        // 12 slots: the root at 0 and id-mapped views at 1 to 11; no included layouts.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 12, null, VIEW_ID_INDICES));
    }

    private ItemCustomCalendarBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Uses slots 1 to 3 for the buttons and label and slots 6 to 11 for the six rows, in the
        // base constructor's order.
        this(bindingComponent, root, (ImageButton) bindings[1], (ImageButton) bindings[2], (TextView) bindings[3], (LinearLayout) bindings[6], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[10], (LinearLayout) bindings[11]);
        setRootTag(root);
        // invalidateAll comes after the views are assigned, so the first pass finds them set.
        invalidateAll();
    }


    public ItemCustomCalendarBindingImpl(final Object bindingComponent, final View view, final ImageButton imageButton, final ImageButton imageButton2, final TextView textView, final LinearLayout linearLayout, final LinearLayout linearLayout2, final LinearLayout linearLayout3, final LinearLayout linearLayout4, final LinearLayout linearLayout5, final LinearLayout linearLayout6) {
        super(bindingComponent, view, imageButton, imageButton2, textView, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6);
    }

    static {
        // Maps eleven view ids to slots 1 to 11 of the array mapBindings fills.
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131362111, 1);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131363359, 2);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131362103, 3);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131363500, 4);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131363154, 5);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131363541, 6);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131363542, 7);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131363543, 8);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131363544, 9);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131363545, 10);
        ItemCustomCalendarBindingImpl.VIEW_ID_INDICES.put(2131363546, 11);
    }
}
