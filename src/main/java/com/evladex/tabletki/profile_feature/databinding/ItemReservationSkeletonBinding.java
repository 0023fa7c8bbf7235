package com.evladex.tabletki.profile_feature.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * Skeleton layout binding that exposes its shimmer view.
 */
public abstract class ItemReservationSkeletonBinding extends ViewDataBinding {

    public static final int LOCAL_FIELD_COUNT;
    public final ShimmerLayout shimmerLayout;

    static {
        // No observed fields, which matches the 0 passed to the superclass.
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemReservationSkeletonBinding(Object _bindingComponent, View _root, ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }
}
