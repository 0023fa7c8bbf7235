/*
 * Concrete binding for horizontal_chart, with no variables to bind. The constructor maps the
 * single root view, clears its tag and registers the binding on the root. From then on,
 * mDirtyFlags holds the pending state: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.evladex.tabletki.graphs_feature.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HorizontalChartBindingImpl extends HorizontalChartBinding  {

    // Maps the views of the layout, then marks every binding as pending
    public HorizontalChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one view with no include or id tables, so index 0 is the root
        // LinearLayout.
        this(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Sets every bit until invalidateAll narrows it to 0x1.
        mDirtyFlags = -1L;
        this.chartLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public HorizontalChartBindingImpl(@Nullable Object bindingComponent, @NonNull View root, @NonNull LinearLayout chartLayout) {
        super(bindingComponent, root, chartLayout);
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
