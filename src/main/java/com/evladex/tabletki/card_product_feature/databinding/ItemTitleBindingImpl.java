/*
 * Binds the title item layout to one text view. mapBindings gathers three slots from the root, and
 * the private constructor passes slot 1 to the superclass, then sets the dirty flag. That flag,
 * guarded by the binding's lock, is the only state the overridden methods share.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ItemTitleBindingImpl extends ItemTitleBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two ids fill slots 1 and 2, and slot 0 stays outside the map.
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131363500, 2);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 2).
     */
    public ItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 3 covers index 0 and both mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemTitleBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // Only b[1] is kept as the title. b[2] is collected but not stored.
        this(c, root, (TextView) b[1]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // One pass is scheduled right away.
        invalidateAll();
    }

    public ItemTitleBindingImpl(Object bindingComponent, View root, TextView titleView) {
        super(bindingComponent, root, titleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L means fully stale and is the only bit used.
                mDirtyFlags = 0x1L;
        }
        // Scheduling runs outside the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero means a pass is still due.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no rebind is ever requested.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag. The title text is set by the calling code.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
