/*
 * Binds a statistics-by-month layout from three inputs: height, width and a user-statistics
 * object. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits, then pushes the month-spending map and both
 * sizes into the chart view through bindValues. The constructor maps the inflated view tree into a
 * five-slot array, hands the views to the superclass and calls invalidateAll so the first pass
 * runs.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evladex.tabletki.home_feature.BR;
import com.evladex.tabletki.home_feature.R;

public class FragmentStatisticsByMonthBindingImpl extends FragmentStatisticsByMonthBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Layout ids mapped to fixed slots in the bindings array. Slots 0 and 1 (the scroll view root
     * and the chart) come from views the layout itself tags for binding, so these ids start at
     * slot 2 and mapBindings is given 5 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_1, 2);
        sViewsWithIds.put(R.id.card, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
    }

    public FragmentStatisticsByMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStatisticsByMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (com.evladex.tabletki.graphs_feature.horizontal_charts.HorizontalChartsView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers the layout left on the two bound views;
        // setRootTag then attaches this binding to the root view.
        this.llItems.setTag(null);
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single invalidate bit 0x8
        // and schedules the first executeBindings, so the chart is filled even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xf mask tested in executeBindings, so a full invalidate
                // always reaches bindValues.
                mDirtyFlags = 0x8L;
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

    /**
     * Returns false for an id this layout does not declare; a value of the wrong type for a known
     * id fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.height == variableId) {
            setHeight((Integer) variable);
        }
        else if (BR.width == variableId) {
            setWidth((Integer) variable);
        }
        else if (BR.userStatistic == variableId) {
            setUserStatistic((com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeight(@Nullable Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            // Bit 0x1 marks height. It is set under the same lock executeBindings uses to take and
            // clear the bits, so a change made while a pass runs stays pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.height);
        super.requestRebind();
    }
    @Override
    public void setWidth(@Nullable Integer Width) {
        this.mWidth = Width;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.width);
        super.requestRebind();
    }
    @Override
    public void setUserStatistic(@Nullable com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics UserStatistic) {
        this.mUserStatistic = UserStatistic;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userStatistic);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock lets setters called during this pass set
            // fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer height = mHeight;
        java.lang.Integer width = mWidth;
        java.util.LinkedHashMap<java.lang.String,java.lang.Float> userStatisticSpentByMonth = null;
        com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics userStatistic = mUserStatistic;

        // The 0xf mask covers all four bits, so any single change re-reads spentByMonth and
        // re-calls bindValues with all three current values. For example, setWidth leaves 0x2, and
        // 0x2 & 0xf is nonzero.
        if ((dirtyFlags & 0xfL) != 0) {



                // A null userStatistic leaves the map null, and bindValues then receives null
                // together with the current height and width.
                if (userStatistic != null) {
                    // read userStatistic.spentByMonth
                    userStatisticSpentByMonth = userStatistic.getSpentByMonth();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            com.evladex.tabletki.graphs_feature.horizontal_charts.HorizontalChartsViewKt.bindValues(this.llItems, userStatisticSpentByMonth, height, width);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): height
        flag 1 (0x2L): width
        flag 2 (0x4L): userStatistic
        flag 3 (0x8L): null
    flag mapping end*/
}
