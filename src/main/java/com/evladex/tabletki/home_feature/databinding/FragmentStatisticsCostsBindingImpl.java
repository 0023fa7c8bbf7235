/*
 * Binds a UserStatistics value to the costs layout. Its profit and reserve sums become text in two
 * resizing text views, and its category ratios and reserve count feed a pie chart together with a
 * description string. setUserStatistic stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits and, if either is
 * set, reads all four properties and writes all three views. The constructor maps the view tree
 * into fourteen slots, passes most views to the superclass and keeps the pie chart in a field of
 * its own.
 */
package com.evladex.tabletki.home_feature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evladex.tabletki.home_feature.BR;
import com.evladex.tabletki.home_feature.R;

public class FragmentStatisticsCostsBindingImpl extends FragmentStatisticsCostsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 4 to 13. Slots 0 to 3 (the root scroll view, tvPrice, tvOrderPrice and the pie
     * chart) come from the layout's own binding tags, which is why mapBindings is given 14 slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_1, 4);
        sViewsWithIds.put(R.id.cl_saving, 5);
        sViewsWithIds.put(R.id.tv_saving, 6);
        sViewsWithIds.put(R.id.iv_pig, 7);
        sViewsWithIds.put(R.id.tv_grn, 8);
        sViewsWithIds.put(R.id.cl_orders_price, 9);
        sViewsWithIds.put(R.id.tv_title_orders_price, 10);
        sViewsWithIds.put(R.id.iv_currency, 11);
        sViewsWithIds.put(R.id.tv_order_grn, 12);
        sViewsWithIds.put(R.id.card, 13);
    }
    // views
    @NonNull
    private final com.evladex.tabletki.graphs_feature.pie_charts.PieChartWithDescription mboundView3;

    public FragmentStatisticsCostsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass argument order is fixed: card, the two constraint layouts, the two images,
     * the scroll view, three text views and four resizing text views. Each comes from the slot
     * assigned in sViewsWithIds or from a tagged slot.
     */
    private FragmentStatisticsCostsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.evladex.tabletki.base.custom_views.AutoResizeTextView) bindings[2]
            , (com.evladex.tabletki.base.custom_views.AutoResizeTextView) bindings[1]
            , (com.evladex.tabletki.base.custom_views.AutoResizeTextView) bindings[6]
            , (com.evladex.tabletki.base.custom_views.AutoResizeTextView) bindings[10]
            );
        // The pie chart in slot 3 has no field in the superclass, so only this class holds and
        // binds it.
        this.mboundView3 = (com.evladex.tabletki.graphs_feature.pie_charts.PieChartWithDescription) bindings[3];
        this.mboundView3.setTag(null);
        this.nestedScrollView.setTag(null);
        this.tvOrderPrice.setTag(null);
        this.tvPrice.setTag(null);
        setRootTag(root);
        // The first pass uses bit 0x2, so the texts and chart receive values (sums unboxed as 0)
        // even before any statistic is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
     * Returns false for every id except BR.userStatistic, the only variable handled here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userStatistic == variableId) {
            setUserStatistic((com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserStatistic(@Nullable com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics UserStatistic) {
        this.mUserStatistic = UserStatistic;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so every call leads to a full rebind of all three
            // views. This includes setting the same object again or null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userStatistic);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock keeps a setter that runs during this
            // pass from being lost; its bit triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String tvPriceJavaLangObjectNullTvPriceAndroidStringDoubleToIntegerStrPROfileDoubleValueOfUserStatisticProfitSum = null;
        java.lang.Integer userStatisticReservesCount = null;
        java.lang.Double userStatisticProfitSum = null;
        java.lang.Double userStatisticReservesSum = null;
        java.util.LinkedHashMap<java.lang.String,java.lang.Float> userStatisticCategoriesRatio = null;
        java.lang.String tvOrderPriceJavaLangObjectNullTvOrderPriceAndroidStringDoubleToIntegerStrULtilsDoubleValueOfUserStatisticReservesSum = null;
        com.evladex.tabletki.core.domain.UserStatisticsDomain.UserStatistics userStatistic = mUserStatistic;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null statistic leaves all four locals null. safeUnbox then turns each of the
                // two sums into 0.0, so doubleToIntegerStr receives a number rather than null.
                if (userStatistic != null) {
                    // read userStatistic.profitSum
                    userStatisticProfitSum = userStatistic.getProfitSum();
                    // read userStatistic.reservesSum
                    userStatisticReservesSum = userStatistic.getReservesSum();
                    // read userStatistic.categoriesRatio
                    userStatisticCategoriesRatio = userStatistic.getCategoriesRatio();
                    // read userStatistic.reservesCount
                    userStatisticReservesCount = userStatistic.getReservesCount();
                }


                // read doubleToIntegerStr(safeUnbox(userStatistic.profitSum))
                tvPriceJavaLangObjectNullTvPriceAndroidStringDoubleToIntegerStrPROfileDoubleValueOfUserStatisticProfitSum = com.evladex.tabletki.base.extensions.TextViewExtKt.doubleToIntegerStr(androidx.databinding.ViewDataBinding.safeUnbox(userStatisticProfitSum));
                // read doubleToIntegerStr(safeUnbox(userStatistic.reservesSum))
                tvOrderPriceJavaLangObjectNullTvOrderPriceAndroidStringDoubleToIntegerStrULtilsDoubleValueOfUserStatisticReservesSum = com.evladex.tabletki.base.extensions.TextViewExtKt.doubleToIntegerStr(androidx.databinding.ViewDataBinding.safeUnbox(userStatisticReservesSum));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The description is read from resources on every pass. With no statistic, the chart
            // gets null ratios and a null count alongside it.
            com.evladex.tabletki.graphs_feature.pie_charts.PieChartWithDescriptionKt.bindHint(this.mboundView3, userStatisticCategoriesRatio, userStatisticReservesCount, this.mboundView3.getResources().getString(R.string.pie_graph_desc));
            // tvOrderPrice shows reservesSum and tvPrice shows profitSum, each formatted by
            // doubleToIntegerStr.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderPrice, tvOrderPriceJavaLangObjectNullTvOrderPriceAndroidStringDoubleToIntegerStrULtilsDoubleValueOfUserStatisticReservesSum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceJavaLangObjectNullTvPriceAndroidStringDoubleToIntegerStrPROfileDoubleValueOfUserStatisticProfitSum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userStatistic
        flag 1 (0x2L): null
    flag mapping end*/
}
