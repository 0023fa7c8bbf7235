/*
 * Maps the search suggestion row to its views and tracks only whether a pass is due. The layout
 * has no variables, so executeBindings just clears the flag and the text views keep whatever
 * callers set on them.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evladex.tabletki.marketing_data_module.R;

public class ItemMaybeYouSearchBindingImpl extends ItemMaybeYouSearchBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids for divider, separator_1 and subtitle_text map to slots 1, 2 and 3; slot 0 is the
        // root container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.separator_1, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
    }

    public long mDirtyFlags;

    public ItemMaybeYouSearchBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, read by the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemMaybeYouSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the container; slots 3 and 2 fill the two text view fields in the order
        // the base constructor takes them.
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[2]);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ItemMaybeYouSearchBindingImpl(Object bindingComponent, View root, ConstraintLayout container,
            TextView priceText, TextView titleText) {
        super(bindingComponent, root, container, priceText, titleText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit, 0x1, marks a pending pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; after it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
