/*
 * Binds the social-program item layout to an icon, a title and its container. The public
 * constructor takes root then component and runs mapBindings over four slots. The private
 * constructor passes slot 1 as the icon, slot 2 as the title and slot 0 as the container, then
 * sets the dirty flag. The other methods share only that flag, guarded by the binding's lock.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class ItemLookAlsoSocprogramBindingImpl extends ItemLookAlsoSocprogramBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids fill slots 1 to 3, and slot 0 stays outside the map.
        sViewsWithIds.put(2131362628, 1);
        sViewsWithIds.put(2131363471, 2);
        sViewsWithIds.put(2131362606, 3);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 3).
     */
    public ItemLookAlsoSocprogramBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Count 4 covers index 0 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemLookAlsoSocprogramBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // The container is b[0], so that slot's view must be a ConstraintLayout. b[3] is collected
        // but not kept.
        this(root, (ImageView) b[1], (TextView) b[2], (androidx.constraintlayout.widget.ConstraintLayout) b[0], c);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so one pass follows construction.
        invalidateAll();
    }

    public ItemLookAlsoSocprogramBindingImpl(View root, ImageView iconView, TextView titleView,
            ConstraintLayout containerLayout, Object bindingComponent) {
        super(root, iconView, titleView, containerLayout, bindingComponent);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero flag is pending, and 0x1L is the single bit.
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reports pending until executeBindings resets the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only clears the flag. The icon and title are set elsewhere.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
