/*
 * Ties the root layout of the selected card to one ObservableBoolean. setVariable and changes to
 * the observed boolean set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and
 * clears the flags under the lock, reads the boolean, and then applies enabled and alpha to
 * rootLayout. All views come from the six-slot array that mapBindings fills from the root and
 * sViewsWithIds.
 */
package com.evladex.tabletki.resources.databinding;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked", "deprecation"})
public class ItemFilterSelectedCardBindingImpl extends ItemFilterSelectedCardBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 come from these ids. The constructor also reads slot 0 as rootLayout and
        // slot 1 as selectedIcon, and neither of those is listed here.
        sViewsWithIds.put(2131363316, 2);
        sViewsWithIds.put(2131362530, 3);
        sViewsWithIds.put(2131363280, 4);
        sViewsWithIds.put(com.evladex.tabletki.resources.R.id.tvCount, 5);
    }

    public ItemFilterSelectedCardBindingImpl(Object bindingComponent, View root) {
        // Six slots cover indexes 0 through 5 used by the private constructor.
        this(bindingComponent, root, mapBindings((DataBindingComponent) bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemFilterSelectedCardBindingImpl(Object bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type that the base constructor expects, so a mismatched view
        // type in the layout throws ClassCastException here.
        this(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[5], bindingComponent);
        setRootTag(root);
        invalidateAll();
    }


    public ItemFilterSelectedCardBindingImpl(View root, ImageView selectedIcon, TextView subtitleText, TextView titleText,
            ConstraintLayout rootLayout, TextView tvCount, Object bindingComponent) {
        super(root, selectedIcon, subtitleText, titleText, rootLayout, tvCount, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind and is separate from 0x1, so both reasons can be pending
                // at once; executeBindings reacts to either through the mask 0x3.
                mDirtyFlags = 2;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 67 is handled. Any other id leaves the state unchanged and returns false, so the
        // caller knows it was not taken.
        if (67 == variableId) {
            ObservableBoolean selected = (ObservableBoolean) variable;
            // Slot 0 now observes this ObservableBoolean in place of any earlier one, and later
            // changes to it arrive at onFieldChange with localFieldId 0. A null value drops the
            // observer, and executeBindings then treats the card as not selected.
            updateRegistration(0, selected);
            this.mSelected = selected;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners of this binding about the property, then schedules
            // executeBindings for the new value.
            notifyPropertyChanged(67);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, which setVariable registers, is watched; other slots return false and cause
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSelected(ObservableBoolean selected, int fieldId) {
        // ObservableBoolean.set reports fieldId 0. Returning true after marking 0x1 tells the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Holds a local copy of the flags so the work below runs without the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during this
            // pass sets a fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selectedGet = false;
        ObservableBoolean selected = mSelected;
        boolean enabled = false;
        float alpha = 0;

        // Runs when either bit is set. After invalidateAll, for example, the flags are 0x2, and
        // 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null mSelected leaves selectedGet false, which gives an enabled, fully opaque
                // card.
                if (selected != null) {
                    // read selected.get()
                    selectedGet = selected.get();
                }
            // Records the chosen branch in the local copy only: 0x8 when selected and 0x4 when
            // not.
            if ((dirtyFlags & 0x3L) != 0) {
                if(selectedGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // a selected card is dimmed and disabled
                alpha = ((selectedGet) ? (0.3f) : (1.0f));
                // Example: selected true gives alpha 0.3f and enabled false, and selected false
                // gives alpha 1.0f and enabled true.
                enabled = !(selectedGet);
        }
        // rootLayout is updated only when a bit in 0x3 was dirty, so a pass with nothing pending
        // leaves it untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setEnabled(enabled);
            // Alpha is set only when the SDK level reported by the base class is 11 or higher,
            // while setEnabled runs at every level.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.rootLayout.setAlpha(alpha);
            }
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
