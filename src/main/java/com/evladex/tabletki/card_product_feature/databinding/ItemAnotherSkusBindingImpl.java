/*
 * Binds the another-SKUs item layout to four typed views. The public constructor takes root then
 * component, runs mapBindings over five slots and hands slots 1 to 4 to the superclass. It then
 * sets the dirty flag. That flag is the only state: invalidateAll sets it and requests a pass,
 * hasPendingBindings checks it, and executeBindings clears it.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemAnotherSkusBindingImpl extends ItemAnotherSkusBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four ids fill slots 1 to 4, and slot 0 is outside the map.
        sViewsWithIds.put(2131362628, 1);
        sViewsWithIds.put(2131363471, 2);
        sViewsWithIds.put(2131363408, 3);
        sViewsWithIds.put(2131363514, 4);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 4).
     */
    public ItemAnotherSkusBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Count 5 is index 0 plus four mapped ids. Each mapped value must stay below 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemAnotherSkusBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // Slots go in order: b[1] image, b[2] title, b[3] subtitle, b[4] constraint layout. The
        // component goes last to match this class's constructor order.
        this(root, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (androidx.constraintlayout.widget.ConstraintLayout) b[4], c);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // One full pass is left pending after construction.
        invalidateAll();
    }

    public ItemAnotherSkusBindingImpl(View root, ImageView imageView, TextView titleView, TextView subtitleView,
            ConstraintLayout constraintLayout, Object bindingComponent) {
        super(root, imageView, titleView, subtitleView, constraintLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero flag means stale, and 0x1L is the one bit in use.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending until executeBindings resets the flag to 0.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // True for every id, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this always answers that no rebind is needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only clears the flag. Text and images are set by the calling code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
