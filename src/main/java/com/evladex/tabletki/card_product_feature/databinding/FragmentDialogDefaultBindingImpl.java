/*
 * Binds the default dialog layout to its recycler and text view. mapBindings fills three slots
 * from the root. The private constructor hands slots 2 and 1 to the superclass, then sets the
 * dirty flag. That flag is the only state: invalidateAll sets it and requests a pass,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FragmentDialogDefaultBindingImpl extends FragmentDialogDefaultBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Two ids map to slots 1 and 2, and slot 0 stays outside this map.
        sViewsWithIds.put(2131363471, 1);
        sViewsWithIds.put(2131363000, 2);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 2).
     */
    public FragmentDialogDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: index 0 plus the two mapped ids, so each mapped value must be below 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragmentDialogDefaultBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // The order is swapped relative to the map: b[2] becomes the recycler and b[1] the text
        // view, matching the superclass parameter order.
        this(c, root, (androidx.recyclerview.widget.RecyclerView) b[2], (TextView) b[1]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Leaves a full pass pending right after construction.
        invalidateAll();
    }

    public FragmentDialogDefaultBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView,
            TextView textView) {
        super(bindingComponent, root, recyclerView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 0x1L under the lock marks everything stale. A later executeBindings
                // resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writes it, so a pending pass is never
            // missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass does no view work. It only marks the binding clean again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
