/*
 * Concrete binding for pie_chart_with_description. sViewsWithIds assigns chartContainer, chart,
 * tvDesc and legendLayout to slots 1 to 4, with slot 0 being the tagged root, and mapBindings
 * fills a five-entry array in that order. The private constructor casts those slots into the
 * superclass fields, clears the tag of the view stored as chartContainer and registers the binding
 * on the root. mDirtyFlags then tracks pending work, set to 0x1 by invalidateAll and reset by
 * executeBindings.
 */
package com.evladex.tabletki.graphs_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evladex.tabletki.graphs_feature.base.AutoResizeTextViewGraph;

public class PieChartWithDescriptionBindingImpl extends PieChartWithDescriptionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.evladex.tabletki.graphs_feature.R.id.chartContainer, 1);
            sViewsWithIds.put(com.evladex.tabletki.graphs_feature.R.id.chart, 2);
            sViewsWithIds.put(com.evladex.tabletki.graphs_feature.R.id.tvDesc, 3);
            sViewsWithIds.put(com.evladex.tabletki.graphs_feature.R.id.legendLayout, 4);
    }

    public PieChartWithDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // Binds the mapped views, then marks every binding as pending
    private PieChartWithDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot, or construction fails with a
        // ClassCastException.
        this(bindingComponent, root, (ConstraintLayout) bindings[2], (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[0], (TextView) bindings[4], (AutoResizeTextViewGraph) bindings[3]);
        // All bits are set here, then narrowed to 0x1 by invalidateAll at the end.
        mDirtyFlags = -1L;
        this.chartContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public PieChartWithDescriptionBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout, @NonNull LinearLayout legendLayout, @NonNull ConstraintLayout chartContainer, @NonNull TextView descView, @NonNull AutoResizeTextViewGraph chartView) {
        super(bindingComponent, root, rootLayout, legendLayout, chartContainer, descView, chartView);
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
            // True from construction until executeBindings runs, as nothing else clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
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
