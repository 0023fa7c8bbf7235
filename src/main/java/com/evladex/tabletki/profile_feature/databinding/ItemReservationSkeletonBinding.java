/*
 * Abstract binding for the reservation skeleton layout that exposes its ShimmerLayout and creates
 * instances either by inflating the layout or by binding an existing view, both with the default
 * DataBindingComponent.
 */
package com.evladex.tabletki.profile_feature.databinding;

import com.evladex.tabletki.profile_feature.R;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.supercharge.shimmerlayout.ShimmerLayout;

public abstract class ItemReservationSkeletonBinding extends ViewDataBinding {

    /**
     * Zero observable fields, matching the 0 passed to the ViewDataBinding constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final ShimmerLayout shimmerLayout;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public ItemReservationSkeletonBinding(Object _bindingComponent, View _root, ShimmerLayout shimmerLayout) {
        super(_bindingComponent, _root, 0);
        this.shimmerLayout = shimmerLayout;
    }

    @NonNull
    public static ItemReservationSkeletonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemReservationSkeletonBinding>inflateInternal(inflater, R.layout.item_reservation_skeleton, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemReservationSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReservationSkeletonBinding bind(@NonNull View view) {
        return (ItemReservationSkeletonBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_reservation_skeleton);
    }
}
