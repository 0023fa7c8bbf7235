/*
 * Base binding for a horizontal placeholder card that holds a LinearLayout and a ShimmerLayout and
 * no variables; the 0 passed to the superclass means no observable fields are registered, so
 * nothing here changes after construction.
 */
package com.evladex.tabletki.marketing_data_module.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemCardSceletonHorizontalBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public ItemCardSceletonHorizontalBinding(Object _bindingComponent, View _root
        ,LinearLayout linearLayout
        ,ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.shimmerLayout = shimmerLayout;
    }
    public final android.widget.LinearLayout linearLayout;
    public final io.supercharge.shimmerlayout.ShimmerLayout shimmerLayout;

}
