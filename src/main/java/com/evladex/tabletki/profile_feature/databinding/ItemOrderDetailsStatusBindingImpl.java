/*
 * Binds the order status layout, whose only binding work is to lock the progress seek bar. create
 * maps 14 slots and marks the binding dirty. Each execution that finds bit 0x1 set calls the two
 * view helpers on the seek bar, with false for the enabled state and true for touch disabling. No
 * variables or observed fields exist, so invalidateAll is what sets that bit in this class.
 * Execution reads and clears the flags under the binding's lock before touching any view.
 */
package com.evladex.tabletki.profile_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.evladex.tabletki.base.extensions.ViewExtKt;

public class ItemOrderDetailsStatusBindingImpl extends ItemOrderDetailsStatusBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 is the only flag executeBindings tests. Outside create, it is set only by
     * invalidateAll.
     */
    public long mDirtyFlags;

    static {
        // Ids fill slots 2 to 13. Slot 0 is the root and slot 1, the seek bar, is found by its
        // tag, so create requests 14 slots.
        sViewsWithIds.put(2131363459, 2);
        sViewsWithIds.put(2131363460, 3);
        sViewsWithIds.put(2131363383, 4);
        sViewsWithIds.put(2131362108, 5);
        sViewsWithIds.put(2131362614, 6);
        sViewsWithIds.put(2131363083, 7);
        sViewsWithIds.put(2131363195, 8);
        sViewsWithIds.put(2131363194, 9);
        sViewsWithIds.put(2131362737, 10);
        sViewsWithIds.put(2131363269, 11);
        sViewsWithIds.put(2131363469, 12);
        sViewsWithIds.put(2131362074, 13);
    }

    public ItemOrderDetailsStatusBindingImpl(Object bindingComponent, View root, MaterialButton actionButton,
            ImageButton iconButton, ImageView statusIcon, LinearLayout stepsLayout, SeekBar progressSeekBar,
            ConstraintLayout contentLayout, ImageView leadingIcon, ImageView trailingIcon, TextView titleText,
            TextView dateText, TextView timeText, TextView amountText, TextView descriptionText) {
        super(bindingComponent, root, actionButton, iconButton, statusIcon, stepsLayout, progressSeekBar,
                contentLayout, leadingIcon, trailingIcon, titleText, dateText, timeText, amountText, descriptionText);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as set without storing it; this layout binds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll during execution leaves
            // its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Skipped when the flags are already clear, so an execution without a prior invalidateAll
        // changes no view.
        if ((dirtyFlags & 0x1L) != 0L) {
            // Both helpers receive only the seek bar; no other view is changed by this binding.
            ViewExtKt.setEnabledState(this.progressSeekBar, false);
            ViewExtKt.setTouchDisabled(this.progressSeekBar, true);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Maps and binds a view inflated from item_order_details_status (the module mapper's case body; the protected
     * ViewDataBinding members are reachable here).
     */
    public static ItemOrderDetailsStatusBindingImpl create(DataBindingComponent component, View view) {
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 14, null,
        ItemOrderDetailsStatusBindingImpl.sViewsWithIds);
        // Arguments follow the constructor's parameter order, not slot order; for example, the
        // button is slot 13 and the seek bar is slot 1.
        ItemOrderDetailsStatusBindingImpl binding = new ItemOrderDetailsStatusBindingImpl(component, view,
        (MaterialButton) bindings[13], (ImageButton) bindings[5], (ImageView) bindings[6],
        (LinearLayout) bindings[10], (SeekBar) bindings[1], (ConstraintLayout) bindings[7],
        (ImageView) bindings[9], (ImageView) bindings[8], (TextView) bindings[11], (TextView) bindings[4],
        (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[12]);
        // Sets every bit; invalidateAll below replaces it with 1, so the first execution applies
        // the seek bar settings.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The seek bar was located by its tag, so that tag is cleared once the view is mapped, as
        // the root's is just above.
        binding.progressSeekBar.setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
