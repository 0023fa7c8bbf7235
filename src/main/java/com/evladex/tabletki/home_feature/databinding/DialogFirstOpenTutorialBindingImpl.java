/*
 * Concrete binding for the first-open tutorial dialog; with no variables to bind, its binding pass
 * only clears the dirty flag. The public two-argument constructor has mapBindings scan the root
 * into six slots, placing views by id through sViewsWithIds. The private constructor then casts
 * those slots into the parent's fields, tags the root and schedules a first pass.
 */
package com.evladex.tabletki.home_feature.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.evladex.tabletki.home_feature.R;

public class DialogFirstOpenTutorialBindingImpl extends DialogFirstOpenTutorialBinding {

    /**
     * Maps view ids to slots in the bindings array, with slot 0 left for the root. The
     * dialogLayout view found for slot 1 is not kept in any field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialogLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.firstButton, 4);
        sViewsWithIds.put(R.id.secondButton, 5);
    }

    /**
     * Takes ready-made views, so it skips mapping, tag clearing and invalidateAll; whatever the
     * caller passes becomes the fields.
     */
    public DialogFirstOpenTutorialBindingImpl(Object bindingComponent, View root, Button firstButton,
            Button secondButton, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, firstButton, secondButton, tabLayout, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for everything; only hasPendingBindings reads it before
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every id and value while storing nothing.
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
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;

    public DialogFirstOpenTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus the five ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private DialogFirstOpenTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (Button) bindings[4]
                , (Button) bindings[5]
                , (TabLayout) bindings[3]
                , (ViewPager2) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The root's tag is cleared above before setRootTag attaches this binding to it;
        // invalidateAll then requests the first binding pass.
        setRootTag(root);
        invalidateAll();
    }
}
