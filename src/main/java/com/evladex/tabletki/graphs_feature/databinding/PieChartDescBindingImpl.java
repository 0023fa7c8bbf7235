/*
 * Concrete binding for pie_chart_desc. mapBindings collects three slots: the tagged root at 0,
 * plus the detailsLayout and tvDesc ids at 1 and 2. The private constructor passes these to the
 * superclass in its root-first argument order. The root ConstraintLayout gets no field; it is cast
 * from slot 0 only to clear its tag. mDirtyFlags then tracks pending work: set by invalidateAll,
 * cleared by executeBindings.
 */
package com.evladex.tabletki.graphs_feature.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class PieChartDescBindingImpl extends PieChartDescBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
            // These slot numbers fix the array indexes read in the private constructor; slot 0 is
            // reserved for the root, hence the count of 3.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.evladex.tabletki.graphs_feature.R.id.detailsLayout, 1);
            sViewsWithIds.put(com.evladex.tabletki.graphs_feature.R.id.tvDesc, 2);
    }

    public PieChartDescBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    // Binds the mapped views, then marks every binding as pending
    private PieChartDescBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(root, (View) bindings[1], (TextView) bindings[2], bindingComponent);
        // Every bit is set until invalidateAll leaves just 0x1.
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public PieChartDescBindingImpl(@NonNull View root, @NonNull View dividerView, @NonNull TextView descView, @Nullable Object bindingComponent) {
        super(root, dividerView, descView, bindingComponent);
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
        // Accepts any variable id and stores nothing.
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
