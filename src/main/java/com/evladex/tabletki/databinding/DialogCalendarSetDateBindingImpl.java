/*
 * Binds the calendar date dialog layout, which has no variables or expressions, so binding only
 * finds views by id and tracks a dirty flag. create maps the root and seven views into an array,
 * builds the binding and marks it for a first pass. executeBindings then only clears the flag.
 * setVariable and onFieldChange reject everything.
 */
package com.evladex.tabletki.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.TextView;

import com.evladex.tabletki.R;

public class DialogCalendarSetDateBindingImpl extends DialogCalendarSetDateBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root, so
     * there are eight slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // dirty flag 0x1: invalidate all
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivCancel, 2);
        sViewsWithIds.put(R.id.titleText, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
    }

    public DialogCalendarSetDateBindingImpl(Object bindingComponent, View root, Button btnDelete, Button btnSave,
            CalendarView calendarView, ImageView ivCancel, TextView titleText, TextView tvTitle) {
        super(bindingComponent, root, btnDelete, btnSave, calendarView, ivCancel, titleText, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        // Access to mDirtyFlags is synchronized on the binding, so a write here and the clear in
        // executeBindings cannot interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns false for every id, telling the caller that this layout declares no variable
        // with that id.
        return false;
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
     * Builds the binding of a view inflated from this layout (called by the app's DataBinderMapperImpl).
     */
    public static DialogCalendarSetDateBindingImpl create(DataBindingComponent component, View view) {
        // The 8 is the slot count: the root plus the seven ids in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 8, null,
                DialogCalendarSetDateBindingImpl.sViewsWithIds);
        // The slots follow sViewsWithIds (6 is btnDelete, 1 is tvTitle) and are passed in the
        // order the constructor names them.
        Button firstButton = (Button) bindings[6];
        Button secondButton = (Button) bindings[7];
        CalendarView calendarView = (CalendarView) bindings[5];
        ImageView imageView = (ImageView) bindings[2];
        TextView firstTextView = (TextView) bindings[3];
        TextView secondTextView = (TextView) bindings[1];
        View divider = (View) bindings[4];
        DialogCalendarSetDateBindingImpl binding = new DialogCalendarSetDateBindingImpl(component, view,
                firstButton, secondButton, calendarView, imageView, firstTextView, secondTextView);
        // Set to all bits first; invalidateAll then narrows it to 0x1 and requests the first
        // binding pass.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
