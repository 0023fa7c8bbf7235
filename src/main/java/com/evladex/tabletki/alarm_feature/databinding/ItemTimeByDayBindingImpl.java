/*
 * Locates the views of an item_time_by_day row by id and hands them to ItemTimeByDayBinding
 * without binding any data. Six ids map to slots 1 to 6 of a seven-slot array, and chipGroup2 is
 * found but not kept. The one dirty bit set by invalidateAll is simply cleared by executeBindings,
 * and neither setVariable nor onFieldChange takes any action.
 */
package com.evladex.tabletki.alarm_feature.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.ChipGroup;
import com.evladex.tabletki.alarm_feature.R;

public class ItemTimeByDayBindingImpl extends ItemTimeByDayBinding {

    /**
     * The slot numbers here decide which constructor argument each view becomes, so renumbering
     * one of them means changing the casts in the private constructor as well.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chipGroup, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.subTitle, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.delImage, 5);
        sViewsWithIds.put(R.id.chipGroup2, 6);
    }

    public ItemTimeByDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemTimeByDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field names differ from the ids: container becomes cl, delImage becomes ivArrow, title
        // becomes dayLabel and subTitle becomes timeLabel.
        this(bindingComponent, root, (ChipGroup) bindings[1], (ConstraintLayout) bindings[2], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first, empty pass is scheduled.
        invalidateAll();
    }

    public ItemTimeByDayBindingImpl(Object bindingComponent, View root, ChipGroup chipGroup, ConstraintLayout cl, ImageView ivArrow,
            TextView dayLabel, TextView timeLabel) {
        super(bindingComponent, root, chipGroup, cl, ivArrow, dayLabel, timeLabel);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, although no value is kept.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
