/*
 * Declares the binding of an address page that holds a single RecyclerView, with no variables and
 * no watched observable fields.
 */
package com.evladex.tabletki.where_is_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentViewPagerSetAddressBinding extends ViewDataBinding {
    public final RecyclerView addressList;

    public FragmentViewPagerSetAddressBinding(Object bindingComponent, View root, RecyclerView addressList) {
        super(bindingComponent, root, 0);
        this.addressList = addressList;
    }
}
