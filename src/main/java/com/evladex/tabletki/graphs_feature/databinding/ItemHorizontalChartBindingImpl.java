/*
 * Concrete binding for item_horizontal_chart. sViewsWithIds tells mapBindings which view ids to
 * collect and at which array index. The private constructor unpacks that array into the superclass
 * fields, clears the root's tag and registers the binding on the root. From then on, mDirtyFlags
 * carries the pending state: invalidateAll sets bit 0x1 and requests a rebind, executeBindings
 * resets it to 0, and no variable or field change ever touches it.
 */
package com.evladex.tabletki.graphs_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evladex.tabletki.graphs_feature.base.AutoResizeTextViewGraph;

public class ItemHorizontalChartBindingImpl extends ItemHorizontalChartBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
            // Id to slot: divider goes to 1, chartTitle to 2 and tvDesc to 3; slot 0 is the tagged
            // root, so mapBindings is asked for 4 entries.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.evladex.tabletki.graphs_feature.R.id.divider, 1);
            sViewsWithIds.put(com.evladex.tabletki.graphs_feature.R.id.chartTitle, 2);
            sViewsWithIds.put(com.evladex.tabletki.graphs_feature.R.id.tvDesc, 3);
    }

    public ItemHorizontalChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    // Binds the mapped views, then marks every binding as pending
    private ItemHorizontalChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[3],
                (AutoResizeTextViewGraph) bindings[2], (View) bindings[1]);
        // All bits set here are narrowed to 0x1 by invalidateAll below.
        mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public ItemHorizontalChartBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull TextView titleView, @NonNull AutoResizeTextViewGraph chartView, @NonNull View dividerView) {
        super(bindingComponent, root, rootLayout, titleView, chartView, dividerView);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as accepted and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
