/*
 * Binds an inflated product-section fragment layout to typed view fields. The public constructor
 * runs mapBindings over the root to fill a five-slot view array. The private constructor casts
 * four of those slots into the superclass fields and then marks the binding dirty. The dirty flag
 * is the only state: invalidateAll sets it and asks for a rebind, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentCardProductSectionBindingImpl extends FragmentCardProductSectionBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Keys are view ids and values are array slots. Slot 0 is not used by this map, so these
        // four entries fill slots 1 to 4.
        sViewsWithIds.put(2131363363, 1);
        sViewsWithIds.put(2131362851, 2);
        sViewsWithIds.put(2131362970, 3);
        sViewsWithIds.put(2131362475, 4);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 4).
     */
    public FragmentCardProductSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 5 is the slot count: index 0 plus the four mapped ids. Every value in sViewsWithIds
        // must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentCardProductSectionBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // Casts go by slot: b[4] is the image button, b[1] the constraint layout, b[2] the scroll
        // view and b[3] the recycler. If a mapped id points at a view of another type, this throws
        // ClassCastException.
        this(c, root, (android.widget.ImageButton) b[4], (androidx.constraintlayout.widget.ConstraintLayout) b[1], (androidx.core.widget.NestedScrollView) b[2], (androidx.recyclerview.widget.RecyclerView) b[3]);
        ((View) b[0]).setTag(null);
        // Links this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Starts dirty, so the first scheduled pass runs executeBindings once.
        invalidateAll();
    }

    public FragmentCardProductSectionBindingImpl(Object bindingComponent, View root, ImageButton imageButton,
            ConstraintLayout constraintLayout, NestedScrollView nestedScrollView, RecyclerView recyclerView) {
        super(bindingComponent, root, imageButton, constraintLayout, nestedScrollView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending, and 0x1L is the only bit used. The
                // lock guards the flag, because requests can come from another thread.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling never runs while the flag's monitor is held.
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
        // Returns true for any variable id and keeps nothing, so no value passed here reaches a
        // view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. Views keep whatever the calling code sets on
            // them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
