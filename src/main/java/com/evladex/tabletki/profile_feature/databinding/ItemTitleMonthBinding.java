/*
 * Abstract data binding base for item_title_month, exposing the monthTitle TextView and keeping
 * the bound TitleItem in mItem, which a concrete subclass fills through setItem. No observable
 * fields are declared (the base constructor gets 0), and getItem returns whatever mItem currently
 * holds. Inflation and binding use the default DataBindingComponent with the item_title_month
 * layout, and the one-argument inflate creates a view that is not attached to a parent.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.evladex.tabletki.profile_feature.reservation.recycler_view.TitleItem;

public abstract class ItemTitleMonthBinding extends ViewDataBinding {

    public static final int DEFAULT_VIEW_FLAG = 0;

    public final TextView monthTitle;
    /**
     * This class never assigns the field itself. getItem returns whatever setItem or a direct
     * assignment stored last.
     */
    public TitleItem mItem;

    public ItemTitleMonthBinding(Object _bindingComponent, View _root, TextView monthTitle) {
        super(_bindingComponent, _root, 0);
        this.monthTitle = monthTitle;
    }
    public abstract void setItem(TitleItem item);

    public TitleItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemTitleMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemTitleMonthBinding>inflateInternal(inflater, R.layout.item_title_month, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTitleMonthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTitleMonthBinding bind(@NonNull View view) {
        return (ItemTitleMonthBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_title_month);
    }
}
