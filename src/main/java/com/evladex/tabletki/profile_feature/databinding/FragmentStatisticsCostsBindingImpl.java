/*
 * Binds a UserStatistics value to a pie chart and a costs text. setStatistics stores the value and
 * marks it dirty; executeBindings later copies the category ratios, reserve count and reserve sum
 * into the views. The constructor maps the view tree into nine slots: the chart, scroll view and
 * text are tagged for binding, and the rest are found by id. Dirty bits are taken and cleared
 * under the instance lock before any view is touched.
 */
package com.evladex.tabletki.profile_feature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evladex.tabletki.base.custom_views.AutoResizeTextView;
import com.evladex.tabletki.base.extensions.TextViewExtKt;
import com.evladex.tabletki.core.domain.UserStatisticsDomain;
import com.evladex.tabletki.graphs_feature.GraphModel;
import com.evladex.tabletki.graphs_feature.pie_charts.PieChartWithDescription;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class FragmentStatisticsCostsBindingImpl extends FragmentStatisticsCostsBinding  {

    /**
     * Slots 3 to 8 are looked up by view id; slots 0 to 2 are the tagged root, text and chart.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363236, 3);
        sViewsWithIds.put(2131362233, 4);
        sViewsWithIds.put(2131363478, 5);
        sViewsWithIds.put(2131362621, 6);
        sViewsWithIds.put(2131363385, 7);
        sViewsWithIds.put(2131362158, 8);
    }
    /**
     * The pie chart from slot 2, kept here because the base class has no field for it.
     */
    public final PieChartWithDescription mboundView2;

    /**
     * Public entry point that takes the view first. It maps the bindings and hands the array to
     * the private constructor.
     */
    public FragmentStatisticsCostsBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentStatisticsCostsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (NestedScrollView) bindings[0]
            , (AutoResizeTextView) bindings[1]
            );
        this.mboundView2 = (PieChartWithDescription) bindings[2];
        // Clears the binding tags on the three tagged views after they are mapped.
        this.mboundView2.setTag(null);
        this.scrollView.setTag(null);
        this.costsText.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds -1 from its initializer, which runs after the super call.
        // invalidateAll replaces it with 0x2, so the first pass updates both views.
        invalidateAll();
    }

    @Override
    public final void setStatistics(UserStatisticsDomain.UserStatistics statistics) {
        this.mStatistics = statistics;
        synchronized(this) {
            // Bit 0x1 records a new statistics value and bit 0x2 a full rebind; executeBindings
            // treats the two alike.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the statistics id is accepted. The value must be a UserStatistics or null,
        // otherwise the cast throws.
        if (116 == variableId) {
            setStatistics((UserStatisticsDomain.UserStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Double reservesSum = null;
        String reservesSumSafeUnboxD = null;
        Integer reservesCount = null;
        UserStatisticsDomain.UserStatistics statistics = mStatistics;
        LinkedHashMap<String, Float> categoriesRatio = null;

        // Either bit (mask 0x3) re-reads all three values from the statistics. With statistics
        // null, all three stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (statistics != null) {
                    categoriesRatio = statistics.getCategoriesRatio();
                    reservesCount = statistics.getReservesCount();
                    reservesSum = statistics.getReservesSum();
                }

                // a missing sum is formatted as zero
                reservesSumSafeUnboxD = TextViewExtKt.formatSum(ViewDataBinding.safeUnbox(reservesSum));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The chart description comes from a string resource and is looked up on every pass.
            String description = this.mboundView2.getResources().getString(2132018169);
            // the chart is only refilled when category ratios are present
            if (categoriesRatio != null) {
                // Turns each category and its ratio into a GraphModel in the map's insertion
                // order. For example, a map of three categories yields a three-element list in the
                // same order.
                ArrayList<GraphModel> values = new ArrayList<>(categoriesRatio.size());
                for (Map.Entry<String, Float> entry : categoriesRatio.entrySet()) {
                    values.add(new GraphModel(entry.getKey(), entry.getValue()));
                }
                this.mboundView2.setValues(values);
                // The reserve count is passed as a boxed Integer, without unboxing.
                this.mboundView2.setQuantity(reservesCount);
                this.mboundView2.setDescription(description);
                // Values, quantity and description are all set before renderPie draws from them.
                this.mboundView2.renderPie();
            }
            // The text is set on every pass, even when the chart was skipped for lack of ratios.
            TextViewBindingAdapter.setText(this.costsText, reservesSumSafeUnboxD);
        }
    }
    public  long mDirtyFlags = -1L;
}
