/*
 * Binds the images fragment layout to a pager and a tab layout. mapBindings collects four slots
 * from the root. The private constructor casts slots 1 and 3 into the superclass fields, then sets
 * the dirty flag. invalidateAll, hasPendingBindings and executeBindings share that one flag under
 * the binding's lock, and the pass only clears it.
 */
package com.evladex.tabletki.card_product_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class FragmentImagesBindingImpl extends FragmentImagesBinding  {

    // view ids mapped to their binding indices
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three ids fill slots 1 to 3. Slot 0 is reserved outside this map.
        sViewsWithIds.put(2131362560, 1);
        sViewsWithIds.put(2131363333, 2);
        sViewsWithIds.put(2131362562, 3);
    }

    /**
     * The mapper's constructor: the views are found by their tags and ids (slots 0 to 3).
     */
    public FragmentImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Count 4 covers index 0 and the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentImagesBindingImpl(androidx.databinding.DataBindingComponent c, View root, Object[] b) {
        // b[1] must be a ViewPager and b[3] a TabLayout. b[2] is collected by mapBindings but not
        // kept in a field.
        this(c, root, (androidx.viewpager.widget.ViewPager) b[1], (com.google.android.material.tabs.TabLayout) b[3]);
        ((View) b[0]).setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so one pass is scheduled.
        invalidateAll();
    }

    public FragmentImagesBindingImpl(Object bindingComponent, View root, ViewPager viewPager, TabLayout tabLayout) {
        super(bindingComponent, root, viewPager, tabLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single dirty bit. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True from invalidateAll until executeBindings has cleared the flag.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, because nothing is observed and a field change never needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag and writes nothing to the pager or tabs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
