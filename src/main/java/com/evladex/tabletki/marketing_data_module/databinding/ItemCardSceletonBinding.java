/*
 * Base binding for a placeholder card layout that holds one ShimmerLayout view and no variables;
 * the 0 passed to the superclass means no observable fields are registered.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemCardSceletonBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCardSceletonBinding(Object _bindingComponent, View _root
        ,ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;

}
